/*
 * Shows a list of payment or refund methods and acts on the one the user taps. The "type" intent
 * extra picks the mode. With 3, it asks the presenter for refund methods of the given projectId
 * and hands the chosen one back to the caller. With any other value, it parses the "json" extra
 * into a map, asks for payment methods, and on a tap builds an order request for the presenter's
 * unifiedOrder. The presenter answers through paymentList, which fills the adapter, and through
 * one of the unifiedOrder overloads, which either draws a QR code or closes the screen. initData
 * sets getType, projectId, payerUserName and transferObjectMap, and the click listener reads them,
 * so initData must run before any tap.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dcloud.zxing2.BarcodeFormat;
import com.dcloud.zxing2.MultiFormatWriter;
import com.dcloud.zxing2.common.BitMatrix;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerPaymentComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.PaymentContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PaymentPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PaymentAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 支付方式选择
 */
public class PaymentActivity extends BaseActivity<PaymentPresenter> implements PaymentContract.View, View.OnClickListener {

    /**
     * ButterKnife fills these through PaymentActivity_ViewBinding, so they cannot be private.
     */
    @BindView(R.id.rv_payment)
    RecyclerView rv_payment;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    /**
     * Container for the QR image; it becomes visible only after a QR code has been drawn.
     */
    @BindView(R.id.rv_qr)
    View rv_qr;
    private PaymentAdapter adapter;
    /** 缴费对象详情 */
    private Map<String, Object> transferObjectMap;
    /**
     * Set only in payment mode; in refund mode this field and transferObjectMap stay null.
     */
    private String payerUserName;
    private String projectId;
    /**
     * Mode from the "type" extra. It defaults to 0 when the extra is absent, and 3 selects
     * refund-method mode.
     */
    private int getType;

    /**
     * Builds the Dagger component for this screen and injects the presenter that initData and the
     * click listener call through mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPaymentComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_payment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        rv_payment.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaymentAdapter(this);
        rv_payment.setAdapter(adapter);

        getType = getIntent().getIntExtra("type", 0);
        Map<String, Object> map = new HashMap<>();
        if (getType == 3) {
            projectId = getIntent().getStringExtra("projectId");
            map.put("projectId",projectId);
            mPresenter.refundMethod(map);
        } else {
            String json = getIntent().getStringExtra("json");
            payerUserName = getIntent().getStringExtra("payerUserName");

            // Gson reads numbers in an untyped Map as Double, so paymentScenario arrives as, for
            // example, 2.0. The next line turns "2.0" into 2 and writes the int back. A missing
            // key gives the string "null", and Double.valueOf then throws NumberFormatException.
            transferObjectMap = GsonU.getInstance().parseToT(json, Map.class);
            int paymentScenario = Double.valueOf(String.valueOf(transferObjectMap.get("paymentScenario"))).intValue();
            transferObjectMap.put("paymentScenario", paymentScenario);
            // If projectId is absent, String.valueOf stores the text "null" rather than null.
            projectId = String.valueOf(transferObjectMap.get("projectId"));

            map.put("projectId", projectId);
            map.put("status", 0);
            map.put("payScene", 3);
            mPresenter.paymentList(map);
        }

        initListener();
    }

    public void initListener() {
        // In refund mode a tap only returns the choice. In payment mode it builds the order map
        // from the tapped entity and the parsed bill.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PaymentEntity entity = (PaymentEntity) adapter.getItem(position);
            Mlog.getInstance().i(entity.getId() + "   /点击支付方式/   " + entity.getPaymentName());
            Map<String, Object> params = BaseMap.getInstance().getBaseMap();
            if (getType == 3) {
                Intent intent = new Intent();
                intent.putExtra("refundWayId", entity.getPaymentId());
                intent.putExtra("refundWayName", entity.getPaymentName());
                // killMyself uses the same result code with an empty intent, so a cancelled screen
                // returns no refundWayId extra.
                setResult(12580, intent);
                finish();
            } else {
                ///流水对象
                List<Map<String, Object>> billFeeVOList = new ArrayList<>();
                // Serialising the nested billFeeVO and parsing it again gives a new Map,
                // independent of transferObjectMap, whatever type Gson gave the nested value.
                String json1 = GsonU.getInstance().getJsonStringByEntity(transferObjectMap.get("billFeeVO"));
                Map<String, Object> map2 = GsonU.getInstance().parseToT(json1, Map.class);

                // The bill and the received-way entry are each sent as a one-element list.
                billFeeVOList.add(map2);
                params.put("billFeeVO", billFeeVOList);
                //流水对象

                //收款方式对象
                List<Map<String, Object>> receivedWayBOList = new ArrayList<>();
                Map<String, Object> receivedWayBO = new HashMap<>();
                receivedWayBO.put("merchantId", entity.getOnlinePaymentParamId());
                receivedWayBO.put("payType", entity.getPayType());
                receivedWayBO.put("receivedWay", entity.getPaymentName());
                // The whole receivedAmount of the bill is assigned to this single payment method.
                receivedWayBO.put("receivedWayAmount", map2.get("receivedAmount"));
                receivedWayBO.put("receivedWayId", entity.getPaymentId());
                receivedWayBO.put("userPayType", entity.getUserPayType());

                receivedWayBOList.add(receivedWayBO);
                params.put("receivedWayBO", receivedWayBOList);
                //收款方式对象

                params.put("payScene", entity.getPayScene());
                params.put("payType", entity.getPayType());

                params.put("userPayType", entity.getUserPayType());
                params.put("preferentialId", "");
                params.put("reliefCostItemId", "");
                params.put("reliefMoney", "");
                params.put("reliefType", "");
                params.put("projectId", projectId);
                params.put("payerUserName", this.payerUserName);
                params.put("receivedAmount", map2.get("receivedAmount"));
                params.put("customerName", map2.get("customerName"));
                params.put("platformType", "3");
                // The presenter replies through unifiedOrder() or unifiedOrder(String) below.
                mPresenter.unifiedOrder(params);
            }
        });
    }

    @Override
    public void showLoading() {
        // Skips showing the dialog when the activity is finishing or destroyed, because showing a
        // dialog on a dead window throws.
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
        // Hides the loading dialog on pause so it is not left over the next screen.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarTextFinish(message);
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

    /**
     * Every exit path here uses result code 12580 with an empty intent: cancel, backdrop tap and
     * successful order.
     */
    @Override
    public void killMyself() {
        Intent intent = new Intent();
        setResult(12580, intent);
        finish();
    }

    @OnClick({R.id.ll_home, R.id.txt_payment_cancel, R.id.view_black})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_payment_cancel:
                showMessage("取消支付");
                killMyself();
                break;
            case R.id.view_black:
                killMyself();
                break;
        }
    }

    @Override
    public void paymentList(List<PaymentEntity> list) {
        // Replaces the whole list with the presenter's result.
        adapter.setNewData(list);
    }

    @Override
    public void unifiedOrder() {
        ArmsUtils.snackbarTextFinish("操作成功");
        killMyself();
    }

    /**
     * A non-empty string is drawn as a QR code on this screen. A null or empty string counts as a
     * finished order and closes the screen.
     */
    @Override
    public void unifiedOrder(String json) {
        if (DataTool.isNotEmpty(json)) {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                //参数分别为二维码内容字符串、条码格式、宽、高。
                BitMatrix bitMatrix = multiFormatWriter.encode(json, BarcodeFormat.QR_CODE, 600, 600);
                int width = bitMatrix.getWidth();
                int height = bitMatrix.getHeight();
                // The pixel array is row-major: pixel (x, y) sits at y * width + x. On a 600-wide
                // matrix, (5, 2) sits at index 1205.
                int[] pixels = new int[width * height];
                //遍历生成黑白像素数组
                for (int y = 0; y < height; y++) {
                    int offSet = y * width;
                    for (int x = 0; x < width; x++) {
                        // Set modules become opaque black and unset ones opaque white.
                        pixels[offSet + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                iv_qr.setImageBitmap(bitmap);
                rv_qr.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // An encoding failure is only logged; the screen stays open with no QR shown.
                e.printStackTrace();
            }
        } else {
            ArmsUtils.snackbarTextFinish("操作成功");
            killMyself();
        }
    }



}
