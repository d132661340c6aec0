/*
 * Lets the user pick the person who takes over a question and send the transfer with an
 * explanation. The chooser row opens a personnel list with request code 12580, and its answer sets
 * userId and userName. The right title button checks both inputs and, by type, sends a checker
 * transfer through waitReviewSchedule or a rectifier transfer through
 * changeQualityRectificationDtl. The waitReviewSchedule view callback reports success, sets result
 * code 1258 with the id and closes the screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsTransferComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsTransferContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionDetailsTransferPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.Map;

/**
 * des:转交. Hands a question to another person: "type" 1 is the person rectifying (schedule 3, from
 * CorrectionDetailsActivity), 2 the checker (schedule 6, from ReviewDetailsActivity). "id" is the
 * question. On success it answers its caller with result code 1258.
 */
public class CorrectionDetailsTransferActivity extends BaseActivity<CorrectionDetailsTransferPresenter> implements CorrectionDetailsTransferContract.View {

    /**
     * Row that shows the chosen person and opens the chooser when tapped.
     */
    @BindView(R.id.self_project_name)
    LineControllerView self_project_name;
    /**
     * Transfer explanation typed by the user.
     */
    @BindView(R.id.edt_ipshuomingtext)
    TextView edt_ipshuomingtext;

    /**
     * Question id from the intent, sent as rectMainId.
     */
    private String id;
    /**
     * Transfer kind from the intent; anything but 2, including a missing extra, is treated as 1.
     */
    private int type;
    //转交人
    private String userId, userName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCorrectionDetailsTransferComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_correction_details_transfer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("转交");
        setTopBtnRight("提交");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        self_project_name.setmName("转交人");
        // Listeners are set after the layout is bound, since they use self_project_name and the
        // title button.
        initListener();
    }

    public void initListener() {
        self_project_name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent(CorrectionDetailsTransferActivity.this, PersonnelSelectionActivity.class);
                Bundle bundle = new Bundle();
                // The chooser opens in its "quality" selection mode with "Radio" set; its answer
                // is matched by request code 12580 in onActivityResult.
                bundle.putString("selectType", "quality");
                bundle.putBoolean("Radio", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12580);
            }
        });
        // Debounced so a fast double tap on the title button does not send the transfer twice.
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String explanation = edt_ipshuomingtext.getText().toString().trim();
        // The person is checked before the explanation, so with both missing only 请选择转交人 is shown.
        if (DataTool.isEmpty(userId)) {
            showMessage("请选择转交人");
            return;
        }
        if (DataTool.isEmpty(explanation)) {
            showMessage("请输入转交说明");
            return;
        }
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("rectMainId", id);
        map.put("explanation", explanation);
        // processor always gets the chosen name, whatever the type.
        map.put("processor", userName);
        // Type 2 records the person as checker and uses the review call; every other type records
        // them as the person rectifying.
        if (type == 2) {
            //核查人转交
            map.put("schedule", 6);
            map.put("checkUserId", userId);
            map.put("checkUserName", userName);
            mPresenter.waitReviewSchedule(map);
        } else {
            //整改人转交
            map.put("schedule", 3);
            map.put("rectificationId", userId);
            map.put("rectificationName", userName);
            mPresenter.changeQualityRectificationDtl(map);
        }
    }

    @Override
    public void waitReviewSchedule() {
        showMessage("转交成功");
        // Returning an intent matters, because CorrectionDetailsActivity ignores a result that has
        // no data.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        setResult(1258, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser returns no data and leaves any earlier pick in place.
        if (requestCode == 12580 && DataTool.isNotEmpty(data)) {
            userId = data.getStringExtra("strNodesId");
            userName = data.getStringExtra("strNodesName");
            // Shows the picked name in the row; picking again replaces both the id and the name.
            self_project_name.setContent(userName);
        }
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
        // Pausing, e.g. for the chooser, dismisses any open loading dialog.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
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
}
