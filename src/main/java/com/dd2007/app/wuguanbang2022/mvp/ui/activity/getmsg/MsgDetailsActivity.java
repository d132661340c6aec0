/*
 * Shows one message's title, send time and content, taken from the serializable "data" extra as a
 * GetMsgEntity. It shares the GetMsg component and presenter with the list screen, so it
 * implements the whole list contract but acts only in initData. When the "isRemove" extra is true
 * it asks the presenter to mark that message read by its id, once per setup.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGetMsgComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GetMsgPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.List;

/**
 * 消息详情：标题、时间、内容。"isRemove" 为 true（从未读列表打开）时标为已读。
 */
public class MsgDetailsActivity extends BaseActivity<GetMsgPresenter> implements GetMsgContract.View {

    @BindView(R.id.txt_msg_details_title)
    TextView txt_msg_details_title;
    @BindView(R.id.txt_msg_details_time)
    TextView txt_msg_details_time;
    @BindView(R.id.txt_msg_details_content)
    TextView txt_msg_details_content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this activity as its view; the read request in initData depends
        // on it.
        DaggerGetMsgComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("消息详情");
        // getSerializableExtra yields null when the extra is absent, and the cast throws if "data"
        // holds another serializable type.
        GetMsgEntity entity = (GetMsgEntity) getIntent().getSerializableExtra("data");
        // An empty entity ends setup before any text is set or any read request is sent, leaving
        // the three text views unset.
        if (DataTool.isEmpty(entity)) {
            return;
        }
        txt_msg_details_title.setText(entity.getMsgTitle());
        txt_msg_details_time.setText(entity.getMsgSendTime());
        txt_msg_details_content.setText(entity.getMsgContent());
        //标为已读
        if (getIntent().getBooleanExtra("isRemove", false)) {
            // With the default false, an intent that lacks "isRemove" never sends a read request.
            mPresenter.editMsgReadState(entity.getId());
        }
    }

    @Override
    public void getAppMessageList(List<GetMsgEntity> getMsgEntityList) {

    }

    @Override
    public void updateAllMsgReadState() {

    }

    @Override
    public void paginationEntity(PaginationEntity PaginationEntity) {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void showLoading() {
        // A finishing or destroyed activity cannot show a dialog, so the dialog is skipped then.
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
        // Dismissing here keeps the dialog from staying up once the screen is left.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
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
}
