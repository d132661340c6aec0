/*
 * Shows a pickable list whose source depends on the "setTopTitl" extra. For "项目选择" the source is
 * projects from AppInfo, loaded at once. For "岗位选择" it is roles and for "专业类型" professional types,
 * both fetched through the presenter. Every entry becomes a Node in the shared datas list, and
 * nodes whose id appears in the comma-separated "strNodesId" extra start checked.
 * PersonnelSelectionAdapter renders that list. Pressing the confirm view gathers the checked nodes
 * into comma-joined name and id strings, returns them with result code 1258 and finishes.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerSelectionComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.SelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SelectionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PersonnelSelectionAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.multilevel.treelist.Node;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectionActivity extends BaseActivity<SelectionPresenter> implements SelectionContract.View {
  //列表类
  private PersonnelSelectionAdapter adapter;
  /**
   * One list shared by initData and both presenter callbacks. The adapter is built over it and
   * gets it again through addDataAll after each fill.
   */
  private List<Node> datas;
  @BindView(R.id.rv_selection)
  RecyclerView rv_selection;
  @BindView(R.id.tv_selection_success)
  TextView tv_selection_success;
  @BindView(R.id.empty_data_search)
  View empty_data_search;
  //已选中的id
  private String strNodesId;
  /**
   * Ids to pre-check. Set to an empty array when the extra is absent, so the matching loops simply
   * skip instead of meeting null.
   */
  private String[] nodesId;
  /**
   * The title extra is shown in the bar and also chooses the data source and whether selection is
   * single or multiple.
   */
  private String setTopTitl = "";

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerSelectionComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_selection;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTopTitl = getIntent().getStringExtra("setTopTitl");
    //逗号分隔的集合Id
    strNodesId = getIntent().getStringExtra("strNodesId");
    if (DataTool.isNotEmpty(strNodesId)) {
      // For example, "a,b" becomes {"a","b"}. The split is not trimmed, so "a, b" would give " b",
      // which matches no id.
      nodesId = strNodesId.split(",");
    } else {
      nodesId = new String[0];
    }
    setTopTitle(setTopTitl);
    // A fresh list on each initData. After the adapter is created, setRadio enables single choice
    // for every title except "专业类型", which allows several picks.
    datas = new ArrayList<>();
    //数据源
    adapter = new PersonnelSelectionAdapter(rv_selection, this, datas, 10,
            R.drawable.icon_mine_show, R.drawable.mine_arrow);
    //适配器
    rv_selection.setAdapter(adapter);
    //设置单选 否则多选
    adapter.setRadio(!"专业类型".equals(setTopTitl));

    //设置布局管理器
    rv_selection.setLayoutManager(new LinearLayoutManager(this));
    // The confirm listener is attached before any data arrives, so confirming on an empty or
    // still-loading list returns two empty strings.
    initListener();
    //项目区分
    if ("项目选择".equals(setTopTitl)) {
      //如果是项目选择
      SelectionForData(AppInfo.getProjectEntityList(), datas);
      // This branch fills datas synchronously. The empty-state view is hidden only when the
      // project list has entries; otherwise its visibility is left as the layout sets it.
      if (DataTool.isNotEmpty(AppInfo.getProjectEntityList())
              && AppInfo.getProjectEntityList().size() > 0) {
        empty_data_search.setVisibility(View.GONE);
      }
      //筛选之后数据源添加样式加载
      adapter.addDataAll(datas, 0);
    } else if ("岗位选择".equals(setTopTitl)) {
      //岗位选择 走这个接口
      mPresenter.queryRoleList();
    } else if ("专业类型".equals(setTopTitl)) {
      //专业类型 走这个接口
      String projectId = getIntent().getStringExtra("projectId");
      // The projectId extra is forwarded as read, so it is null when the caller did not supply
      // one. The result comes back through professionalTypeNameList.
      mPresenter.professionalTypeNameList(projectId);
    }
  }
  //筛选已选中的选项
  public List<Node> SelectionForData(List<ProjectEntity> datas_, List<Node> datas) {
    // Appends one Node per project to the datas passed in and returns that same list, not a copy.
    for (int i = 0; i < datas_.size(); i++) {
      ProjectEntity listBean = datas_.get(i);
      // The project id is passed twice, followed by the name, the entity and a dataType of 0.
      // clickShow later requires dataType 0 before it returns a node.
      Node node = new Node<>(listBean.getProjectId(),
              listBean.getProjectId(),
              listBean.getProjectName(),
              listBean,0);

      if (nodesId.length > 0) {
        //这里对回显进行赋值 选中和展开
        for (String s : nodesId) {
          // Each project is checked against every pre-selected id. With nodesId {"a","b"}, the
          // project whose id is "b" is checked and expanded; one whose id is "c" stays unchecked.
          if (listBean.getProjectId().equals(s)) {
            node.setChecked(true);
            node.setExpand(true);
          }
        }
      }
      datas.add(node);
    }
    return datas;
  }
  //人员选择
  public List<Node> SelectionData(List<PersonnelSelectionEntity> datas_, List<Node> datas) {
    // Same matching as for projects, but keyed by getId and labelled with getName, for the role
    // list.
    for (int i = 0; i < datas_.size(); i++) {
      PersonnelSelectionEntity listBean = datas_.get(i);
      Node node = new Node<>(listBean.getId(),
              listBean.getId(),
              listBean.getName(),listBean,0);

      if (nodesId.length > 0) {
        //这里对回显进行赋值 选中和展开
        for (String s : nodesId) {
          if (listBean.getId().equals(s)) {
            node.setChecked(true);
            node.setExpand(true);
          }
        }
      }
      datas.add(node);
    }
    return datas;
  }
  //专业类型的筛选已选中的选项
  public List<Node> SelectionForNameList(List<ProjectEntity> datas_, List<Node> datas) {
    for (int i = 0; i < datas_.size(); i++) {
      ProjectEntity listBean = datas_.get(i);
      // For professional types the node uses getId as its key and getProfessionalType as the
      // visible label.
      Node node = new Node<>(listBean.getId(),
              listBean.getId(),
              listBean.getProfessionalType(),
              listBean,0);

      if (nodesId.length > 0) {
        //这里对回显进行赋值 选中和展开
        for (String s : nodesId) {
          if (listBean.getId().equals(s)) {
            node.setChecked(true);
            node.setExpand(true);
          }
        }
      }
      datas.add(node);
    }
    return datas;
  }

  /**
   * The confirm view goes through DebouncingOnClickListener so a double tap cannot call setResult
   * and finish twice.
   */
  public void initListener() {
    //防止重复点击
    tv_selection_success.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        clickShow(view);
      }
    });
  }

  /**
   * Reads the adapter's node list, not datas, so it sees the check states the user changed on
   * screen.
   */
  public void clickShow(View view) {
    //strNodesName 选择的字符串
    StringBuilder strNodesName = new StringBuilder();
    //strNodesId 选择Id的字符串
    StringBuilder strNodesId = new StringBuilder();
    List<Node> allNodes = adapter.getAllNodes();
    List<Map<String, String>> listMap = new ArrayList();
    for (int i = 0; i < allNodes.size(); i++) {
      if (allNodes.get(i).isChecked()) {
        // A node is returned only if it is checked, its icon equals -1 and its dataType is 0.
        // Checked nodes failing either test are skipped.
        if (allNodes.get(i).getIcon() == -1) {
          if ((int) allNodes.get(i).dataType == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", "" + allNodes.get(i).getId());
            map.put("userName", allNodes.get(i).getName());
            listMap.add(map);
            //按照格式 循环集合 获取字符传和集合Id的字符串
            if (strNodesName.length() == 0) {
              // The first match is written without a separator. For checked nodes named "X" and
              // "Y" with ids 1 and 2, the results are "X,Y" and "1,2".
              strNodesName.append(allNodes.get(i).getName());
              strNodesId.append(allNodes.get(i).getId());
            } else {
              strNodesName.append(",");
              strNodesName.append(allNodes.get(i).getName());
              strNodesId.append(",");
              strNodesId.append(allNodes.get(i).getId());
            }
          }
        }
      }
    }
    String strNodesName_ = strNodesName.toString();
    String strNodesId_ = strNodesId.toString();
    Intent intent = new Intent();
    //设置字符传
    intent.putExtra("strNodesName", strNodesName_);
    intent.putExtra("strNodesId", strNodesId_);
    // The caller must test for result code 1258. When nothing qualifies, both extras are empty
    // strings rather than missing.
    setResult(1258, intent);
    finish();
  }
  //岗位选择回掉方法
  @Override
  public void queryRoleList(List<PersonnelSelectionEntity> personnelSelectionEntityList) {
    // Appends the roles to datas and then hands the whole list to the adapter again; the empty
    // view is hidden only for a non-empty response.
    SelectionData(personnelSelectionEntityList, datas);
    if (DataTool.isNotEmpty(personnelSelectionEntityList)
            && personnelSelectionEntityList.size() > 0) {
      empty_data_search.setVisibility(View.GONE);
    }
    //筛选之后数据源添加样式加载
    adapter.addDataAll(datas, 0);
  }
  //专业类型回掉方法
  @Override
  public void professionalTypeNameList(List<ProjectEntity> professionalTypeNameList) {
    // Same flow for professional types, built with SelectionForNameList so each node is labelled
    // by its professional type.
    SelectionForNameList(professionalTypeNameList, datas);
    if (DataTool.isNotEmpty(professionalTypeNameList)
            && professionalTypeNameList.size() > 0) {
      empty_data_search.setVisibility(View.GONE);
    }
    //筛选之后数据源添加样式加载
    adapter.addDataAll(datas, 0);
  }
  /**
   * 显示加载
   */
  @Override
  public void showLoading() {
    // Skips the dialog when the activity is finishing or destroyed, since a late presenter call
    // would otherwise attach a dialog to a dead window.
    if (ActivityUtils.isActivityAlive(this)){
      LoadingDialog.getInstance(this).show();
    }
  }

  /**
   * 隐藏加载
   */
  @Override
  public void hideLoading() {
    LoadingDialog.dialogDismiss();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Dismisses any loading dialog when the screen leaves the foreground, so it does not stay over
    // the next screen.
    hideLoading();
  }

  /**
   * 显示信息
   *
   * @param message 消息内容
   */
  @Override
  public void showMessage(@NonNull String message) {
    // checkNotNull throws on a null message before it reaches the snackbar.
    checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * 跳转页面
   *
   * @param clz 所跳转的目的Activity类
   */
  @Override
  public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
    Intent intent = new Intent();
    intent.setClass(this, clz);
    // The bundle is optional and is copied into the intent only when present.
    if (null != bundle)
      intent.putExtras(bundle);
    checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  /**
   * 杀死自己
   */
  @Override
  public void killMyself() {
    // Finishes only this screen, returning to the caller without setting a result.
    finish();
  }

  @Override
  public void onRefreshing() {

  }
}
