/*
 * Shows the organisation's departments and employees one level at a time and, when started with a
 * "map" extra, lets the user pick people for a group chat. The presenter answers deptLazyTree and
 * queryDeptAndEmployee requests through the deptLazyTree and queryEmployeeByDept callbacks, which
 * build the list rows. queryEmployeeByDept reads its want argument as the same codes passed to
 * queryDeptAndEmployee here; the code decides whether the list is replaced and how rows are
 * checked in xuanzhong. Selected people are held as chips in groupAdapter, matched to rows by IM
 * user id, and groupAdapterSize updates the confirm button after every change. The route stack of
 * parent ids drives back navigation, and confirm either sends the selection to a uni mini-program,
 * invites members to an existing group, or asks the presenter to create one.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAddressBookComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddressBookContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddGroupEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EmployeeDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddressBookPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddGroupAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddressBookAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of AddressBookContract; mPresenter is filled by the Dagger component in
 * setupActivityComponent and is used from initData onward.
 */
public class AddressBookActivity extends BaseActivity<AddressBookPresenter> implements AddressBookContract.View {

    //筛选出、创建及新增的人员
    @BindView(R.id.rv_address_book)
    RecyclerView rv_address_book;
    /**
     * Search box; the keyboard search action queries the level currently shown by parentId.
     */
    @BindView(R.id.searchContent)
    EditText searchContent;
    /**
     * Hint view that is hidden as soon as a search is run.
     */
    @BindView(R.id.txt_book_gone)
    View txt_book_gone;

    //群聊成员
    @BindView(R.id.rv_add_group_checked)
    RecyclerView rv_add_group_checked;

    /**
     * Confirm button; its label always carries the number of selected chips and it is enabled or
     * disabled only by groupAdapterSize.
     */
    @BindView(R.id.tv_add_group_success)
    TextView tv_add_group_success;
    //群成员布局
    @BindView(R.id.ll_add_group_checked)
    View ll_add_group_checked;

    /**
     * Rows of the level currently shown; each row's clickable flag doubles as its checked state in
     * selection mode.
     */
    private AddressBookAdapter bookAdapter;
    /**
     * Selected people as chips; only created when the "map" extra is present, so it is null
     * otherwise and the code guards it with isNotEmpty.
     */
    private AddGroupAdapter groupAdapter;
    /**
     * Tenant of the logged-in user, passed to every queryDeptAndEmployee call.
     */
    private String tenantId;
    /**
     * Group that members are added to in "add" mode, also handed to the uni mini-program.
     */
    private String groupId;

    //类型  加入或者增加 add
    private String type = "";
    /**
     * Stack of parent ids pushed when the user opens a department; back pops it, and an empty
     * stack closes the screen.
     */
    private List<String> route;
    /**
     * Members already in the group, taken from the map's "memberList"; in "add" mode rows matching
     * these are forced checked.
     */
    private List<AddGroupEntity> entityList;
    /**
     * Intent map; a non-empty map switches the screen into selection mode.
     */
    private HashMap<String, Object> baseMap;

    //父级id
    private String parentId = "0";
    //父级标题
    private String getTopTitle;

    /**
     * Used by joinGroup to invite the chosen members.
     */
    private GroupInfoProvider provider;

    /**
     * When true, confirm hands the selection to the uni mini-program instead of calling the
     * presenter.
     */
    private boolean isUniApp;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this screen and injects the presenter into this
        // activity.
        DaggerAddressBookComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address_book;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast; null when the screen was opened without a map, which leaves selection
        // mode off.
        baseMap = (HashMap<String, Object>) getIntent().getSerializableExtra("map");

        //类型
        if (DataTool.isNotEmpty(getIntent().getStringExtra("type")))
            type = getIntent().getStringExtra("type");
        groupId = getIntent().getStringExtra("groupId");

        // Read once here; all later queries reuse it.
        tenantId = AppInfo.getUserEntity().getTenantId();

        // Created before any back handling so an empty route means "close the screen".
        route = new ArrayList<>();
        provider = new GroupInfoProvider();
        //进入页面先调用接口查询父级的第一条数据
        if (DataTool.isNotEmpty(parentId)) {
            // With parentId "0" the deptLazyTree callback takes the first root, sets the title,
            // and loads that root's contents with want -1.
            mPresenter.deptLazyTree(parentId);
        } else {
            bookAdapter.setNewData(null);
        }

        //所有人员
        rv_address_book.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here and then reused; every later load replaces its data with
        // setNewData.
        bookAdapter = new AddressBookAdapter(this);
        // Shown whenever a load leaves the list empty, including a search with no hits.
        View error = LayoutInflater.from(this).inflate(R.layout.empty_data_search, null);
        bookAdapter.setEmptyView(error);
        rv_address_book.setAdapter(bookAdapter);

        //隐藏群成员信息
        ll_add_group_checked.setVisibility(View.GONE);

        // Everything in this block only runs in selection mode.
        if (DataTool.isNotEmpty(baseMap)) {

            //群成员
            if (DataTool.isNotEmpty(baseMap.get("memberList"))) {
                // Unchecked cast of the serialized member list.
                entityList = (List<AddGroupEntity>) baseMap.get("memberList");
            } else {
                entityList = new ArrayList<>();
            }

            //是否由uni小程序打开
            if (DataTool.isNotEmpty(baseMap.get("isUniApp"))) {
                isUniApp = (boolean) baseMap.get("isUniApp");
            }

            // Chips scroll horizontally under the list.
            rv_add_group_checked.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            groupAdapter = new AddGroupAdapter(this);
            rv_add_group_checked.setAdapter(groupAdapter);

            //右边全选
            setTopBtnRight("全选");
            getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {

                    // Each row of the current level is marked checked; people become chips, and
                    // each department is queried with want 3 so its children are checked too.
                    for (int i = 0; i < bookAdapter.getData().size(); i++) {
                        boolean isMember = false;
                        AddressBookEntity bookEntity = bookAdapter.getData().get(i);
                        bookEntity.setClickable(true);
                        if (bookEntity.isUser()) {
                            AddGroupEntity addGroupEntity = new AddGroupEntity();
                            addGroupEntity.setMemberName(bookEntity.getTitle());
                            addGroupEntity.setMemberId(bookEntity.getImUserId());

                            // Skips a person whose IM id already has a chip, or whose row is
                            // locked, as long as the chip list is not empty.
                            for (int j = 0; j < groupAdapter.getData().size(); j++) {
                                AddGroupEntity entity = groupAdapter.getData().get(j);

                                //判断是否存在
                                if (entity.getMemberId().equals(bookEntity.getImUserId()) || bookEntity.isNoClickable()) {
                                    isMember = true;
                                    break;
                                } else {
                                    isMember = false;
                                }
                            }
                            if (!isMember) {
                                groupAdapter.addData(addGroupEntity);
                                groupAdapterSize(groupAdapter.getData().size());
                            }
                        } else {
                            // Want 3 is not one of the codes that replace the list, so the user
                            // stays on this level while the department's children are added to the
                            // selection.
                            mPresenter.queryDeptAndEmployee(tenantId, bookEntity.getId(), "", 3);
                        }
                    }

                    // Redraws all checkboxes after their flags changed.
                    bookAdapter.notifyDataSetChanged();
                }
            });
            // Rows show checkboxes, and tapping a person toggles them instead of opening the
            // detail page.
            bookAdapter.setShow(true);

            // Existing members are copied into new chips so they count toward the confirm label
            // and block duplicates.
            if (DataTool.isNotEmpty(entityList) && entityList.size() > 0) {
                for (int i = 0; i < entityList.size(); i++) {
                    AddGroupEntity addGroupEntity = entityList.get(i);
                    AddGroupEntity entity = new AddGroupEntity();
                    entity.setMemberName(addGroupEntity.getMemberName());
                    entity.setMemberId(addGroupEntity.getMemberId());
                    groupAdapter.addData(entity);
                    groupAdapterSize(groupAdapter.getData().size());
                }
            }
        }

        initListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same behaviour as the title bar's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (route.size() > 0) {
                // Example: route [R, A] reloads level A with want -1 and leaves [R]; want -1 keeps
                // each row's checked state from the chips.
                parentId = route.get(route.size() - 1);
                route.remove(route.size() - 1);
                mPresenter.queryDeptAndEmployee(tenantId, parentId, "", -1);
            } else {
                killMyself();
            }
        }
        // Returns true for every key, so the key is consumed here.
        return true;
    }

    /**
     * Resets the button to disabled first and re-enables it only when the rule below is met.
     */
    private void groupAdapterSize(int size) {
        tv_add_group_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
        tv_add_group_success.setEnabled(false);
        tv_add_group_success.setClickable(false);
        if (size > 0) {
            ll_add_group_checked.setVisibility(View.VISIBLE);

            // Example: in "add" mode one chip enables "确定 1"; otherwise one chip leaves it
            // disabled and two chips enable "确定 2".
            if ("add".equals(type)) {
                tv_add_group_success.setClickable(true);
                tv_add_group_success.setEnabled(true);
                tv_add_group_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
            } else {
                if (size > 1) {
                    tv_add_group_success.setClickable(true);
                    tv_add_group_success.setEnabled(true);
                    tv_add_group_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                }
            }
        } else
            ll_add_group_checked.setVisibility(View.GONE);
        tv_add_group_success.setText("确定 " + size);
    }

    /**
     * Called at the end of initData, after both adapters exist; groupAdapter is still null outside
     * selection mode, hence the guards.
     */
    public void initListener(){
        //返回
        setTopBtnLeftClickListener(new OnBtnLeftClickListener() {
            @Override
            public void onBtnLeftClickListener() {
                    // Pops the route the same way as onKeyDown, or closes the screen at the top
                    // level.
                    if (route.size() > 0) {
                        parentId = route.get(route.size() - 1);

                        route.remove(route.size() - 1);

                        mPresenter.queryDeptAndEmployee(tenantId,parentId,"",-1);
                    } else {
                        killMyself();
                    }
            }
        });

        /**
         * 所有人员的点击事件
         */
        if (DataTool.isNotEmpty(bookAdapter))
            bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Row that was tapped; the view id decides between opening the row and
                    // toggling its checkbox.
                    AddressBookEntity bookEntity = (AddressBookEntity) adapter.getData().get(position);
                    if (view.getId() == R.id.all) {
                        //判断是用户还是 部门
                        if (bookEntity.isUser()) {//用户

                            // Outside selection mode, tapping a person opens their detail page
                            // with the whole row entity.
                            if (!bookAdapter.isShow()) {//进入人员详情信息页面
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("entity", bookEntity);
                                launchActivity(PersonnelInfoActivity.class, bundle);
                            } else {//加入群聊人员管理
                                // The current user's own row is locked and cannot be toggled.
                                if (bookEntity.isNoClickable()) return;
                                // Flips the checked state and redraws only this row.
                                bookEntity.setClickable(!bookEntity.isClickable());
                                adapter.notifyItemChanged(position);

                                AddGroupEntity addGroupEntity = new AddGroupEntity();
                                addGroupEntity.setMemberName(bookEntity.getTitle());
                                addGroupEntity.setMemberId(bookEntity.getImUserId());
                                if (bookEntity.isClickable()) {
                                    groupAdapter.addData(addGroupEntity);
                                } else {
                                    // Walks backwards so removing a chip does not shift indexes
                                    // not yet visited.
                                    for (int i = groupAdapter.getData().size() - 1; i >= 0; i--) {
                                        AddGroupEntity group = groupAdapter.getData().get(i);
                                        if (addGroupEntity.getMemberId().equals(group.getMemberId())) {
                                            groupAdapter.remove(i);
                                        }
                                    }
                                }

                                groupAdapterSize(groupAdapter.getData().size());
                            }
                        } else {//部门
                            // Opening a department makes it the level being shown.
                            parentId = bookEntity.getId();
                            //展开
                            if (bookEntity.isClickable()) {
                                mPresenter.queryDeptAndEmployee(tenantId, parentId, "", 1);
                            } else {
                                mPresenter.queryDeptAndEmployee(tenantId, parentId, "", 2);
                            }
                            // Pushes the department's parent so back reloads the level that listed
                            // it.
                            if (DataTool.isNotEmpty(bookEntity.getParentId()))
                                route.add(bookEntity.getParentId());
                        }
                    } else if (view.getId() == R.id.iv_address_book_box) {
                        // Checkbox tap; locked rows ignore it.
                        if (bookEntity.isNoClickable()) return;
                        bookEntity.setClickable(!bookEntity.isClickable());
                        adapter.notifyItemChanged(position);

                        AddGroupEntity addGroupEntity = new AddGroupEntity();
                        addGroupEntity.setMemberName(bookEntity.getTitle());
                        addGroupEntity.setMemberId(bookEntity.getImUserId());
                        // A department checkbox queries with want 4 (check all children) or 5
                        // (uncheck them); neither replaces the list, so the user stays on this
                        // level.
                        if (!bookEntity.isUser()) {
                            parentId = bookEntity.getId();
                            if (bookEntity.isClickable())
                                mPresenter.queryDeptAndEmployee(tenantId, parentId, "", 4);
                            else
                                mPresenter.queryDeptAndEmployee(tenantId, parentId, "", 5);
                        } else {
                            if (bookEntity.isClickable()) {
                                groupAdapter.addData(addGroupEntity);
                            } else {
                                for (int i = groupAdapter.getData().size() - 1; i >= 0; i--) {
                                    AddGroupEntity group = groupAdapter.getData().get(i);
                                    if (addGroupEntity.getMemberId().equals(group.getMemberId())) {
                                        groupAdapter.remove(i);
                                    }
                                }
                            }

                            groupAdapterSize(groupAdapter.getData().size());
                        }
                    }
                }
            });


        //关键字搜索
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is handled; other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String query = searchContent.getText().toString().trim();

                // Searches below the current level with want 6, which replaces the list and adds
                // the section headers.
                mPresenter.queryDeptAndEmployee(tenantId, parentId, query, 6);

                txt_book_gone.setVisibility(View.GONE);
                return true;
            }
            return false;
        });

        //确定按钮的点击事件
        tv_add_group_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Does nothing when no one is selected or selection mode is off.
                if (DataTool.isNotEmpty(groupAdapter) && groupAdapter.getData().size() > 0) {

                    // Shared singleton map, which shadows the field of the same name; it is filled
                    // here and handed on.
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    if (isUniApp) {
                        baseMap.put("groupId", groupId);
                        baseMap.put("groupName", getIntent().getStringExtra("groupName"));
                        baseMap.put("memberList", groupAdapter.getData());

                        Map<String, Object> map = new HashMap<>();
                        // The chip list is wrapped under a "data" key before it is turned into
                        // JSON for the mini-program.
                        map.put("data", groupAdapter.getData());
                        String data = GsonU.getInstance().getJsonStringByEntity(map);
                        Mlog.getInstance().json("主动交互  uni 交互数据： " + data);
                        // Looks up the cached mini-program for the current app id; the screen
                        // closes only if the "selectPerson" event was delivered.
                        IUniMP mUniMPOpenApp = AppInfo.getmUniMPCaches().get(AppInfo.getUniAppId());
                        if (DataTool.isNotEmpty(mUniMPOpenApp)) {
                            boolean sendUniMPEvent = mUniMPOpenApp.sendUniMPEvent("selectPerson", data);
                            if (sendUniMPEvent) {
                                finish();
                            }
                        }
                    } else {
                        // Adding to an existing group sends the map plus the IM ids of every chip,
                        // existing members included.
                        if ("add".equals(type)) {//添加人员
                            baseMap.put("groupId", groupId);
                            baseMap.put("groupName", getIntent().getStringExtra("groupName"));
                            baseMap.put("memberList", groupAdapter.getData());

                            List<String> list = new ArrayList<>();
                            List<AddGroupEntity> entityList = groupAdapter.getData();
                            for (int i = 0; i < entityList.size(); i++) {
                                list.add(entityList.get(i).getMemberId());
                            }

                            mPresenter.joinGroup(baseMap, list);
                        } else {//创建群聊
                            baseMap.put("lordId", AppInfo.getImUserId());
                            baseMap.put("lordName", AppInfo.getUserEntity().getName());
                            baseMap.put("tenantId", MyApplication.getInstance().getLoginEntity().getTenantId());
                            baseMap.put("memberList", groupAdapter.getData());
                            mPresenter.createGroup(baseMap);
                        }
                    }
                }
            }
        });

        //群成员点击取消事件
        if (DataTool.isNotEmpty(groupAdapter))
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a chip deselects that person.
                    AddGroupEntity enity = (AddGroupEntity) adapter.getData().get(position);


                    //all; 更新数据
                    for (int i = (bookAdapter.getData().size() - 1); i >= 0; i--) {
                        AddressBookEntity entity = bookAdapter.getData().get(i);
                        if (enity.getMemberId().equals(entity.getImUserId())) {
                            bookAdapter.getData().get(i).setClickable(false);
                            bookAdapter.notifyItemChanged(i);
                        }
                    }

                    // Removed after the row update because position refers to this chip.
                    groupAdapter.remove(position);

                    groupAdapterSize(groupAdapter.getData().size());
                }
            });
    }

    /**
     * 根据树形父节点获取树形所有子节点
     *
     * @param bookEntities
     */
    @Override
    public void deptLazyTree(List<AddressBookEntity> bookEntities, String ParentId) {

        // Null or empty results clear the list and show the empty view.
        if (DataTool.isNotEmpty(bookEntities)) {
            //保存顶级id
            if ("0".equals(ParentId)) {
                // For the root request, the first department becomes the title and the current
                // level, and its contents are loaded with want -1.
                if (bookEntities.size() > 0) {
                    getTopTitle = bookEntities.get(0).getTitle();
                    setTopTitle(getTopTitle);

                    parentId = bookEntities.get(0).getId();
                    //查询人员和部门的list
                    mPresenter.queryDeptAndEmployee(tenantId, bookEntities.get(0).getId(), "", -1);
                }
            } else
                bookAdapter.setNewData(bookEntities);
        } else {
            bookAdapter.setNewData(null);
        }
    }

    /**
     * 根据用户id获取指定员工的数据和部门数据
     *
     * @param userSearchEntity 人员和部门数据
     */
    @Override
    public void queryEmployeeByDept(UserSearchEntity userSearchEntity, int want) {
        // A null result leaves the list and selection unchanged.
        if (DataTool.isNotEmpty(userSearchEntity)) {
            List<AddressBookEntity> entities = new ArrayList<>();

            //部门
            if (DataTool.isNotEmpty(userSearchEntity.getDept())) {
                // Departments are added first, so they appear above people in the list.
                List<EmployeeDTO> dept = userSearchEntity.getDept();
                for (int i = 0; i < dept.size(); i++) {
                    AddressBookEntity entity = new AddressBookEntity();
                    entity.setId(dept.get(i).getId());
                    entity.setParentId(dept.get(i).getParentId());
                    entity.setTitle(dept.get(i).getTitle());
                    entity.setAvatar(dept.get(i).getAvatar());
                    // Type 2 marks a department row and type 1 a person; isUser is what the click
                    // handlers check.
                    entity.setType(2);
                    entity.setHasChildren(dept.get(i).getHasChildren());
                    entity.setUser(false);
                    // In search results the first department row carries the "部门" header and the
                    // first person row carries "人员".
                    if (want == 6) {
                        if (i == 0)
                            entity.setTopTitle("部门");
                    }
                    entity.setImUserId(dept.get(i).getImUserId());
                    // The row whose id equals the logged-in user's id is locked.
                    if (entity.getId().equals(AppInfo.getUserEntity().getId()))
                        entity.setNoClickable(true);
                    // Stays true unless the row matched an existing member below, in which case
                    // want is not applied.
                    boolean isQuanBu = true;
                    //判断是否是新增成员，来判断是否选中全部
                    if ("add".equals(type)) {
                        for (int j = 0; j < entityList.size(); j++) {
                            if (DataTool.isNotEmpty(dept.get(i).getImUserId()) && DataTool.isNotEmpty(entityList.get(j).getMemberId())) {
                                if (dept.get(i).getImUserId().equals(entityList.get(j).getMemberId())) {
                                    xuanzhong(entity, 1, dept, i);
                                    isQuanBu = false;
                                }
                            }
                        }
                    }
                    //选中全部
                    if (isQuanBu) {
                        xuanzhong(entity, want, dept, i);
                    }
                    entities.add(entity);
                }
            }

            List<EmployeeDTO> employee = userSearchEntity.getEmployee();

            //员工
            if (DataTool.isNotEmpty(userSearchEntity.getEmployee())) {
                for (int j = 0; j < employee.size(); j++) {
                    AddressBookEntity entity = new AddressBookEntity();
                    entity.setId(employee.get(j).getId());
                    entity.setImUserId(employee.get(j).getImUserId());
                    entity.setTitle(employee.get(j).getName());
                    entity.setAvatar(employee.get(j).getAvatar());
                    entity.setEmail(employee.get(j).getEmail());
                    entity.setType(1);
                    entity.setHasChildren(employee.get(j).getHasChildren());

                    // Employees inherit the root department's name as their tenant name.
                    entity.setTenantName(getTopTitle);
                    entity.setUser(true);
                    if (want == 6) {
                        if (j == 0)
                            entity.setTopTitle("人员");
                    }
                    entity.setImUserId(employee.get(j).getImUserId());
                    if (entity.getId().equals(AppInfo.getUserEntity().getId()))
                        entity.setNoClickable(true);
                    boolean isQuanBu = true;

                    //判断是否是新增成员，来判断是否选中全部
                    if ("add".equals(type)) {
                        for (int k = 0; k < entityList.size(); k++) {

                            if (DataTool.isNotEmpty(employee.get(j).getImUserId()) && DataTool.isNotEmpty(entityList.get(k).getMemberId())) {
                                if (employee.get(j).getImUserId().equals(entityList.get(k).getMemberId())) {
                                    xuanzhong(entity, 1, employee, j);
                                    isQuanBu = false;
                                }
                            }
                        }
                    }

                    if (isQuanBu) {
                        xuanzhong(entity, want, employee, j);
                    }
                    entities.add(entity);
                }
            }


            //后退、展开和搜索时刷新列表
            if (want == -1 || want == 1 || want == 2 || want == 6) {
                if (DataTool.isNotEmpty(entities)) {
                    bookAdapter.setNewData(entities);
                } else {
                    bookAdapter.setNewData(null);
                }
            }
        }
    }

    /**
     * 处理item选择
     *
     * @param bookEntity
     * @param want
     * @param employees
     * @param i
     */
    private void xuanzhong(AddressBookEntity bookEntity, int want, List<EmployeeDTO> employees, int i) {
        // Decides one row's checked state from want and the chips, then adds or removes its chip
        // to match.
        boolean isXuanZhong = false;
        // Without selection mode there are no chips and nothing is changed.
        if (DataTool.isNotEmpty(groupAdapter)) {
            for (int j = 0; j < groupAdapter.getData().size(); j++) {
                AddGroupEntity entity = groupAdapter.getData().get(j);

                // A row starts checked if either its id or its IM id equals some chip's member id.
                if ((DataTool.isNotEmpty(bookEntity.getId()) && bookEntity.getId().equals(entity.getMemberId()))
                        || (DataTool.isNotEmpty(bookEntity.getImUserId()) && bookEntity.getImUserId().equals(entity.getMemberId())))
                    isXuanZhong = true;
            }
            // Want -1 and 6 keep that result, 1, 3 and 4 force checked, and 2 and 5 force
            // unchecked.
            switch (want) {
                case -1://退后回来的判断 是否选中
                    isXuanZhong = isXuanZhong;
                    break;
                case 1://展开 选中
                    isXuanZhong = true;
                    break;
                case 2://展开 不选中
                    isXuanZhong = false;
                    break;
                case 3://点击全选
                case 4:
                    isXuanZhong = true;
                    break;
                case 5://点击不全选
                    isXuanZhong = false;
                    break;
                case 6://搜索
                    break;
            }

            // A locked row keeps its own flag.
            if (!bookEntity.isNoClickable())
                bookEntity.setClickable(isXuanZhong);
            // The chip takes its name and IM id from the DTO, not from the row.
            if (isXuanZhong) {
                AddGroupEntity addGroupEntity = new AddGroupEntity();
                addGroupEntity.setMemberName(employees.get(i).getName());
                addGroupEntity.setMemberId(employees.get(i).getImUserId());

                boolean isMember = false;

                // Marks the person as present if a chip has their IM id, or if the row is locked.
                for (int j = 0; j < groupAdapter.getData().size(); j++) {

                    if (DataTool.isNotEmpty(groupAdapter.getData().get(j).getMemberId()) && DataTool.isNotEmpty(employees.get(i).getImUserId())) {
                        if (groupAdapter.getData().get(j).getMemberId().equals(employees.get(i).getImUserId())) {
                            isMember = true;
                        }
                        if (bookEntity.isNoClickable())
                            isMember = true;
                    }
                }
                // A DTO without an IM id never becomes a chip.
                if (!isMember && DataTool.isNotEmpty(addGroupEntity.getMemberId()))
                    groupAdapter.addData(addGroupEntity);
            } else {
                //删除
                for (int k = groupAdapter.getData().size() - 1; k >= 0; k--) {
                    if (DataTool.isNotEmpty(employees.get(i).getImUserId())) {
                        if (employees.get(i).getImUserId().equals(groupAdapter.getData().get(k).getMemberId())) {
                            groupAdapter.remove(k);
                        }
                    }
                }
            }
            // Updates the confirm button and chip strip after each row.
            groupAdapterSize(groupAdapter.getData().size());
        }
    }

    /**
     * 创建群聊
     *
     * @param groupInfoEntity
     */
    @Override
    public void createGroup(GroupInfoEntity groupInfoEntity) {
        /**
         * 跳转聊天页面
         */
        Bundle bundle = new Bundle();
        // Opens the new group's chat through TUICore as chat type 2 with group type "Work", using
        // the id, name and image from the response, then closes this screen.
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", groupInfoEntity.getId());
        bundle.putString("chatName", groupInfoEntity.getGroupName());
        bundle.putString("faceUrl", groupInfoEntity.getGroupImg());
        bundle.putString("groupType", "Work");
        TUICore.startActivity("TUIGroupChatActivity", bundle);
        killMyself();
    }

    /**
     * 增加群聊人员
     *
     * @param memberList
     */
    @Override
    public void joinGroup(List<String> memberList) {
        // Only the group id is set; the provider invites the listed IM ids and the screen closes
        // on success.
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setId(groupId);
        provider.inviteGroupMembers(groupInfo, memberList, new IUIKitCallback() {

            @Override
            public void onSuccess(Object data) {
                killMyself();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    //显示加载框
    @Override
    public void showLoading() {
        // Skips showing the dialog once the activity is finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    //隐藏加载框
    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog when the screen leaves the foreground.
        hideLoading();
    }

    //显示消息
    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message in a snackbar after a non-null check.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    //跳转页面
    @Override
    public void launchActivity(@NonNull Class<?> clazz,@Nullable Bundle bundle) {
        // Copies the optional bundle into an explicit intent for the target class.
        Intent intent = new Intent();
        intent.setClass(this,clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    //销毁当前activity
    @Override
    public void killMyself() {
        // Used after a successful create or join and when back is pressed with an empty route.
        finish();
    }

    @Override
    public void onRefreshing() {

    }
}
