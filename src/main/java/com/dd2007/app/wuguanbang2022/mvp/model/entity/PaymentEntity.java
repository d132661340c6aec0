/*
 * Plain bean with seven String fields and matching accessors. Every value, including the type and
 * scene codes, stays text, and any field missing from the data is null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * One payment or refund way offered on the payment screen.
 */
public class PaymentEntity {

    /**
     * id and paymentId are separate fields; the bean keeps both and never links or derives one
     * from the other.
     */
    private String id;
    private String paymentId;
    private String paymentName;
    // sent as merchantId when an order is placed
    private String onlinePaymentParamId;
    /**
     * payType, payScene and userPayType hold codes as String, so compare them with equals rather
     * than ==, and guard against null first.
     */
    private String payType;
    private String payScene;
    private String userPayType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getOnlinePaymentParamId() {
        return onlinePaymentParamId;
    }

    public void setOnlinePaymentParamId(String onlinePaymentParamId) {
        this.onlinePaymentParamId = onlinePaymentParamId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayScene() {
        return payScene;
    }

    public void setPayScene(String payScene) {
        this.payScene = payScene;
    }

    public String getUserPayType() {
        return userPayType;
    }

    public void setUserPayType(String userPayType) {
        this.userPayType = userPayType;
    }
}
