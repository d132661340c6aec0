/*
 * Lets the user pick people from one of three sources chosen by tabs: frequent contacts, a post
 * tree or a department tree. Each presenter callback turns its list into Node objects and builds a
 * new PersonnelSelectionAdapter. Nodes whose ids appear in the comma-separated "strNodesId" extra
 * start out checked. The confirm button collects the checked user nodes, allows at most 20, and
 * sends them to the presenter's saveBatchContact. That callback returns the names and ids with
 * result code 12580. topType records the active tab, so a search repeats the same kind of query
 * with the typed text.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerPersonnelSelectionComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelSelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionTreeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PersonnelSelectionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PersonnelSelectionAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.multilevel.treelist.Node;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 人员选择
 */
public class PersonnelSelectionActivity extends BaseActivity<PersonnelSelectionPresenter> implements PersonnelSelectionContract.View {

    @BindView(R.id.rv_personnel)
     RecyclerView rv_personnel;
     @BindView(R.id.tv_personnel_success)
     TextView tv_personnel_success;
    @BindView(R.id.ttsv_tab_personnel_select)
    TopTabSelectView ttsv_tab_personnel_select;
    @BindView(R.id.isShow)
    View isShow;
    private PersonnelSelectionAdapter adapter;
    /**
     * Sent to patrolContactList and stored as userType on every picked user.
     */
    private String selectType;
    /**
     * Ids to pre-check. When the extra is empty this is a zero-length array, so every matching
     * loop simply runs zero times.
     */
    private String[] nodesId;

    /**
     * The "Radio" extra. It is reapplied with setRadio each time the adapter is rebuilt.
     */
    private boolean isRadio;
    private TopTabSelectAdapter selectAdapter;
    @BindView(R.id.searchContent)
    EditText searchContent;
    /**
     * 0 is contacts, 1 is the post tree and 2 is the department tree; the search switch uses the
     * same values.
     */
    private int topType = 0;
    private String strNodesId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonnelSelectionComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_personnel_selection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        selectType = getIntent().getStringExtra("selectType");
        strNodesId = getIntent().getStringExtra("strNodesId");

        if(DataTool.isNotEmpty(strNodesId)) {
            // "12,34" becomes ["12", "34"]. Nothing is trimmed, so a space after a comma stays
            // part of the id.
            nodesId = strNodesId.split(",");
        }
        else {
            nodesId = new String[]{};
        }
        isRadio = getIntent().getBooleanExtra("Radio", false);
        setTopTitle("人员选择");

        List<String> tabs = new ArrayList<>();
        tabs.add("常用联系人");
        tabs.add("按岗位选择");
        tabs.add("按部门选择");
        selectAdapter = ttsv_tab_personnel_select.getAdapter(3);
        // Marks the contacts tab as current, matching the list loaded just below.
        selectAdapter.setName("常用联系人");
        selectAdapter.setNewData(tabs);

        rv_personnel.setLayoutManager(new LinearLayoutManager(this));
        // An empty keyword loads the unfiltered contacts list.
        mPresenter.patrolContactList("",selectType);

        initListener();
    }

    public void initListener() {
        //item选择
        ttsv_tab_personnel_select.setCheckListener((adapter, view, position) -> {
            // Tabs are matched by their label text, so these strings must stay identical to the
            // ones added in initData.
            String workingPeriod = (String) adapter.getData().get(position);
            selectAdapter.setName(workingPeriod);
            if ("常用联系人".equals(workingPeriod)) {
                topType = 0;
                mPresenter.patrolContactList("",selectType);
            } else if ("按岗位选择".equals(workingPeriod)) {
                ///岗位树
                topType = 1;
                mPresenter.getUserRoleTreeData("");
            }
            else if ("按部门选择".equals(workingPeriod)) {
               ///部门树
                topType = 2;
                mPresenter.getUserTreeData("");
            }
            selectAdapter.notifyDataSetChanged();
        });
        tv_personnel_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                clickShow(view);
            }
        });
        //监听搜索键
        searchContent.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String content = searchContent.getText().toString().trim();
                // An empty search is ignored, yet the action still returns true and is consumed.
                if (!TextUtils.isEmpty(content)) {
                    switch (topType){
                        case 0:
                            mPresenter.patrolContactList(content,selectType);
                            break;
                        case 1:
                            ///岗位树
                            mPresenter.getUserRoleTreeData(content);
                            break;
                        case 2:
                            ///部门树
                            mPresenter.getUserTreeData(content);
                            break;
                    }

                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void showLoading() {
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clazz);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void patrolContactList(List<PersonnelSelectionEntity> list) {
        // isShow is the empty-state view and is visible only when the result list is empty.
        if (DataTool.isNotEmpty(list)) {
            isShow.setVisibility(View.GONE);
        } else {
            isShow.setVisibility(View.VISIBLE);
        }
        ArrayList<Node> nodes = new ArrayList<>();

        SelectionForData(list, nodes);

        // A new adapter and new nodes are built on every response, so checks made under the
        // previous tab or search are not carried over.
        adapter = new PersonnelSelectionAdapter(rv_personnel, this, nodes, 0, R.drawable.icon_mine_show, R.drawable.mine_arrow);

        rv_personnel.setAdapter(adapter);
        adapter.setRadio(isRadio);
    }

    /**
     * Closes the screen only when nodesName is non-empty; with nothing named it stays open.
     */
    @Override
    public void saveBatchContact(String nodesName, String strNodesId) {
        if (!TextUtils.isEmpty(nodesName)) {
            Intent intent = new Intent();
            intent.putExtra("strNodesName", nodesName);
            intent.putExtra("strNodesId", strNodesId);
            setResult(12580, intent);
            finish();
        }
    }


    @Override
    public void getUserTreeData(List<PersonnelSelectionTreeEntity> list) {
        ArrayList<Node> nodes = new ArrayList<>();
        if (DataTool.isNotEmpty(list)) {
            isShow.setVisibility(View.GONE);
        } else {
            isShow.setVisibility(View.VISIBLE);
        }
        forData(list, nodes);
        // For example, with strNodesId "12" the department tree opens one level deep; without
        // preselection it stays collapsed.
        int expandLevel = nodesId.length > 0 ? 1 : 0;//传入已选节点时默认展开一级
        adapter = new PersonnelSelectionAdapter(rv_personnel, this, nodes, expandLevel, R.drawable.icon_mine_show, R.drawable.mine_arrow);
        rv_personnel.setAdapter(adapter);
        adapter.setRadio(isRadio);

        // Walks every node so that each preselected id is checked and its ancestors are passed to
        // expandOrCollapse.
        for (int i = 0; i < adapter.getAllNodes().size(); i++) {
            lunxun((Node) adapter.getAllNodes().get(i), false);
        }
    }

    /**
     * Same as the department tree, but it always starts at expand level 0.
     */
    @Override
    public void getUserRoleTreeData(List<PersonnelSelectionTreeEntity> list) {
        ArrayList<Node> nodes = new ArrayList<>();
        if (DataTool.isNotEmpty(list)) {
            isShow.setVisibility(View.GONE);
        } else {
            isShow.setVisibility(View.VISIBLE);
        }
        forData(list, nodes);
        adapter = new PersonnelSelectionAdapter(rv_personnel, this, nodes, 0, R.drawable.icon_mine_show, R.drawable.mine_arrow);
        rv_personnel.setAdapter(adapter);
        adapter.setRadio(isRadio);
        for (int i = 0; i < adapter.getAllNodes().size(); i++) {
            lunxun((Node) adapter.getAllNodes().get(i), false);
        }
    }

    /**
     * When the node's id is in nodesId, the node is checked, passed to expandOrCollapse, and its
     * parent is visited with isPD true. With isPD true, each ancestor is passed to
     * expandOrCollapse and the walk continues up to the root. For a match C under B under A, C is
     * checked, then B and then A are passed to expandOrCollapse.
     */
    public void lunxun(Node node, boolean isPD) {
        for (int j = 0; j < nodesId.length; j++) {
            if (node.getId().equals(nodesId[j])) {
                node.setChecked(true);
                adapter.expandOrCollapse((String) node.getId());
                if (!node.isRoot()) {
                    Node node1 = node.getParent();
                    lunxun(node1, true);
                }
            }
        }
        if (isPD) {
            adapter.expandOrCollapse((String) node.getId());
            if (!node.isRoot()) {
                Node node1 = node.getParent();
                lunxun(node1, true);
            }
        }
    }

    public void clickShow(View view) {

        Map<String, String> nodesIdMap = new HashMap<>();

        // Before the first response there is no adapter, so confirming does nothing.
        if (adapter == null) {
            return;
        }
        List<Node> nodes = adapter.getAllNodes();
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            // Contact nodes are all built with dataType 0, so in that tab only the checked state
            // and the icon decide.
            if (nodes.get(i).isChecked() && nodes.get(i).getIcon() == -1 && (int) nodes.get(i).dataType == 0) {
                Map<String, String> map = new HashMap<>();
                map.put("userId", nodes.get(i).getId() + "");
                map.put("userName", nodes.get(i).getName());
                map.put("userType", selectType);
                list.add(map);
                // Keyed by name, so two checked people with the same name leave one name/id pair
                // in the returned strings while list still holds both. HashMap order is
                // unspecified, but each name stays aligned with its own id.
                nodesIdMap.put(nodes.get(i).getName(), nodes.get(i).getId() + "");
            }
        }

        StringBuilder strNodesName = new StringBuilder();
        StringBuilder strNodesId = new StringBuilder();
        for (Map.Entry<String, String> entry : nodesIdMap.entrySet()) {
            if (strNodesName.length() == 0) {
                strNodesName.append(entry.getKey());
                strNodesId.append(entry.getValue());
            } else {
                strNodesName.append(",").append(entry.getKey());
                strNodesId.append(",").append(entry.getValue());
            }
        }

        String nodesName = strNodesName.toString();
        String deptIds = strNodesId.toString();



        // The limit counts list, which keeps same-name duplicates, and it is checked after the
        // strings are built.
        if (list.size() > 20) {
            showMessage("最多选择20人，请重新选择");
            return;
        }

        mPresenter.saveBatchContact(list, nodesName, deptIds);
    }

    /**
     * 将树形数据展开为节点列表
     */
    public List<Node> forData(List<PersonnelSelectionTreeEntity> list, List<Node> nodes) {
        // Depth-first, adding children before their parent: A with child B gives [B, A]. Ids,
        // parent ids and titles come from the entity, so Node can rebuild the tree from them.
        for (int i = 0; i < list.size(); i++) {
            PersonnelSelectionTreeEntity bean = list.get(i);
            Node node = new Node<>(bean.getId(), bean.getParentId(), bean.getTitle(), bean, Integer.valueOf(bean.getDataType()));
            if (DataTool.isNotEmpty(bean.getChildren()) && bean.getChildren().size() > 0) {
                forData(bean.getChildren(), nodes);
            }
            nodes.add(node);
        }
        return nodes;
    }

    /**
     * 将常用联系人转换为节点列表，并勾选已选人员
     */
    public List<Node> SelectionForData(List<PersonnelSelectionEntity> list, List<Node> nodes) {
        // Each contact becomes a flat node with its userId as both id and parent id. Preselected
        // contacts start out checked and expanded.
        for (int i = 0; i < list.size(); i++) {
            PersonnelSelectionEntity bean = list.get(i);
            Node node = new Node<>(bean.getUserId(), bean.getUserId(), bean.getUserName(), bean, 0);

            //勾中节点
            for (int j = 0; j < nodesId.length; j++) {
                if (bean.getUserId().equals(nodesId[j])) {
                    node.setChecked(true);
                    node.setExpand(true);
                }
            }

            nodes.add(node);
        }
        return nodes;
    }


}
