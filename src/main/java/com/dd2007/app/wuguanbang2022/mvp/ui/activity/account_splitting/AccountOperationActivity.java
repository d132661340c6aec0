/*
 * Runs one screen for the withdrawal account in one of four modes, chosen by the "type" extra: add
 * a payout channel, change the channel, change the withdrawal password, or withdraw money.
 * initData reads the mode and the serialized account entity, shows or hides rows, and fills them.
 * It then puts text watchers on the inputs so that every edit calls isButten and re-checks whether
 * confirm may be pressed. Confirm builds a parameter map for the current mode and passes it to the
 * presenter, which reports back through smsYzm and showPop. In withdraw mode the screen can
 * relaunch itself in change-channel or change-password mode with the same account entity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountOperationComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountOperationContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountOperationPresenter;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.TimeCount;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.AccountOperationPop;
import com.dd2007.app.wuguanbang2022.view.pop.SingleButtonPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click listener and text watcher, so one onClick switch and one
 * afterTextChanged serve all bound views and inputs.
 */
public class AccountOperationActivity extends BaseActivity<AccountOperationPresenter> implements AccountOperationContract.View , View.OnClickListener,TextWatcher {
    @BindView(R.id.id_access_binding_elevator_phone)
    LineControllerView id_access_binding_elevator_phone;
    @BindView(R.id.id_access_binding_elevator_psw)
    LineControllerView id_access_binding_elevator_psw;
    @BindView(R.id.id_access_binding_elevator_psw_new)
    LineControllerView id_access_binding_elevator_psw_new;
    @BindView(R.id.ll_access_binding_elevator_psw)
    View ll_access_binding_elevator_psw;
    @BindView(R.id.id_access_binding_elevator_money)
    LineControllerView id_access_binding_elevator_money;
    @BindView(R.id.id_access_binding_elevator_wtx_money)
    LineControllerView id_access_binding_elevator_wtx_money;
    @BindView(R.id.txt_confirm_button)
    TextView txt_confirm_button;
    @BindView(R.id.id_account_operation_tongdao)
    LineControllerView id_account_operation_tongdao;
    @BindView(R.id.ll_access_binding_elevator_wtx)
    View ll_access_binding_elevator_wtx;
    @BindView(R.id.id_account_operation_name1)
    LineControllerView id_account_operation_name1;
    @BindView(R.id.id_account_operation_name2)
    LineControllerView id_account_operation_name2;
    @BindView(R.id.id_account_operation_name3)
    LineControllerView id_account_operation_name3;
    @BindView(R.id.id_account_operation_yewu)
    LineControllerView id_account_operation_yewu;
    //获取验证码按钮
    @BindView(R.id.txt_code)
    TextView txt_code;
    @BindView(R.id.edit_account)
    EditText edit_account;
    @BindView(R.id.txt_update_pwd)
    TextView txt_update_pwd;
    @BindView(R.id.txt_tips)
    TextView txt_tips;
    private StripeEntity stripeEntity;         //当前选中的提现通道
    /**
     * Kept in a field so that the popup's own button callback can dismiss it.
     */
    private SingleButtonPop pop;
    /**
     * Tenant id of the logged-in user, sent as "signId" in every confirm request.
     */
    private String signId;
    private int getType;        //0添加提现通道 1修改提现通道 2修改提现密码 3提现
    /**
     * Countdown shown on the get-code button. It is created in initData and started only after the
     * server accepts an SMS request.
     */
    private TimeCount timeCount;
    private AccountOperation2Entity.DataDTO dataDTO;        //提现账户信息
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph that injects mPresenter, bound to this activity as its view.
        DaggerAccountOperationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_operation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0 (add channel) when the caller passes no "type".
        getType = getIntent().getIntExtra("type",0);
        dataDTO = (AccountOperation2Entity.DataDTO)getIntent().getSerializableExtra("AccountOperationEntity");
        // The channel and business rows are shown without a navigation arrow and made
        // non-clickable at start.
        id_account_operation_tongdao.setCanNav(false);
        id_account_operation_tongdao.setClickable(false);
        id_account_operation_yewu.setCanNav(false);
        id_account_operation_yewu.setClickable(false);
        String title = "";
        // Each mode sets the button text and title, and hides or shows rows. A mode outside 0..3
        // leaves the title empty and all rows at their layout defaults.
        switch (getType){
            case 0:
                txt_confirm_button.setText("确认添加");
                txt_tips.setVisibility(View.VISIBLE);
                id_access_binding_elevator_phone.setContent(DataTool.settingPhone(AppInfo.getUserEntity().getPhone()));
                title = "添加提现通道";
                break;
            case 1:
                txt_confirm_button.setText("确认修改");
                ll_access_binding_elevator_psw.setVisibility(View.GONE);
                id_access_binding_elevator_psw_new.setVisibility(View.GONE);
                title = "修改提现通道";
                break;
            case 2:
                txt_confirm_button.setText("确认修改");
                id_account_operation_name1.setVisibility(View.GONE);
                id_account_operation_name2.setVisibility(View.GONE);
                id_account_operation_name3.setVisibility(View.GONE);
                title = "修改提现密码";
                break;

            case 3:
                // Withdraw mode shows the stored payout account read-only. The right-hand title
                // button leads to change-channel mode and the link under the password leads to
                // change-password mode.
                setTopBtnRight("修改提现通道");
                id_account_operation_name1.setmIsEdit(false);
                id_account_operation_name2.setmIsEdit(false);
                id_account_operation_name3.setmIsEdit(false);
                txt_confirm_button.setText("确认提现");
                ll_access_binding_elevator_wtx.setVisibility(View.VISIBLE);
                txt_update_pwd.setVisibility(View.VISIBLE);
                id_access_binding_elevator_psw_new.setVisibility(View.GONE);
                title = "提现";
                break;
        }
        signId =  AppInfo.getUserEntity().getTenantId();
        // The edit modes start from the stored account. Add mode starts with a fresh bank-card
        // (type 1) channel.
        if(getType != 0){
            findUserWithdrawalInfo(dataDTO);
        }else {
            // Runs before the default entity is built. It sets bank labels and clears the account
            // and password inputs.
            switchZfbYinLian(1);
            stripeEntity = new StripeEntity();
            stripeEntity.setName("银联提现");
            stripeEntity.setChecked(true);
            stripeEntity.setType(1);
            id_account_operation_tongdao.setContent("银联提现");
            id_account_operation_name1.setContent("");
            id_account_operation_name2.setContent("");
        }
        setTopTitle(title);
        // 60000 ms total with 1000 ms ticks, so the code button counts down for 60 seconds on
        // txt_code.
        timeCount = new TimeCount(this,60000,1000,txt_code,R.color.white);
        id_account_operation_yewu.setContent(dataDTO.getWithdrawalTypeName());
        // isButten runs once after every row is filled so the first state is right. The watchers
        // are added last, so the programmatic setContent calls above do not fire them.
        initListener();
        isButten();
        stringNullListener();
    }

    private void stringNullListener() {
        id_access_binding_elevator_wtx_money.getmContentText().addTextChangedListener(this);
        id_access_binding_elevator_money.getmContentText().addTextChangedListener(this);
        id_access_binding_elevator_psw_new.getmContentText().addTextChangedListener(this);
        id_account_operation_name1.getmContentText().addTextChangedListener(this);
        id_account_operation_name2.getmContentText().addTextChangedListener(this);
        id_account_operation_name3.getmContentText().addTextChangedListener(this);
        id_access_binding_elevator_psw.getmContentText().addTextChangedListener(this);
        id_access_binding_elevator_phone.getmContentText().addTextChangedListener(this);

        // Only the amount field is passed to DataTool.getEditTextNumeric. The withdraw check later
        // parses this text with Double.valueOf.
        DataTool.getEditTextNumeric(id_access_binding_elevator_money.getmContentText());

        // edit_account holds the SMS code, so typing the code also re-checks the button.
        edit_account.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the countdown's onFinish when it exists so its end-of-countdown handling runs as
        // the screen closes.
        if(DataTool.isNotEmpty(timeCount)){
            timeCount.onFinish();
        }
        // The loading dialog is dismissed through a static call, so one shown by this screen is
        // closed with it.
        hideLoading();
    }

    public void initListener(){
        // Only withdraw mode gets the right-hand button, set up in initData.
        if(getType == 3){
            // The debouncing listener drops repeated taps within a short window, so one tap opens
            // a single change-channel screen.
            getBtnRight().setOnClickListener(new OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",1);
                    bundle.putSerializable("AccountOperationEntity",dataDTO);
                    launchActivity(AccountOperationActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 查询提现信息
     */
    public void findUserWithdrawalInfo(AccountOperation2Entity.DataDTO dataDTO){
        // With no entity nothing is filled, and the rows keep what initData set.
        if(DataTool.isNotEmpty(dataDTO)){
            // A channel value of 1 means bank card. Any other value is treated as Alipay.
            if(dataDTO.getWithdrawalCanal() == 1){
                stripeEntity = new StripeEntity();
                stripeEntity.setName("银联提现");
                stripeEntity.setChecked(true);
                stripeEntity.setType(dataDTO.getWithdrawalCanal());
                id_account_operation_tongdao.setContent("银联提现");
                // switchZfbYinLian ends by clearing all three account rows, so the stored values
                // must be written after it. Swapping the two steps would leave the rows empty.
                switchZfbYinLian(1);
                // Parameters map crosswise: parameter1 is the bank, parameter3 the holder name and
                // parameter2 the card number. The confirm maps use the same mapping.
                id_account_operation_name1.setContent(dataDTO.getParameter1());
                id_account_operation_name2.setContent(dataDTO.getParameter3());
                id_account_operation_name3.setContent(dataDTO.getParameter2());
            }else {
                // Alipay uses only rows 2 and 3. Row 1 is hidden, so isButten skips it.
                switchZfbYinLian(0);
                stripeEntity = new StripeEntity();
                stripeEntity.setName("支付宝提现");
                stripeEntity.setChecked(true);
                stripeEntity.setType(dataDTO.getWithdrawalCanal());
                id_account_operation_tongdao.setContent("支付宝提现");
                // Reads the field dataDTO, not the parameter. initData passes the field, so both
                // are the same object here.
                id_account_operation_name2.setContent(this.dataDTO.getParameter3());
                id_account_operation_name3.setContent(this.dataDTO.getParameter2());
            }
            id_access_binding_elevator_phone.setContent(DataTool.settingPhone(dataDTO.getPhone()));
            // Withdraw mode also shows the amount still available for withdrawal.
            if(getType == 3){
                id_access_binding_elevator_wtx_money.setContent(dataDTO.getWtxMoney());
            }else if(getType == 2){
                // switchZfbYinLian(1) made row 1 visible again, so password mode hides it once
                // more after the switch.
                id_account_operation_name1.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Recomputes whether confirm may be pressed after every text change and channel change. The
     * button starts disabled and is enabled only if every required field is filled. In mode 3 the
     * amount must be set. In the other modes, the new password and the first field must be
     * filled whenever they are shown.
     */
    private void isButten(){
        // Resets to the disabled look first. Each early return below leaves the button disabled.
        txt_confirm_button.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
        txt_confirm_button.setEnabled(false);
        // Withdraw mode requires an amount. The other modes check the two rows only when they are
        // shown. For example, in change-channel mode the new-password row is hidden, so an empty
        // value there does not block.
        if(getType == 3){
            if(DataTool.isEmpty(id_access_binding_elevator_money.getContent())){
                return;
            }
        }else {
            if( id_access_binding_elevator_psw_new.getVisibility() == View.VISIBLE && DataTool.isEmpty(id_access_binding_elevator_psw_new.getContent()) )   {
                return;
            }
            if(id_account_operation_name1.getVisibility() == View.VISIBLE && DataTool.isEmpty(id_account_operation_name1.getContent())){
                return;
            }
        }
        // These checks apply in every mode: channel, rows 2 and 3, password, phone and the SMS
        // code must all be non-empty. Row 1 never reaches this check, so an Alipay channel can
        // pass without it.
        if( DataTool.isEmpty(id_account_operation_tongdao.getContent()) || DataTool.isEmpty(id_account_operation_name3.getContent())
                || DataTool.isEmpty(id_account_operation_name2.getContent())|| DataTool.isEmpty(id_access_binding_elevator_psw.getContent())
                || DataTool.isEmpty(id_access_binding_elevator_phone.getContent())|| DataTool.isEmpty(edit_account.getText().toString())){
            return;
        }

        // Reached only when no check above returned early.
        txt_confirm_button.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
        txt_confirm_button.setEnabled(true);

    }

    @Override
    public void smsYzm(BaseResponse response) {
        // The countdown starts only when the server accepts the send. On failure the server
        // message is shown and the button stays usable.
        if(response.isState()){
            timeCount.start();
        }else {
            showMessage(response.getMsg());
        }
    }

    @Override
    public void showPop(boolean isOk, String msg) {
        String title = "";
        String detail = "";
        // Picks the success title and text for the current mode. These are used only when the
        // presenter passes no message of its own.
        switch (getType){

            case 0:
                title = "添加成功";
                detail = "您已经成功添加提现通道 可进行提现操作了";
               break;
            case 1:
                title = "修改成功";
                detail = "修改提现通道成功";
                break;
            case 2:
                title = "修改提现密码";
                detail = "修改提现密码成功";
                break;

            case 3:
                detail = "提现成功";
                title = "提现成功";
                break;
        }
        // Only mode 3 sets this title, so a successful withdrawal opens the result screen and
        // closes this one without a popup.
        if(isOk && "提现成功".equals(title)){
            Bundle bundle = new Bundle();
            launchActivity(WithdrawDepositResultActivity.class, bundle);
            finish();
        }else {
            // On failure the title becomes "操作失败" and the button reads "取消". msg is passed to
            // DataTool.isNotStringEmpty with the mode's own default text.
            pop = new SingleButtonPop(this, isOk ? title : "操作失败",isOk ? DataTool.isNotStringEmpty(msg,detail) : DataTool.isNotStringEmpty(msg,"操作失败,请检查后再重试。")
                    , isOk ? "确定" : "取消",
                    new SingleButtonPop.OnAccountOperationListener() {
                        @Override
                        public void onAccountOperationListener(StripeEntity msg) {
                            pop.dismiss();
                            // Only success closes the screen. After a failure the user stays on
                            // the form to correct it and retry.
                            if(isOk){
                                finish();
                            }
                        }
                    });
            pop.setPopupGravity(Gravity.CENTER);
            pop.showPopupWindow();
            // The popup can be closed only through its button, so the success path always reaches
            // finish.
            pop. setOutSideDismiss(false);
        }
    }
    private void switchZfbYinLian(int zfbDefault) {
        // 1 sets bank-card labels and shows row 1. 0 sets Alipay labels on rows 2 and 3 and hides
        // row 1. Any other value changes no labels but still clears the inputs below.
        if(zfbDefault == 1){
            id_account_operation_name1.setmHintEdit("请输入开户银行的全称(含分行或支行)");
            id_account_operation_name1.setmName("开户银行");
            id_account_operation_name2.setmHintEdit("请输入开户名");
            id_account_operation_name2.setmName("开户姓名");
            id_account_operation_name3.setmHintEdit("请输入银行卡号");
            id_account_operation_name3.setmName("银行卡号");
            // Values written here are wiped by the clearing at the end of this method.
            if(DataTool.isNotEmpty(dataDTO)){
                id_account_operation_name1.setContent(dataDTO.getParameter1());
                id_account_operation_name2.setContent(dataDTO.getParameter3());
                id_account_operation_name3.setContent(dataDTO.getParameter2());
            }
            id_account_operation_name1.setVisibility(View.VISIBLE);
        }else if(zfbDefault == 0){
            id_account_operation_name2.setmHintEdit("请输入支付宝名称");
            id_account_operation_name2.setmName("支付宝名称");
            id_account_operation_name3.setmHintEdit("请输入支付宝账号");
            id_account_operation_name3.setmName("支付宝账号");
            // Hiding row 1 lets isButten skip its required check for Alipay.
            id_account_operation_name1.setVisibility(View.GONE);
            if(DataTool.isNotEmpty(dataDTO)){
                id_account_operation_name2.setContent(dataDTO.getParameter3());
                id_account_operation_name3.setContent(dataDTO.getParameter2());
            }
        }
        // The passwords and account rows are always cleared, so picking a channel in the popup
        // resets the form. Callers that want stored values write them after this call.
        id_access_binding_elevator_psw.setContent("");
        id_access_binding_elevator_psw_new.setContent("");
        id_account_operation_name1.setContent("");
        id_account_operation_name2.setContent("");
        id_account_operation_name3.setContent("");
    }
    @Override
    public void showLoading() {
        //显示进度条
        if(ActivityUtils.isActivityAlive(this)){
            // Shown only while the activity is alive. Showing a dialog on a finished activity
            // would fail.
            LoadingDialog.getInstance(this).show();
        }

    }

    @Override
    public void hideLoading() {
        //隐藏进度条
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @OnClick({R.id.id_account_operation_tongdao,R.id.txt_code,R.id.txt_confirm_button,R.id.txt_update_pwd})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_account_operation_tongdao:
                // Passes the selected channel type to the popup, or -1 when none is selected yet.
                int ids = DataTool.isNotEmpty(stripeEntity)?stripeEntity.getType():-1;
                AccountOperationPop pop = new AccountOperationPop(this,
                        ids, new AccountOperationPop.OnAccountOperationListener() {
                    @Override
                    public void onAccountOperationListener(StripeEntity msg) {
                        // The chosen entity replaces the current one. It decides "withdrawalCanal"
                        // on confirm and which rows are shown.
                        stripeEntity = msg;
                        id_account_operation_tongdao.setContent(stripeEntity.getName());
                        // The labels switch and the inputs clear, so the button is checked again
                        // right away.
                        switchZfbYinLian(stripeEntity.getType());
                        isButten();
                    }
                });
                pop.setPopupGravity(Gravity.CENTER);
                pop.showPopupWindow();
                pop. setOutSideDismiss(false);
                break;
            case R.id.txt_code:
                //发送验证码操作
                String phone = DataTool.isNotEmpty(dataDTO) && DataTool.isNotEmpty(dataDTO.getPhone()) ? dataDTO.getPhone()
                        : AppInfo.getUserEntity().getPhone();
                // The mode is sent as the code type, so the server can tell which operation the
                // SMS code is for.
                mPresenter.smsYzm(phone,getType);
                break;
            case R.id.txt_confirm_button:
                //确认操作
                String code = edit_account.getText().toString().trim();
                // Each mode sends its own map to its own presenter call. A mode outside 0..3 sends
                // nothing.
                if(getType == 0){
                    //添加提现通道
                    Map<String,Object> map = new HashMap<>();
                    map.put("signId",signId);
                    // In modes 0 to 2 this reads stripeEntity without a null check. initData sets
                    // it in mode 0, and findUserWithdrawalInfo sets it when an entity was passed.
                    map.put("withdrawalCanal",stripeEntity.getType());
                    // Row 1 goes to parameter1, row 2 to parameter3 and row 3 to parameter2,
                    // matching how findUserWithdrawalInfo fills them.
                    map.put("parameter1",id_account_operation_name1.getContent());
                    map.put("parameter3",id_account_operation_name2.getContent());
                    map.put("parameter2",id_account_operation_name3.getContent());
                    // Adding a channel uses the logged-in user's phone. The other modes use the
                    // phone stored on the account.
                    map.put("phone",AppInfo.getUserEntity().getPhone());
                    map.put("code",code);
                    map.put("password",id_access_binding_elevator_psw.getContent());
                    map.put("okCipher",id_access_binding_elevator_psw_new.getContent());
                    map.put("name",AppInfo.getUserEntity().getName());
                    map.put("codeType",getType);
                    map.put("type",getType);
                    map.put("userId",AppInfo.getUserEntity().getUserId());
                    map.put("userType",11);
                    map.put("ppwId",dataDTO.getId());
                    mPresenter.saveWithdrawalAccount(map);
                }
                else if(getType == 1){
                    //修改提现通道
                    Map<String,Object> map = new HashMap<>();
                    map.put("signId",signId);
                    map.put("withdrawalCanal",stripeEntity.getType());
                    map.put("parameter1",id_account_operation_name1.getContent());
                    map.put("parameter3",id_account_operation_name2.getContent());
                    map.put("parameter2",id_account_operation_name3.getContent());
                    // Same keys as add mode, but sent to updateWithdrawalAccount with the stored
                    // phone.
                    map.put("phone",dataDTO.getPhone());
                    map.put("code",code);
                    map.put("password",id_access_binding_elevator_psw.getContent());
                    map.put("okCipher",id_access_binding_elevator_psw_new.getContent());
                    map.put("name",AppInfo.getUserEntity().getName());
                    map.put("userId",AppInfo.getUserEntity().getUserId());
                    map.put("codeType",getType);
                    map.put("type",getType);
                    map.put("userType",11);
                    map.put("ppwId",dataDTO.getId());
                    mPresenter.updateWithdrawalAccount(map);
                } else if(getType == 2){
                    //修改提现密码
                    Map<String,Object> map = new HashMap<>();
                    map.put("signId",signId);
                    // No account parameters here. The new password goes as "surPassword" instead
                    // of "okCipher".
                    map.put("withdrawalCanal",stripeEntity.getType());
                    map.put("phone",dataDTO.getPhone());
                    map.put("code",code);
                    map.put("password",id_access_binding_elevator_psw.getContent());
                    map.put("surPassword",id_access_binding_elevator_psw_new.getContent());
                    map.put("name",AppInfo.getUserEntity().getName());
                    map.put("userId",AppInfo.getUserEntity().getUserId());
                    map.put("codeType",getType);
                    map.put("type",getType);
                    map.put("userType",11);
                    map.put("ppwId",dataDTO.getId());
                    mPresenter.updatePasswordWithdrawalAccount(map);
                }else if(getType == 3){
                    //确认提现
                    if (Double.valueOf(id_access_binding_elevator_money.getContent()) < 100) {
                        // Double.valueOf parses the amount. For example, 99.5 is below 100 and is
                        // rejected here, while 100 passes. Text that is not a number makes
                        // Double.valueOf throw NumberFormatException.
                        showMessage("单笔提现金额不能低于100元");
                        return;
                    }
                    // Payout details come from the stored entity, not the rows, because the rows
                    // are read-only in this mode.
                    Map<String,Object> map = new HashMap<>();
                    map.put("signId",signId);
                    map.put("caozuoren",AppInfo.getUserEntity().getName());
                    map.put("id",dataDTO.getId());
                    // Each stored parameter goes through DataTool.isNotStringEmpty before it is
                    // sent.
                    map.put("txName",DataTool.isNotStringEmpty(dataDTO.getParameter3()));
                    map.put("txAccount",DataTool.isNotStringEmpty(dataDTO.getParameter2()));
                    map.put("bankName",DataTool.isNotStringEmpty(dataDTO.getParameter1()));
                    map.put("txMoney",id_access_binding_elevator_money.getContent());
                    map.put("password",id_access_binding_elevator_psw.getContent());
                    map.put("phone",dataDTO.getPhone());
                    map.put("code",code);
                    map.put("codeType",getType);
                    // Here "type" is the account's withdrawal type, not the screen mode used in
                    // the other maps.
                    map.put("type",dataDTO.getWithdrawalType());
                    map.put("userId",AppInfo.getUserEntity().getUserId());
                    map.put("userType",11);
                    map.put("userBalanceType",11);
                    // The stored available amount is sent with the requested amount.
                    map.put("wtxMoney",dataDTO.getWtxMoney());
                    mPresenter.cashWithdrawal(map);
                }
                break;
            case R.id.txt_update_pwd:
                //修改提现密码
                Bundle bundle = new Bundle();
                // Opens this same screen in password mode with the same account entity.
                bundle.putInt("type",2);
                bundle.putSerializable("AccountOperationEntity",dataDTO);
                launchActivity(AccountOperationActivity.class, bundle);
                break;
        }
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null bundle starts the activity with no extras, so the new screen's getIntExtra falls
        // back to mode 0.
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any watched input re-checks the confirm button.
        isButten();
    }


    /**
     * Left empty: this screen has no refresh behaviour.
     */
    @Override
    public void onRefreshing() {

    }


}
