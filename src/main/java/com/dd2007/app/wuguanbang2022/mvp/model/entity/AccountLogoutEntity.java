/*
 * Adds no fields or methods, so its shape is exactly BaseResponse's.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class AccountLogoutEntity extends BaseResponse {
    //注销账号
}
