package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 保洁接口: tasks, their places and the upload of each place's result. Map arguments go out as
 * the JSON body.
 */
public interface CleaningService {

    /* ---------- 保洁明细 CleaningDetails ---------- */

    /** 在线上传任务子项信息 */
    @POST("cleaning/onlineUploadTaskSubInfo")
    Observable<BaseResponse> onlineUploadTaskSubInfo(@Body Map<String, Object> params);

    /** 上传图片或视频 (multipart body) */
    @POST("cleaning/backToFileLink")
    Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(@Body RequestBody body);

    /* ---------- 保洁点位 CleaningLocationList ---------- */

    /** 任务的待保洁点位 (taskMainId, type, subTaskStatus) */
    @POST("cleaning/listAppCleanWait")
    Observable<BaseResponse<List<CleaningLocationListEntity>>> listAppCleanWait(@Body Map<String, Object> params);

    /* ---------- 保洁任务 Cleaning ---------- */

    /** 保洁任务列表 */
    @POST("cleaning/listCleanAppMain")
    Observable<BaseResponse<List<CleaningEntity>>> listCleanAppMain(@Body Map<String, Object> params);

    /* ---------- 保洁完成 CleaningSuccess ---------- */

    /** 提交说明 (reason, taskSubId) */
    @POST("cleaning/updateCleanAppReason")
    Observable<BaseResponse> updateCleanAppReason(@Body Map<String, Object> params);
}
