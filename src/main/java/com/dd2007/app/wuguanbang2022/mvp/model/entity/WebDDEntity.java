/*
 * Adds no fields or methods, so it carries only what BaseResponse declares.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class WebDDEntity extends BaseResponse{
}
