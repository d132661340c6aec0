package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 巡更接口: patrol tasks, their places and the upload of each place's result. Map arguments go out
 * as the JSON body unless the model calls them query parameters; a leading project id goes in the
 * Project-Id header.
 */
public interface WaitPatorlledService {

    /* ---------- 巡更完成 PatrolledSuccess ---------- */

    /** 提交说明 (reason, taskSubId) */
    @POST("patrol/updatePatrolAppReason")
    Observable<BaseResponse> updatePatrolAppReason(@Body Map<String, Object> params);

    /* ---------- 巡更明细 WaitPatrolledDetails ---------- */

    /** 在线上传任务子项信息 */
    @POST("patrol/onlineUploadTaskSubInfo")
    Observable<BaseResponse> onlineUploadTaskSubInfo(@Query("taskId") String taskId, @Body Map<String, Object> params);

    /** 上传图片 (multipart body) */
    @POST("patrol/backToFileLink")
    Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(@Query("regissCode") String regissCode, @Body RequestBody body);

    /* ---------- 巡更点位 WaitPatrolledLocationList ---------- */

    /** 任务的待巡更点位 (taskMainId, type, subTaskStatus) */
    @POST("patrol/listAppPlaceWait")
    Observable<BaseResponse<List<WaitPatrolledListEntity>>> listAppPlaceWait(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /* ---------- 巡更任务 WaitPatrolled ---------- */

    /** 巡更任务列表; the whole map is the query parameters */
    @GET("patrol/listPatrolAppMain")
    Observable<BaseResponse<List<WaitPatrolledEntity>>> listPatrolAppMain(@Header("Project-Id") String projectId, @QueryMap Map<String, Object> params);
}
