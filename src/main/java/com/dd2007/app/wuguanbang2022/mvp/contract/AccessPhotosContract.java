/*
 * Declares the Model/View pair for photo-based entry/exit attendance. The record types are loaded
 * first. A photo is then sent as a prepared RequestBody and comes back as an UploadSuccessEntity.
 * The clock-in is last and is posted as a map of fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessPhotosEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * View.upload receives the request map together with the upload result, so the map being built for
 * takeEntryExit travels through the upload step. takeEntryExit gets the whole BaseResponse rather
 * than unwrapped data.
 */
public interface AccessPhotosContract {

    /**
     * Model for entry/exit photo attendance: type list, image upload, then the clock-in request.
     */
    interface Model extends IModel {
        /**
         * 查询记录代编码类型
         * @return
         */
        Observable<BaseResponse<List<AccessPhotosEntity>>> listModelType();

        /**
         * 上传图片
         *
         * @param requestBody
         * @return
         */
        Observable<BaseResponse<UploadSuccessEntity>> upload(RequestBody requestBody);

        /**
         * 考勤打卡
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> takeEntryExit(Map<String, Object> map);
    }

    /**
     * View callbacks for photo attendance.
     */
    interface View extends IView {
        /**
         * 查询记录代编码类型
         *
         * @param list
         */
        void listModelType(List<AccessPhotosEntity> list);

        /**
         * 上传图片
         *
         * @param map
         * @param data
         */
        void upload(Map<String, Object> map, UploadSuccessEntity data);

        /**
         * 考勤打卡
         *
         * @param baseResponse
         */
        void takeEntryExit(BaseResponse baseResponse);
    }

}
