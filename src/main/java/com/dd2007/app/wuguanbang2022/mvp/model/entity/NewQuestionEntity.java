/*
 * Adds no fields or methods; it only gives BaseResponse a separate type.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class NewQuestionEntity extends BaseResponse {
}
