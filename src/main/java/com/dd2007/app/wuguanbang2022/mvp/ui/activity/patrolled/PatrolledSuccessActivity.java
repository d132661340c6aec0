/*
 * Shows the details of one patrol subtask passed in through the intent as label-and-value rows,
 * plus a grid of its media, and for status 4 and 5 subtasks lets the user write an explanation.
 * initData builds the rows into an ordered map and uses the subtask status to pick which rows and
 * explain controls appear. It then turns the map into adapter items. The submit button starts
 * disabled until a text watcher sees input; a click hands the text and subtask id to the injected
 * presenter, whose callback closes the screen on success.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerPatrolledSuccessComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.PatrolledSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PatrolSubSourceVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PatrolledSuccessPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PatrolledSuccessAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PatrolledSuccessActivity extends BaseActivity<PatrolledSuccessPresenter> implements PatrolledSuccessContract.View, GridImageAdapter.OnItemClickListener {
  @BindView(R.id.rv_patrolled_success)
  RecyclerView rv_patrolled_success;

  @BindView(R.id.rv_patrolled_success_photo)
  RecyclerView rv_patrolled_success_photo;

  @BindView(R.id.ll_explain)
  View ll_explain;

  @BindView(R.id.edt_patrolled_success_explain)
  EditText edt_patrolled_success_explain;

  @BindView(R.id.tv_wait_patrolled_details_success)
  TextView tv_wait_patrolled_details_success;

  @BindView(R.id.txt_patrolled_success_explain)
  TextView txt_patrolled_success_explain;

  private PatrolledSuccessAdapter adapter;
  /**
   * Subtask read from the "entity" extra; when it is absent, initData fills in nothing beyond the
   * title.
   */
  private WaitPatrolledListEntity entity;
  /**
   * Media shown in the photo grid, in grid order. onItemClick indexes it by the clicked position,
   * so it must hold exactly the items given to the grid.
   */
  private List<LocalMedia> selectList = new ArrayList<>();

  /**
   * Builds the Dagger component for this screen from the app component and this view, injecting
   * the presenter that the submit click handlers call through mPresenter.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerPatrolledSuccessComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_patrolled_success; //视图
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTopTitle("地点详情");
    this.entity = (WaitPatrolledListEntity) getIntent().getSerializableExtra("entity");
    if (DataTool.isNotEmpty(entity)) {

      // Submit starts disabled and only the text watcher below enables it, so a click needs a
      // non-empty explanation first.
      tv_wait_patrolled_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
      tv_wait_patrolled_details_success.setEnabled(false);

      // LinkedHashMap keeps insertion order, which becomes the row order on screen.
      Map<String, String> map = new LinkedHashMap<>();
      map.put("地点名称", DataTool.isNotStringEmpty(entity.getPlaceName()));
      map.put("地点编号", DataTool.isNotStringEmpty(entity.getPlaceNo()));

      // Patrol status 1 shows the hour range, 2 shows the start-end time, and any other status
      // shows an empty time.
      String patrolLogicTime = entity.getPatrolStatus() == 1
          ? entity.getStartEndHourTime()
          : (entity.getPatrolStatus() == 2
          ? entity.getStartEndTime()
          : "");

      map.put("巡逻时间", DataTool.isNotStringEmpty(patrolLogicTime));
      map.put("巡逻要求", DataTool.isNotStringEmpty(entity.getPlaceRequire()));

      // 3 shows the patrol result, 4 the closing info, 5 the overdue info
      ll_explain.setVisibility(View.GONE);
      // Any subtask status other than 3, 4 or 5 adds no rows here and leaves the explain area
      // hidden.
      switch (entity.getSubTaskStatus()) {
        case 3:
          // Result 1 reads as normal and any other value as abnormal, but the order, supervisor
          // and error rows are added only for result 2. For example, result 0 shows 异常 with no
          // extra rows.
          map.put("巡逻结果", entity.getPatrolResult() == 1 ? "正常" : "异常");
          if (entity.getPatrolResult() == 2) {
            // A submit-order flag of 1 shows 否 (no); any other value shows the order number
            // instead.
            map.put("提交工单", entity.getSubmitOrder() == 1 ? "否" : entity.getOrderNo() + "");
            map.put("上报主管", DataTool.isNotStringEmpty(entity.getManagerUserName()));
            map.put("异常说明", DataTool.isNotStringEmpty(entity.getErrorInfo()));
          }
          break;
        case 4:
          //关闭人员/时间/说明
          map.put("关闭人员", DataTool.isNotStringEmpty(entity.getSubmitUserName()));
          map.put("关闭时间", DataTool.isNotStringEmpty(entity.getSubmitTime()));
          map.put("关闭说明", DataTool.isNotStringEmpty(entity.getFinishReason()));

          ll_explain.setVisibility(View.VISIBLE);
          // With a closing reason already recorded, the label, editor and submit button are all
          // hidden, leaving only the rows above. Otherwise the editor is shown for a new
          // explanation.
          if (DataTool.isNotEmpty(entity.getFinishReason())) {
            txt_patrolled_success_explain.setText("关闭说明");
            edt_patrolled_success_explain.setEnabled(false);
            edt_patrolled_success_explain.setText(entity.getPastDueInfo());
            tv_wait_patrolled_details_success.setVisibility(View.GONE);
            txt_patrolled_success_explain.setVisibility(View.GONE);
            edt_patrolled_success_explain.setVisibility(View.GONE);
          } else {
            tv_wait_patrolled_details_success.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
              @Override
              public void onDebouncingClick(View v) {
                // Sends the typed explanation with the subtask id; the presenter reports back
                // through updatePatrolAppReason.
                mPresenter.updatePatrolAppReason(edt_patrolled_success_explain.getText().toString(), entity.getTaskSubId());
              }
            });
            txt_patrolled_success_explain.setVisibility(View.VISIBLE);
            edt_patrolled_success_explain.setVisibility(View.VISIBLE);
          }

          break;
        case 5:
          //过期/说明
          ll_explain.setVisibility(View.VISIBLE);

          // An existing overdue explanation is shown read-only with no submit button. Without one,
          // the editor is shown for input, as in status 4.
          if (DataTool.isNotEmpty(entity.getPastDueInfo())) {
            txt_patrolled_success_explain.setText("过期说明");
            edt_patrolled_success_explain.setEnabled(false);
            edt_patrolled_success_explain.setText(entity.getPastDueInfo());
            tv_wait_patrolled_details_success.setVisibility(View.GONE);
          } else {
            tv_wait_patrolled_details_success.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
              @Override
              public void onDebouncingClick(View v) {
                mPresenter.updatePatrolAppReason(edt_patrolled_success_explain.getText().toString(), entity.getTaskSubId());
              }
            });
            txt_patrolled_success_explain.setVisibility(View.VISIBLE);
            edt_patrolled_success_explain.setVisibility(View.VISIBLE);
          }
          break;
      }


      // Attached for every status: it enables and highlights submit while the editor holds at
      // least one character, and greys it out again when the text is cleared.
      edt_patrolled_success_explain.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          if (s.length() > 0) {
            tv_wait_patrolled_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
            tv_wait_patrolled_details_success.setEnabled(true);
          } else {
            tv_wait_patrolled_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
            tv_wait_patrolled_details_success.setEnabled(false);
          }
        }
      });


      // Each map entry becomes one row in insertion order. For example, a status 3 subtask with a
      // normal result yields five rows: name, number, time, requirement and result.
      List<StripeEntity> list = new ArrayList<>();
      for (Map.Entry<String, String> entry : map.entrySet()) {
        String key = entry.getKey();
        String value = entry.getValue();
        StripeEntity stripeEntity = new StripeEntity();
        stripeEntity.setName(key);
        stripeEntity.setValue(value);
        list.add(stripeEntity);
      }
      rv_patrolled_success.setLayoutManager(new LinearLayoutManager(this));
      adapter = new PatrolledSuccessAdapter(this);
      rv_patrolled_success.setAdapter(adapter);
      adapter.setNewData(list);


      List<PatrolSubSourceVOSDTO> patrolSubSourceVOS = entity.getPatrolSubSourceVOS();

      if (DataTool.isNotEmpty(patrolSubSourceVOS)) {
        // Media are laid out in a three-column vertical grid.
        rv_patrolled_success_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // This local adapter shadows the field, which keeps the detail-row adapter.
        GridImageAdapter adapter = new GridImageAdapter(this, null, false);
        adapter.setOnItemClickListener(this);
        for (int i = 0; i < patrolSubSourceVOS.size(); i++) {
          LocalMedia media = new LocalMedia();
          media.setCompressPath(patrolSubSourceVOS.get(i).getSourceUrl());
          // Source types 1 and 2 are copied as the mime type; any other type leaves the LocalMedia
          // default.
          if (patrolSubSourceVOS.get(i).getSourceType() == 1) {
            media.setMimeType(1);
          } else if (patrolSubSourceVOS.get(i).getSourceType() == 2) {
            media.setMimeType(2);
          }
          // Entries without a URL are skipped, so grid positions map directly onto selectList.
          if (DataTool.isNotEmpty(media.getCompressPath())) {
            selectList.add(media);
          }
        }
        adapter.setList(selectList);
        adapter.setSelectMax(0);
        rv_patrolled_success_photo.setAdapter(adapter);
      }
    }
    initListener();
  }

  @Override
  public void updatePatrolAppReason(boolean isSuccess) {
    if (isSuccess) {
      finish();
    }
  }

  @Override
  public void showLoading() {
    // Skips showing the dialog when this activity is finishing or destroyed, so no dialog is shown
    // on a dead activity.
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
    // Dismisses any loading dialog when the screen leaves the foreground, so it is not left
    // showing over the next activity.
    hideLoading();
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Class<?> clazz, Bundle bundle) {
    Intent intent = new Intent();
    intent.setClass(this, clazz);
    // The bundle is optional; with null, the activity starts with no extras.
    if (bundle != null) {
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
  public void onItemClick(int position, View v) {
    // The position comes from the grid and indexes selectList. The item's URL and mime type go to
    // ImageShowActivity under "imageUrl" and "type".
    LocalMedia localMedia = selectList.get(position);
    Bundle bundle = new Bundle();
    bundle.putString("imageUrl", localMedia.getCompressPath());
    bundle.putInt("type", localMedia.getMimeType());
    launchActivity(ImageShowActivity.class, bundle);
  }


  public void initListener() {
  }
}
