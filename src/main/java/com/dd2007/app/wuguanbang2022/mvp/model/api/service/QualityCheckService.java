package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompleteTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ReviewEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 质量检查接口: checks, tasks, rectification, review and verification standards. Map arguments go
 * out as the JSON body; a leading project id goes in the Project-Id header.
 */
public interface QualityCheckService {

    /* ---------- 新增问题 AddQuestion ---------- */

    /** 保存问题 */
    @POST("quality/saveQuestion")
    Observable<BaseResponse> saveQuestion(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 质检单上传图片 (multipart body) */
    @POST("quality/backToFileLink")
    Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(@Body RequestBody body);

    /* ---------- 新增任务 AddTask ---------- */

    /** 保存任务 */
    @POST("quality/appSaveRaskMain")
    Observable<BaseResponse> appSaveRaskMain(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /** 检查标准列表 */
    @POST("quality/qualityStandardList")
    Observable<BaseResponse<AddTaskEntity>> qualityStandardList(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /* ---------- 已分配 Allocated ---------- */

    /** 一键检查 */
    @POST("quality/oneKeyCheck")
    Observable<BaseResponse> oneKeyCheck(@Body Map<String, Object> params);

    /** 已分配任务详情 */
    @POST("quality/qualityAllocatedInfo")
    Observable<BaseResponse<AllocatedDetailsEntity>> qualityAllocatedInfo(@Body Map<String, Object> params);

    /** 已分配任务列表, paged */
    @POST("quality/listAllocatedQuality")
    Observable<BaseResponse<PaginationEntity<List<AllocatedEntity>>>> listAllocatedQuality(@Body Map<String, Object> params);

    /* ---------- 检查详情 CheckDetails ---------- */

    /** 检查任务详情 (mainId) */
    @POST("quality/qualityTaskInfo")
    Observable<BaseResponse<CheckDetailsEntity>> qualityTaskInfo(@Body Map<String, Object> params);

    /** 修改任务明细状态 */
    @POST("quality/updateAppTaskDtlStatus")
    Observable<BaseResponse> updateAppTaskDtlStatus(@Body Map<String, Object> params);

    /** 修改任务状态 */
    @POST("quality/updateTaskStatus")
    Observable<BaseResponse> updateTaskStatus(@Body Map<String, Object> params);

    /** 问题提交 照片提交 (multipart body with mainId) */
    @POST("quality/saveToFileLink")
    Observable<BaseResponse<UploadSuccessEntity>> saveToFileLink(@Body RequestBody body);

    /* ---------- 检查 Check ---------- */

    /** 待检查任务列表, paged */
    @POST("quality/listTobeQuality")
    Observable<BaseResponse<PaginationEntity<List<CheckEntity>>>> listTobeQuality(@Body Map<String, Object> params);

    /** 项目的专业类型 */
    @POST("quality/professionalTypeNameList")
    Observable<BaseResponse<List<ProjectEntity>>> professionalTypeNameList(@Header("Project-Id") String projectId, @Body Map<String, Object> params);

    /* ---------- 已完成任务 CompleteTask ---------- */

    /** 已完成任务列表, paged */
    @POST("quality/listDoneQuality")
    Observable<BaseResponse<PaginationEntity<List<CompleteTaskEntity>>>> listDoneQuality(@Body Map<String, Object> params);

    /* ---------- 已完成问题 Completed ---------- */

    /** 已完成问题详情 (rectMainId) */
    @POST("quality/qualityTaskDoneQuestionInfo")
    Observable<BaseResponse<CompletedDetailsEntity>> qualityTaskDoneQuestionInfo(@Body Map<String, Object> params);

    /** 已完成问题列表, paged */
    @POST("quality/qualityTaskDoneQuestionList")
    Observable<BaseResponse<PaginationEntity<List<CompletedEntity>>>> qualityTaskDoneQuestionList(@Body Map<String, Object> params);

    /* ---------- 整改 Correction ---------- */

    /** 整改详情 / 复查信息带出 */
    @POST("quality/infoRectification")
    Observable<BaseResponse<CorrectionDetailsEntity>> infoRectification(@Body Map<String, Object> params);

    /** 提交或转交整改明细 */
    @POST("quality/changeQualityRectificationDtl")
    Observable<BaseResponse> changeQualityRectificationDtl(@Body Map<String, Object> params);

    /** 预约复查 */
    @POST("quality/waitReviewSchedule")
    Observable<BaseResponse> waitReviewSchedule(@Body Map<String, Object> params);

    /** 待整改列表, paged */
    @POST("quality/listWaitRectification")
    Observable<BaseResponse<PaginationEntity<List<CorrectionEntity>>>> listWaitRectification(@Body Map<String, Object> params);

    /* ---------- 任务详情 MissionDetails ---------- */

    /** 任务详情接口 (mainId) */
    @POST("quality/infoDoneQuality")
    Observable<BaseResponse<MissionDetailsEntity>> infoDoneQuality(@Body Map<String, Object> params);

    /* ---------- 复查 Review ---------- */

    /** 质量检查 复查列表, paged */
    @POST("quality/istWaitReview")
    Observable<BaseResponse<PaginationEntity<List<ReviewEntity>>>> istWaitReview(@Body Map<String, Object> params);

    /* ---------- 核查标准 VerificationStandard ---------- */

    /** 标准的检查结果 (taskDtlRulesId) */
    @POST("quality/qualityTaskResult")
    Observable<BaseResponse<VerificationStandardDetailsEntity>> qualityTaskResult(@Body Map<String, Object> params);

    /** 保存检查结果及问题 */
    @POST("quality/saveCheckResultQuestion")
    Observable<BaseResponse> saveCheckResultQuestion(@Body Map<String, Object> params);

    /** 任务的检查标准 (mainId) */
    @POST("quality/listIsStandard")
    Observable<BaseResponse<List<VerificationStandardEntity>>> listIsStandard(@Body Map<String, Object> params);

    /** 修改标准是否达标 */
    @POST("quality/updateIsStandard")
    Observable<BaseResponse> updateIsStandard(@Body Map<String, Object> params);
}
