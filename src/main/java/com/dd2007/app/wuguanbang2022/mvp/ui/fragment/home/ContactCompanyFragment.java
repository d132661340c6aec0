/*
 * Shows a company's department and employee tree in a list, lets the user drill into departments
 * and step back out, search within the current department, and tick people into a selected-member
 * list. initData asks the presenter for the tree rooted at parent "0". deptLazyTree takes the
 * first root node, posts its title over EventBus and requests that node's departments and
 * employees. queryEmployeeByDept turns each result into a row and syncs its checked state with the
 * selected members through xuanzhong. The status code it receives uses the same values (-1, 1, 2,
 * 4, 5, 6) this fragment passes to queryDeptAndEmployee, and it decides both the selection change
 * and whether the visible list is replaced.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerContactOwnerComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddGroupEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EmployeeDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RefreshTitleEvent;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ContactOwnerPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.PersonnelInfoActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddGroupAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddressBookAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系人:公司
 */

public class ContactCompanyFragment extends BaseFragment<ContactOwnerPresenter> implements ContactOwnerContract.View {
    /**
     * Takes no arguments, so type stays "" and baseMap stays null, which leaves the "add"
     * preselection and the baseMap branch of initData switched off.
     */
    public static ContactCompanyFragment newInstance() {
        ContactCompanyFragment fragment = new ContactCompanyFragment();
        return fragment;
    }

    /**
     * Assigned by ContactCompanyFragment_ViewBinding from the layout inflated in initView.
     */
    @BindView(R.id.rv_address_book)
    RecyclerView rv_address_book;

    private AddressBookAdapter bookAdapter;

    /**
     * Holds the selected members as AddGroupEntity items; every toggle adds to it or removes from
     * it by memberId.
     */
    private AddGroupAdapter groupAdapter;
    /**
     * When set, memberList supplies members to preselect and bookAdapter is put into selection
     * mode.
     */
    private BaseMap baseMap;//群相关参数
    /**
     * Members passed in from outside; only read when type is "add", where matching rows are forced
     * to selected.
     */
    private List<AddGroupEntity> entityList;
    /**
     * Title of the root node from deptLazyTree, also copied onto every employee row as its tenant
     * name.
     */
    private String getTopTitle;
    /**
     * "0" requests the root level; afterwards it always holds the department whose contents are
     * being requested.
     */
    private String parentId="0"; //父级
    private String tenantId; //当前公司id
    private String type = ""; //进来类型
    /**
     * Stack of parent ids, pushed on each drill-down and popped by back().
     */
    private List<String> route; //记录路由

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, so it has to run before initData calls the presenter.
        DaggerContactOwnerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_company, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Taken from the logged-in user and sent with every queryDeptAndEmployee call.
        tenantId = AppInfo.getUserEntity().getTenantId();
        route=new ArrayList<>();
        GroupInfoProvider infoProvider = new GroupInfoProvider();
        // On first load parentId is still "0", so this requests the root level of the tree.
        if(DataTool.isNotEmpty(parentId)){
            mPresenter.deptLazyTree(parentId);
        }else {
            bookAdapter.setNewData(null);
        }

        rv_address_book.setLayoutManager(new LinearLayoutManager(mContext));
        bookAdapter = new AddressBookAdapter(mContext);
        // The empty view is what appears whenever setNewData(null) is called.
        bookAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_data_search, null));
        rv_address_book.setAdapter(bookAdapter);

        // Selection setup runs only when baseMap has been provided.
        if (DataTool.isNotEmpty(baseMap)) {
            if (DataTool.isNotEmpty(baseMap.getBaseMap().get("memberList"))) {
                entityList = (List<AddGroupEntity>) baseMap.getBaseMap().get("memberList");
            } else {
                entityList = new ArrayList<>();
            }
            if (DataTool.isNotEmpty(baseMap.getBaseMap().get("isUniApp"))) {
                boolean isUniApp = (boolean) baseMap.getBaseMap().get("isUniApp");
            }
            // In show mode, tapping a person toggles selection instead of opening the personnel
            // page.
            bookAdapter.setShow(true);
            // Copies only name and id of each preset member into the selected list.
            if (DataTool.isNotEmpty(entityList) && entityList.size() > 0) {
                for (int i = 0; i < entityList.size(); i++) {
                    AddGroupEntity entity = entityList.get(i);
                    AddGroupEntity entity1 = new AddGroupEntity();
                    entity1.setMemberName(entity.getMemberName());
                    entity1.setMemberId(entity.getMemberId());
                    groupAdapter.addData(entity1);
                    groupAdapterSize(groupAdapter.getData().size());
                }
            }
        }
        initListener();
    }

    //当返回的按钮时
    public void back(){
        // Pops the last parent id and reloads it with status -1, which replaces the list; for
        // example route [A, B] reloads B and leaves [A]. With an empty route the hosting activity
        // is finished.
        if(route.size()>0){
            String deptId=route.get(route.size()-1);
            route.remove(route.size()-1);
            parentId=deptId;
            mPresenter.queryDeptAndEmployee(tenantId, deptId,"",-1);
        }else {
            getActivity().finish();
        }

    }
    //搜索数据，刷新数据用
    public void searchCompanyData(String keyWords){
        // Status 6 replaces the list and puts the headers "部门" and "人员" on the first department
        // row and the first employee row.
        mPresenter.queryDeptAndEmployee(tenantId, parentId,keyWords,6);//需要传递id-父级id
    }


    /**
     * 总的点击事件
     */
    private void initListener() {
        if (DataTool.isNotEmpty(bookAdapter)) {
            bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Row at the tapped position, read from the adapter's current data.
                    AddressBookEntity entity = (AddressBookEntity) adapter.getData().get(position);//实体列表
                    // A tap on the whole row: people are opened or toggled, departments are
                    // entered.
                    if (view.getId() == R.id.all) {
                        if (entity.isUser()) {
                            // Outside selection mode the row is passed whole to
                            // PersonnelInfoActivity under the key "entity".
                            if (!bookAdapter.isShow()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("entity",entity);
                                launchActivity(PersonnelInfoActivity.class,bundle);
                            } else {
                                // Rows flagged noClickable, such as the logged-in user, ignore the
                                // tap.
                                if (!entity.isNoClickable()) {
                                    // The clickable flag serves as the checked state; checking
                                    // adds a copy, unchecking removes every entry with that
                                    // imUserId, scanning backwards so removals don't shift entries
                                    // still to be visited.
                                    entity.setClickable(!entity.isClickable());
                                    adapter.notifyItemChanged(position);
                                    AddGroupEntity entity1 = new AddGroupEntity();
                                    entity1.setMemberName(entity.getTitle());
                                    entity1.setMemberId(entity.getImUserId());
                                    if (entity.isClickable()) {
                                        groupAdapter.addData(entity1);
                                    } else {
                                        for (int i = groupAdapter.getData().size() - 1; i >= 0; i--) {
                                            AddGroupEntity entity2 = groupAdapter.getData().get(i);
                                            if (entity1.getMemberId().equals(entity2.getMemberId())) {
                                                groupAdapter.remove(i);
                                            }
                                        }
                                    }
                                    groupAdapterSize(groupAdapter.getData().size());

                                }
                            }
                        } else {
                            //刷新数据列表用
                            parentId=entity.getId();
                            if(entity.isClickable()){
                                mPresenter.queryDeptAndEmployee(tenantId, parentId,"",1);//需要传递id-父级id
                            }else {
                                mPresenter.queryDeptAndEmployee(tenantId, parentId,"",2);//需要传递id-父级id
                            }
                            //记录父级点的路由，
                            if(DataTool.isNotEmpty(entity.getParentId())){
                                route.add(entity.getParentId());
                            }
                        }
                    } else if (view.getId() == R.id.iv_address_book_box) {
                        if (!entity.isNoClickable()) {
                            entity.setClickable(!entity.isClickable());
                            adapter.notifyItemChanged(position);
                            AddGroupEntity entity1;
                            entity1 = new AddGroupEntity();
                            entity1.setMemberName(entity.getTitle());
                            entity1.setMemberId(entity.getImUserId());
                            if (!entity.isUser()) {
                                parentId=entity.getId();
                                if(entity.isClickable()){
                                    // Statuses 4 and 5 change selection only; queryEmployeeByDept
                                    // does not replace the list for them.
                                    mPresenter.queryDeptAndEmployee(tenantId, parentId,"",4);
                                }else {
                                    mPresenter.queryDeptAndEmployee(tenantId, parentId,"",5);
                                }
                            } else {
                                if (entity.isClickable()) {
                                    groupAdapter.addData(entity1);
                                } else {
                                    for (int i = groupAdapter.getData().size() - 1; i >= 0; i--) {
                                        AddGroupEntity entity2 = groupAdapter.getData().get(i);
                                        if (entity1.getMemberId().equals(entity2.getMemberId())) {
                                            groupAdapter.remove(i);
                                        }
                                    }
                                }
                                groupAdapterSize(groupAdapter.getData().size());
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void deptLazyTree(List<AddressBookEntity> addressBook,String id) {
        if (DataTool.isNotEmpty(addressBook)) {
            if("0".equals(id)){
                if(addressBook.size()>0){
                    getTopTitle = addressBook.get(0).getTitle();
                    parentId=addressBook.get(0).getId();
                    //设置总主标题
                    EventBus.getDefault().post(new RefreshTitleEvent(getTopTitle));
                    mPresenter.queryDeptAndEmployee(tenantId, addressBook.get(0).getId(),"",-1);
                }
            }else {
                bookAdapter.setNewData(addressBook);
            }
        } else {

            bookAdapter.setNewData(null);
        }

    }

    /**
     * 是否选择的方法
     *
     * @param entity    获取的父类
     * @param status    类型状态 1、3、4:选中 2、5:取消选中 其他:按已选列表判断
     * @param employees 员工列表
     * @param i         进来的数据下标
     */
    private void xuanzhong(AddressBookEntity entity, int status, List<EmployeeDTO> employees, int i) {

        // Starts from whether the row's id or imUserId already appears among the selected members.
        // Status 1, 3 and 4 then force selected, 2 and 5 force unselected, and other codes (-1, 6)
        // keep the lookup result, so a search keeps already-ticked people ticked.
        if (DataTool.isNotEmpty(groupAdapter)) {
            boolean selected = false;
            for (int j = 0; j < groupAdapter.getData().size(); j++) {
                AddGroupEntity entity2 = groupAdapter.getData().get(j);
                if (DataTool.isNotEmpty(entity.getId()) && entity.getId().equals(entity2.getMemberId()) ||
                        DataTool.isNotEmpty(entity.getImUserId()) && entity.getImUserId().equals(entity2.getMemberId())) {
                    selected = true;
                }
            }

            switch (status) {
                case 1:
                    selected = true;
                    break;
                case 2:
                    selected = false;
                    break;
                case 3:
                case 4:
                    selected = true;
                    break;
                case 5:
                    selected = false;
                    break;
            }
            // The logged-in user's row keeps its flag whatever the status says.
            if (!entity.isNoClickable()) {//自己不可选时不改变选中状态
                entity.setClickable(selected);
            }
            // Adds employees[i] only if no selected entry has the same imUserId. For the logged-in
            // user's row, any selected entry with a non-empty id counts as a match.
            if (selected) {//为true时，是选中

                AddGroupEntity entity1 = new AddGroupEntity();
                entity1.setMemberName(employees.get(i).getName());
                entity1.setMemberId(employees.get(i).getImUserId());
                boolean isHave = false;
                for (int k = 0; k < groupAdapter.getData().size(); k++) {
                    isHave = DataTool.isNotEmpty(groupAdapter.getData().get(k).getMemberId()) && DataTool.isNotEmpty(employees.get(i).getImUserId()) && (groupAdapter.getData().get(k).getMemberId().equals(employees.get(i).getImUserId())
                            || entity.isNoClickable());
                    if (isHave) {
                        break;
                    }
                }
                // Employees without an imUserId are never added.
                if (!isHave && DataTool.isNotEmpty(entity1.getMemberId())) {
                    groupAdapter.addData(entity1);
                }
            } else {//为false时，是未选中
                // Removes every entry with this imUserId, iterating backwards so indices stay
                // valid.
                for (int h = groupAdapter.getData().size() - 1; h >= 0; h--) {
                    if (DataTool.isNotEmpty(employees.get(i).getImUserId()) && employees.get(i).getImUserId().equals(groupAdapter.getData().get(h).getMemberId())) {
                        groupAdapter.remove(h);
                    }
                }
            }
            // Called after each change with the new count of selected members.
            groupAdapterSize(groupAdapter.getData().size());
        }
    }

    /**
     * 部门及人员数据
     *
     * @param employeeAndDept 部门和人员
     * @param status          类型状态
     */
    @Override
    public void queryEmployeeByDept(UserSearchEntity employeeAndDept, int status) {
        // Builds rows in a fixed order, departments first (type 2, not a user) then employees
        // (type 1, user), and runs selection sync on each row.
        if (DataTool.isNotEmpty(employeeAndDept)) {
            List<AddressBookEntity> entityList = new ArrayList<>();
            if (DataTool.isNotEmpty(employeeAndDept.getDept())) {
                List<EmployeeDTO> depts = employeeAndDept.getDept();
                for (int i = 0; i < depts.size(); i++) {
                    AddressBookEntity entity = new AddressBookEntity();
                    entity.setId(depts.get(i).getId());
                    entity.setParentId(depts.get(i).getParentId());
                    entity.setTitle(depts.get(i).getTitle());
                    entity.setAvatar(depts.get(i).getAvatar());
                    entity.setType(2);
                    entity.setHasChildren(depts.get(i).getHasChildren());
                    entity.setUser(false);
                    // In search results only the first row of each group gets a section header.
                    if (status == 6 && i == 0) {
                        entity.setTopTitle("部门");
                    }
                    entity.setImUserId(depts.get(i).getImUserId());
                    //这个是我自己，为了我自己不可选
                    if (entity.getId().equals(AppInfo.getUserEntity().getId())) {
                        entity.setNoClickable(true);
                    }
                    //这个是联系人传递过来的，其他进来的不用管
                    boolean isDeal = true;
                    // In "add" mode, a row whose imUserId is among the passed-in members is forced
                    // selected and isDeal skips the status-based sync.
                    if ("add".equals(type)) {
                        for (int k = 0; k < this.entityList.size(); k++) {
                            if (DataTool.isNotEmpty(depts.get(i).getImUserId()) && DataTool.isNotEmpty(this.entityList.get(k).getMemberId()) && depts.get(i).getImUserId().equals(this.entityList.get(k).getMemberId())) {
                                xuanzhong(entity, 1, depts, i);//1选中状态
                                isDeal = false;
                            }
                        }
                    }
                    if (isDeal) {
                        xuanzhong(entity, status, depts, i);
                    }
                    entityList.add(entity);
                }
            }
            //人员数据
            if (DataTool.isNotEmpty(employeeAndDept.getEmployee())) {
                List<EmployeeDTO> employeeDTOS = employeeAndDept.getEmployee();
                for (int i = 0; i < employeeDTOS.size(); i++) {
                    AddressBookEntity entity = new AddressBookEntity();
                    entity.setId(employeeDTOS.get(i).getId());
                    entity.setImUserId(employeeDTOS.get(i).getImUserId());
                    entity.setTitle(employeeDTOS.get(i).getName());
                    entity.setAvatar(employeeDTOS.get(i).getAvatar());
                    entity.setEmail(employeeDTOS.get(i).getEmail());
                    entity.setType(1);
                    entity.setHasChildren(employeeDTOS.get(i).getHasChildren());
                    // Employee rows carry the root title set earlier by deptLazyTree.
                    entity.setTenantName(getTopTitle);
                    entity.setUser(true);
                    if (status == 6 && i == 0) {
                        entity.setTopTitle("人员");
                    }
                    entity.setImUserId(employeeDTOS.get(i).getImUserId());
                    //这个是我自己，为了我自己不可选
                    if (entity.getId().equals(AppInfo.getUserEntity().getId())) {
                        entity.setNoClickable(true);
                    }
                    //这个是联系人传递过来的，其他进来的不用管
                    boolean isDeal = true;
                    if ("add".equals(type)) {
                        for (int k = 0; k < this.entityList.size(); k++) {
                            if (DataTool.isNotEmpty(employeeDTOS.get(i).getImUserId()) && DataTool.isNotEmpty(this.entityList.get(k).getMemberId()) && employeeDTOS.get(i).getImUserId().equals(this.entityList.get(k).getMemberId())) {
                                xuanzhong(entity, 1, employeeDTOS, i);//1选中状态
                                isDeal = false;
                            }
                        }
                    }
                    if (isDeal) {
                        xuanzhong(entity, status, employeeDTOS, i);//状态点击
                    }
                    entityList.add(entity);
                }
            }
            //只有这些状态刷新列表
            if (status == -1||status == 1 || status == 2 || status == 6) {
                if (DataTool.isNotEmpty(entityList)) {
                    bookAdapter.setNewData(entityList);
                } else {

                    bookAdapter.setNewData(null);
                }
            }

        }
    }

    /**
     * 已选成员数量变化时调用
     *
     * @param size
     */
    private void groupAdapterSize(int size) {

    }

    /**
     * Owner-contact callbacks of the shared contract do nothing in this company view.
     */
    @Override
    public void queryProjectByUser(List<OwnerContactBean> data) {

    }

    @Override
    public void queryContactsUser(List<OwnerContactBean> data) {

    }

    @Override
    public void searchUserContacts(List<OwnerContactBean> list) {

    }

    @Override
    public void showLoading() {
        // Uses the shared LoadingDialog instance, and hideLoading dismisses it.
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle bundle) {
        // Explicit intent to the given class; extras are attached only when a bundle is passed.
        Intent intent = new Intent();
        intent.setClass(getContext(), activityClass);
        if (bundle != null)
            intent.putExtras(bundle);
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getBundle(Bundle bundle) {

    }
}
