/*
 * Shows a project's property tree that loads level by level, plus a search mode that swaps the
 * tree for a flat list of matches. The first load asks the presenter for the project root. A tap
 * on a tree node either fetches that node's children, opens QueryUserActivity for a person, or
 * fetches the persons under the node. Responses come back through lazyTreeProperty or
 * queryPropertyTreePerson and are inserted at getPosition, the position the last tap recorded, so
 * each click must come before its response. The filter button picks a different projectId, which
 * is sent with every later request.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerNotesComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.NotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SpaceListDTO;
import com.dd2007.app.wuguanbang2022.mvp.presenter.NotesPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.NotesAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.NotesScanAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.OnTreeNodeClickListener;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class NotesActivity extends BaseActivity<NotesPresenter> implements NotesContract.View {

    @BindView(R.id.rv_notes)
    RecyclerView rv_notes;

    @BindView(R.id.rv_notes_scan)
    RecyclerView rv_notes_scan;

    @BindView(R.id.searchContent)
    EditText searchContent;

    @BindView(R.id.ll_empty_data)
    View ll_empty_data;

    private NotesAdapter adapter;

    /**
     * Passed to the adapter only at construction; it is empty, so the tree has no nodes until the
     * first load returns.
     */
    private List<NotesEntity> baseEntity = new ArrayList<>();

    /**
     * Taken from AppInfo on start and replaced by the filter menu; every presenter call carries
     * it.
     */
    private String projectId;

    private NotesScanAdapter notesScanAdapter;

    private SideSlideMenuPop slideMenuPop;

    /**
     * Adapter position of the last tapped tree node; a non-null value makes lazyTreeProperty
     * insert results there, null makes it append them.
     */
    private Integer getPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notes; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("查询用户");
        setTopBtnRight("筛选");
        projectId = AppInfo.getProjectEntity().getProjectId();
        rv_notes_scan.setLayoutManager(new LinearLayoutManager(this));
        notesScanAdapter = new NotesScanAdapter(this);
        rv_notes_scan.setAdapter(notesScanAdapter);
        rv_notes.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotesAdapter(rv_notes, this, SelectionForData(baseEntity),
                10, R.drawable.icon_notes_2, R.drawable.icon_notes_1);
        rv_notes.setAdapter(adapter);
        // The root load passes projectId as both the parent id and the project id.
        mPresenter.lazyTreeProperty(projectId, projectId);
        adapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                getPosition = position;
                NotesEntity entity = (NotesEntity) node.bean;
                // hasChildren is tested for null before it is unboxed in the && check.
                if (DataTool.isNotEmpty(entity.getHasChildren()) && entity.getHasChildren()) {
                    // Children are fetched only while the node has none loaded, so tapping an
                    // already-expanded node sends no new request.
                    if (DataTool.isEmpty(node.getChildren()))
                        mPresenter.lazyTreeProperty(String.valueOf(node.getId()), projectId);
                } else if ("person".equals(entity.getLevel())){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity",entity);
                    if (DataTool.isNotEmpty(entity))
                        launchActivity(QueryUserActivity.class,bundle);
                }else {
                    // Persons are fetched only for nodes whose icon is -1.
                    if (node.getIcon()==-1)
                        mPresenter.queryPropertyTreePerson(String.valueOf(node.getId()), projectId);
                }
            }
        });

        notesScanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a NotesEntity from the scan row, with personId as id and spaceId as
                // parentId, so QueryUserActivity receives the same fields a tree person node would
                // give it.
                NotesScanEntity notesScanEntity = (NotesScanEntity) adapter.getData().get(position);
                NotesEntity entity = new NotesEntity();
                entity.setId(notesScanEntity.getPersonId());
                entity.setParentId(notesScanEntity.getSpaceId());
                entity.setProjectId(projectId);
                entity.setFullName(notesScanEntity.getFullName());
                entity.setTitle(notesScanEntity.getTitle());
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity",entity);
                if (DataTool.isNotEmpty(entity))
                    launchActivity(QueryUserActivity.class,bundle);
            }
        });

        initListener();
    }

    public void initListener() {
        // Only the IME search action is consumed. Non-blank text starts a server search, while
        // blank text brings the tree back without a request.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = searchContent.getText().toString().trim();
                if (DataTool.isNotEmpty(content))
                    mPresenter.queryPersonSpace(content, projectId, "1");
                else {
                    rv_notes.setVisibility(View.VISIBLE);
                    rv_notes_scan.setVisibility(View.GONE);
                }
                return true;
            }
            return false;
        });

        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The popup is built on the first tap and reused afterwards, so the projectId
                // chosen earlier stays in its state.
                if (DataTool.isNotEmpty(slideMenuPop))
                    slideMenuPop.showPopupWindow();
                else {
                    // One filter key, projectId, with an empty initial value.
                    slideMenuPop = new SideSlideMenuPop(
                            NotesActivity.this,
                            new String[]{"projectId"},
                            new String[]{""},
                            null,
                            new SideSlideMenuPop.onMenuClick() {
                                @Override
                                public void onMenuClick(List<SideSlideMenuEntity> sideSlideMenuList, Map<String, String> keyValue) {
                                    // Choosing a new project reloads from its root. Rows already
                                    // in the adapter are cleared first, so only the new nodes show.
                                    projectId = keyValue.get("projectId");
                                    // Clearing the position makes the next lazyTreeProperty append
                                    // the new root instead of inserting it under a stale row.
                                    getPosition = null;
                                    adapter.addDataAll(new ArrayList<Node>(), 10);
                                    mPresenter.lazyTreeProperty(projectId, projectId);
                                }
                            });
                    slideMenuPop.showPopupWindow();
                }
            }
        });
    }


    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive.
        if (ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loading dialog is closed on pause so it does not stay over another screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void lazyTreeProperty(List<NotesEntity> data) {
        // Any tree response closes the filter popup and hides the empty-data view, even when the
        // list is empty.
        if (DataTool.isNotEmpty(slideMenuPop)) slideMenuPop.dismiss();
        ll_empty_data.setVisibility(View.GONE);
        // An empty or null result leaves the tree as it is.
        if (DataTool.isNotEmpty(data)) {
            // Children go in under the tapped row. When getPosition is null, as on the first load
            // or after a project change, the nodes are appended.
            if (DataTool.isNotEmpty(getPosition))
                adapter.addData(getPosition,SelectionForData(data));
            else
                adapter.addData(SelectionForData(data));
        }
    }

    @Override
    public void queryPropertyTreePerson(List<NotesEntity> data) {
        // Inserts at the position the preceding tap recorded.
        adapter.addData(getPosition,SelectionForData(data));
    }

    @Override
    public void queryPersonSpace(List<NotesScanEntity> scanList) {
        // Flattens the results to one row for each person and space pair. A person "A" with spaces
        // ("B1", type "X") and ("B2", type "Y") gives the rows "A(B1X)" and "A(B2Y)". Each row
        // keeps its own spaceId and shares the personId.
        if (DataTool.isNotEmpty(scanList)) {
            rv_notes.setVisibility(View.GONE);
            rv_notes_scan.setVisibility(View.VISIBLE);
            List<NotesScanEntity> scanEntity = new ArrayList<>();
            for (int i = 0; i < scanList.size(); i++) {
                for (int j = 0; j < scanList.get(i).getSpaceList().size(); j++) {
                    SpaceListDTO entity0 = scanList.get(i).getSpaceList().get(j);
                    NotesScanEntity entity = new NotesScanEntity();
                    entity.setName(scanList.get(i).getName() + "(" + entity0.getFullName() + entity0.getPersonTypeValue() + ")");
                    entity.setFullName(scanList.get(i).getFullName());
                    entity.setPersonId(scanList.get(i).getPersonId());
                    entity.setSpaceId(entity0.getSpaceId());
                    scanEntity.add(entity);
                }
            }
            notesScanAdapter.setNewData(scanEntity);
        } else {
            // No matches shows a message and returns to the tree view.
            showMessage("暂无数据");
            rv_notes.setVisibility(View.VISIBLE);
            rv_notes_scan.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps each entity in a Node built from its id, parentId and title, with the entity itself as
     * the bean that the click listener casts back.
     */
    public List<Node> SelectionForData(List<NotesEntity> data) {
        List<Node> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            NotesEntity entity = data.get(i);
            list.add(new Node(entity.getId(), entity.getParentId(), entity.getTitle(), entity,0));
        }
        return list;
    }

    @Override
    public void onRefreshing() {

    }

}
