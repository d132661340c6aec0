/*
 * Extends the raw BaseResponse type without adding members, so its payload getters return Object.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class BusinessAnalysisEntity extends BaseResponse{
}
