/*
 * Declares the Model/View pair for adding a note with images. Each image is sent as a RequestBody,
 * and the note itself is then submitted as a map.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * noteUpload returns an untyped BaseResponse, so the presenter extracts the URL before calling the
 * view. The view gets that URL as a String plus an int type.
 */
public interface AddNotesContract {

    /**
     * Note creation with image upload.
     */
    interface Model extends IModel {
        /**
         * 添加笔记
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> noteAdd(Map<String, Object> map);

        /**
         * 上传图片
         *
         * @param body
         * @return
         */
        Observable<BaseResponse> noteUpload(RequestBody body);
    }

    /**
     * Note callbacks.
     */
    interface View extends IView {
        /**
         * 添加笔记
         */
        void noteAdd();

        /**
         * 上传图片
         *
         * @param url
         * @param type
         */
        void noteUpload(String url, int type);
    }

}
