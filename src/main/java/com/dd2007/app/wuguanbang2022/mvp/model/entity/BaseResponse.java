/*
 * Holds the envelope fields a response may carry: text in message or msg, a code string, the flags
 * state and success, and a payload of type T under data, results, parms or extend. There are only
 * getters, so the fields are filled by code that writes private fields directly. An absent boolean
 * reads false and any other absent field reads null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 后台返回的 json 数据中的共有字段
 */
public class BaseResponse<T>  implements Serializable {


    private String message;

    private String code;

    private String msg;
    private T data;
    private boolean state;


    private boolean success;
    private T results;
    private T parms;


    private  T extend;

    public String getMessage() {
        return message;
    }

    public T getResults() {
        return results;
    }

    public boolean getSuccess(){
        return success;
    }

    public boolean isState() {
        return state;
    }

    public T getExtend() {
        return extend;
    }

    public T getParms() {
        return parms;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


}
