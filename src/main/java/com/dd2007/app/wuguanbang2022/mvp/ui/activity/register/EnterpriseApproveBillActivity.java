/*
 * Collects a company's invoice details as the last step of enterprise certification and submits
 * them: name, tax ID, address, phone, bank and account. The activity receives a parameter map and
 * an optional saved entity through the Intent, and prefills the fields from them. On the submit
 * tap it writes every field into that same map before validating. The map then goes to the
 * presenter's enterpriseAttestation call, and the matching View callback finishes the screen. The
 * other contract callbacks have no body here.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerEnterpriseApproveComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.EnterpriseApproveContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.EnterpriseApprovePresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 企业认证发票信息
 */
public class EnterpriseApproveBillActivity extends BaseActivity<EnterpriseApprovePresenter> implements EnterpriseApproveContract.View {


    @BindView(R.id.et_enterprise_approve_bill_name)
    EditText et_enterprise_approve_bill_name;

    @BindView(R.id.et_enterprise_approve_bill_taxid)
    EditText et_enterprise_approve_bill_taxid;

    @BindView(R.id.et_enterprise_approve_bill_address)
    EditText et_enterprise_approve_bill_address;

    @BindView(R.id.et_enterprise_approve_bill_phone)
    EditText et_enterprise_approve_bill_phone;

    @BindView(R.id.et_enterprise_approve_bill_bank)
    EditText et_enterprise_approve_bill_bank;

    @BindView(R.id.et_enterprise_approve_bill_card)
    EditText et_enterprise_approve_bill_card;

    @BindView(R.id.tv_enterprise_approve_bill_success)
    TextView tv_enterprise_approve_bill_success;

    /**
     * Parameter map handed over under the "enterprise" extra; it is read as soon as the screen
     * opens and is extended with the invoice fields before submission.
     */
    private HashMap<String, Object> objectHashMap;
    /**
     * Previously saved certification data, used only to prefill the fields; it may be absent.
     */
    private EnterpriseApproveEntity getEntity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEnterpriseApproveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_enterprise_approve_bill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("认证信息");

        // The two lists are paired by position, so the tax ID gets 20 and the address and bank get
        // 50 each; keep both lists the same length and order when adding a field.
        List<EditText> editTextList = new ArrayList<>();
        editTextList.add(et_enterprise_approve_bill_taxid);
        editTextList.add(et_enterprise_approve_bill_address);
        editTextList.add(et_enterprise_approve_bill_bank);
        List<Integer> countList = new ArrayList<>();
        countList.add(20);
        countList.add(50);
        countList.add(50);
        DataTool.setEditTextInhibitInputSpeChat(editTextList, countList);

        // The "enterprise" extra must be present, because the name lookup just below reads from
        // this map directly.
        objectHashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("enterprise");
        getEntity = (EnterpriseApproveEntity) getIntent().getSerializableExtra("getEntity");
        if (DataTool.isNotEmpty(objectHashMap.get("enterpriseName"))) {
            et_enterprise_approve_bill_name.setText(objectHashMap.get("enterpriseName") + "");
            // A name taken from the map is locked by turning off both focus modes, so the invoice
            // name stays equal to the enterprise name passed in.
            et_enterprise_approve_bill_name.setFocusable(false);
            et_enterprise_approve_bill_name.setFocusableInTouchMode(false);

        }


        //发票信息回显
        if (DataTool.isNotEmpty(getEntity)) {
            et_enterprise_approve_bill_card.setText(getEntity.getBankAccount());
            et_enterprise_approve_bill_bank.setText(getEntity.getDepositBank());
            et_enterprise_approve_bill_taxid.setText(getEntity.getDutyParagraph());
            et_enterprise_approve_bill_phone.setText(getEntity.getPhoneNumber());
            et_enterprise_approve_bill_address.setText(getEntity.getUnitAddress());
        }


        initListener();

    }

    @Override
    public void onRefreshing() {

    }

    public void initListener() {
        tv_enterprise_approve_bill_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every field is trimmed and written into the map before any check, so a failed
                // check still leaves the latest values in the map.
                String bPhone = et_enterprise_approve_bill_phone.getText().toString().trim();

                objectHashMap.put("bankAccount", et_enterprise_approve_bill_card.getText().toString().trim());
                objectHashMap.put("depositBank", et_enterprise_approve_bill_bank.getText().toString().trim());
                objectHashMap.put("dutyParagraph", et_enterprise_approve_bill_taxid.getText().toString().trim());
                objectHashMap.put("invoiceName", et_enterprise_approve_bill_name.getText().toString().trim());
                objectHashMap.put("phoneNumber", bPhone);
                objectHashMap.put("unitAddress", et_enterprise_approve_bill_address.getText().toString().trim());

                // Only the name and tax ID are mandatory; when both are empty the name prompt
                // appears first because of this order.
                if (DataTool.isTextEmpty(et_enterprise_approve_bill_name)) {
                    showMessage("请输入发票名称");
                    return;
                }
                if (DataTool.isTextEmpty(et_enterprise_approve_bill_taxid)) {
                    showMessage("请输入发票税号");
                    return;
                }


                // The phone is optional. When filled, it passes if RegexUtils.isTel accepts it or
                // if it simply starts with '1'. For example "13800000000" passes on the leading
                // digit, while "abc" fails both and shows the prompt without submitting.
                if (DataTool.isNotEmpty(bPhone)) {
                    if ((RegexUtils.isTel(bPhone)) || bPhone.charAt(0) == '1') {
                        mPresenter.enterpriseAttestation(objectHashMap);
                    } else {
                        showMessage("请输入正确电话号码");
                    }
                } else {
                    mPresenter.enterpriseAttestation(objectHashMap);
                }

            }
        });
    }

    @Override
    public void showLoading() {
        // Skips the dialog when the activity is finishing or destroyed, since there is no live
        // window to show it on.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Hides any loading dialog when leaving the screen so it does not stay up over the next one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // The message must not be null; it is shown as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // Extras are copied only when a bundle is given; a null bundle starts the class with an
        // otherwise empty Intent.
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Only enterpriseAttestation does work on this screen; this and the following contract
     * callbacks are no-ops.
     */
    @Override
    public void typeWithMenu(List<EnterpriseSearchEntity> list) {

    }

    @Override
    public void searchName(List<EnterpriseSearchEntity> searchEntities, HashMap<String, Object> map) {

    }

    @Override
    public void findDetail(EnterpriseSearchEntity searchEntity) {

    }

    @Override
    public void lazyTree(List<CitySelectionEntity> list) {

    }

    @Override
    public void getEnterPriseAudit(EnterpriseApproveEntity approveEntity) {

    }

    /**
     * Called back after a successful submission; closing the screen returns to whatever started
     * it.
     */
    @Override
    public void enterpriseAttestation() {
        killMyself();
    }

    @Override
    public void putFileAttach(HashMap<String, Object> objectHashMap, UploadSuccessEntity successEntity) {

    }
}
