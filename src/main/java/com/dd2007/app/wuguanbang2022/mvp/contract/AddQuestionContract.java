/*
 * Declares the Model/View pair for creating or editing question feedback. Files are uploaded as a
 * RequestBody and return their link, and the feedback is saved from a request map.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * backToFileLink returns the typed UploadSuccessEntity, unlike noteUpload elsewhere. saveQuestion
 * reports only that the save returned.
 */
public interface AddQuestionContract {

    /**
     * Question feedback save and file upload.
     */
    interface Model extends IModel {
        /**
         * 新增或者编辑 问题反馈与回复
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> saveQuestion(Map<String, Object> map);

        /**
         * 上传文件并返回文件链接
         *
         * @param body
         * @return
         */
        Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody body);
    }

    /**
     * Feedback callbacks.
     */
    interface View extends IView {

        /**
         * 新增或者编辑
         *
         */
        void saveQuestion();

        /**
         * 返回文件链接
         *
         * @param entity
         */
        void backToFileLink(UploadSuccessEntity entity);
    }

}
