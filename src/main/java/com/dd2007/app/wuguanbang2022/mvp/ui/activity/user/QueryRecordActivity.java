/*
 * Shows a paged list of door-opening records, fetched through the presenter and filtered by a row
 * of four selectors at the top: project, install area, open type and year-month. initData fills
 * topName with the four labels, lays them out in one grid row, loads the first page with empty
 * area and type filters, and then calls initListener. Tapping one of the first three labels opens
 * a one-level options picker. Tapping the fourth opens a year-month picker. Each pick writes its
 * label back into topName and queries again through enOrDisableCard. The filters live in shared
 * fields: installArea, openType, current, and the month string kept at topName index 3.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerQueryRecordComponent;
import com.dd2007.app.wuguanbang2022.di.component.QueryRecordComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.QueryRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.QueryRecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.QueryRecordAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.QueryRecordTopAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 开门记录
 */
public class QueryRecordActivity extends BaseActivity<QueryRecordPresenter> implements QueryRecordContract.View {

    @BindView(R.id.rv_top_search)
    RecyclerView rv_top_search;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private QueryRecordTopAdapter topAdapter;
    private QueryRecordAdapter adapter;

    /**
     * The four visible labels, in order. Index 3 also serves as the month filter sent with every
     * query, so the order must not change.
     */
    private List<String> topName = new ArrayList<>();

    /**
     * The page number sent with each query. It starts at 1 and goes back to 1 after every options
     * pick.
     */
    private int current = 1;
    /**
     * The options shown in the open picker. It is reassigned on each tap and read again in the
     * callback to get the chosen label.
     */
    private List<String> list = new ArrayList<>();
    /**
     * list1 and list1Id are parallel lists. They are filled in initListener, so one picker index
     * gives both a project name and its id.
     */
    private List<String> list1 = new ArrayList<>();
    private List<String> list1Id = new ArrayList<>();

    /**
     * Parallel to list2Id: the picked index maps a label to the id sent as installArea. For
     * example, "单元门" at index 1 gives "2".
     */
    private String[] list2 = new String[]{"大门口", "单元门", "电梯间"};
    private String[] list2Id = new String[]{"1", "2", "3"};

    /**
     * The seven labels line up with the seven ids in list3Id. Picking index 3, "人脸开门", sets
     * openType to "4".
     */
    private String[] list3 = new String[]{"APP开门", "微信小程序开门", "刷卡开门", "人脸开门", "二维码开门","密码开门","身份证开门"};
    private String[] list3Id = new String[]{"1", "2", "3", "4", "5","6","7"};

    private String pohone;
    /**
     * installArea and openType stay unset until a pick in the options picker assigns them. Later
     * queries pass them as they stand, while the first load passes empty strings instead.
     */
    private String installArea;
    private String openType;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component, which injects mPresenter. initData relies on mPresenter
        // being present.
        DaggerQueryRecordComponent //如找不到该类,请注执行注解 Compile 一下或者重新 rebuild 项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("查询记录");

        // Column 0 starts with the name of the current project.
        topName.add(AppInfo.getProjectEntity().getProjectName());
        topName.add("安装区域");
        topName.add("开门方式");
        // Today's year-month, in the same format the month picker uses, becomes the default month
        // filter.
        topName.add(TimeUtil.date2String(TimeUtils.getNowDate(),TimeUtil.getDefaultFormatyymm()));
        // The span count equals the label count (4), so all four selectors sit in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,topName.size());
        rv_top_search.setLayoutManager(layoutManager);
        topAdapter=new QueryRecordTopAdapter(this);
        rv_top_search.setAdapter(topAdapter);
        topAdapter.setNewData(topName);


        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueryRecordAdapter(this);
        recycler_view.setAdapter(adapter);
        // This layout is shown whenever a query returns an empty list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_group,null));

        pohone = MyApplication.getInstance().getLoginEntity().getAccount();//登录账号
        // Loads the first page with empty area and type filters.
        enOrDisableCard("","", current);
        // Must run after topAdapter exists, because it sets the click listener on it.
        initListener();
    }

    /**
     * Sends the area and type filters to the presenter together with the login account, the
     * current project id, the page number, the month string at topName[3] and a page size of 10.
     * The rows come back through enOrDisableCard(List).
     */
    private void enOrDisableCard(String installArea,String openType,int PageNo){
        mPresenter.enOrDisableCard(installArea,pohone,openType,AppInfo.getProjectEntity().getProjectId(),PageNo,topName.get(3),10);
    }
    @Override
    public void onRefreshing() {

    }
    /**
     * True means an options picker opens after the switch. The month case sets it to false so that
     * only the time picker shows.
     */
    boolean is = true;
    public void initListener(){
        // Appends every project's name and id in the same order, so list1 and list1Id stay
        // index-aligned.
        for (int i=0;i<AppInfo.getProjectEntityList().size();i++){
            list1.add(AppInfo.getProjectEntityList().get(i).getProjectName());
            list1Id.add(AppInfo.getProjectEntityList().get(i).getProjectId());
        }
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                is = true;
                // Chooses the picker's source list by the tapped column.
                switch (position) {
                    case 0:
                        list = list1;
                        break;
                    case 1:
                        list = Arrays.asList(list2);
                        break;
                    case 2:
                        list = Arrays.asList(list3);
                        break;
                    case 3:
                        is = false;
                        // Runs once a month is chosen in the time picker.
                        OnTimeSelectListener listener = new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // Formats the chosen date the same way as the initial label, so
                                // the query receives the same year-month shape.
                                String strTime = TimeUtil.date2String(date,TimeUtil.getDefaultFormatyymm());
                                topName.set(position,strTime);
                                topAdapter.notifyItemChanged(position);
                                // Queries again with the updated month at topName[3] and the
                                // current area and type filters.
                                enOrDisableCard(installArea,openType, current);
                            }
                        };
                        TimePickerBuilder builder = new TimePickerBuilder(QueryRecordActivity.this, listener);
                        // Only the year and month wheels are shown. The labels for all six wheels
                        // are still set.
                        builder.setType(new boolean[]{true, true, false, false, false, false});
                        builder.setLabel("年", "月", "日", "时", "分", "秒");
                        // No start bound, and an end bound of now, so months after the current one
                        // cannot be chosen.
                        builder.setRangDate(null, Calendar.getInstance());
                        builder.setDate(Calendar.getInstance());
                        builder.build().show();
                        break;
                }
                if (is){
                    OnOptionsSelectListener optionsListener = new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            switch (position){
                                case 0:
                                    // Column 0: the same index picks the project id from list1Id.
                                    // The id is stored through BaseApplication.getMv() and becomes
                                    // the new AppInfo project, so the next query uses it.
                                    String pid = list1Id.get(options1);
                                    String pName = list.get(options1);
                                    ProjectEntity projectEntity = new ProjectEntity();
                                    projectEntity.setProjectId(pid);
                                    projectEntity.setProjectName(pName);
                                    //修改项目id
                                    BaseApplication.getMv().encode("projectId", pid);
                                    AppInfo.setProjectEntity(projectEntity);
                                    AppInfo.getProjectEntity().setProjectId(projectEntity.getProjectId());
                                    break;
                                case 1:
                                    // Converts the picked index into the area id. For example,
                                    // index 2, "电梯间", gives "3".
                                    installArea = list2Id[options1];
                                    break;
                                case 2:
                                    openType = list3Id[options1];
                                    break;
                            }
                            // Shows the picked label in the tapped column. In column 0, list is
                            // list1, so this is the project name.
                            topName.set(position,list.get(options1));
                            topAdapter.notifyItemChanged(position);
                            // A changed filter restarts paging at page 1.
                            current = 1;
                            enOrDisableCard(installArea,openType, current);
                        }
                    };
                    OptionsPickerView pvOptions = (new OptionsPickerBuilder(QueryRecordActivity.this, optionsListener)).build();
                    // A single-level picker: the second and third option lists are null.
                    pvOptions.setPicker(list, null, null);
                    pvOptions.show();
                }
            }
        });
    }

    @Override
    public void enOrDisableCard(List<QueryRecordEntity> enOrDisableCardEntities) {
        // Replaces the whole list with the returned page. An empty result brings up the empty
        // view.
        adapter.setNewData(enOrDisableCardEntities);

    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is still alive.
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
        // Dismisses the loading dialog when leaving, so it does not stay on screen.
        hideLoading();
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle extras) {
        // Builds an explicit intent to clazz. Extras are attached only when they are given.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
