package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessPhotosEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileAuthEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 停车场接口: entry photos, car cards, the mobile gate box and its records.
 * Map arguments go out as the JSON body.
 */
public interface ParkingService {

    /* ---------- 出入拍照 AccessPhotos ---------- */

    /** 车型列表 */
    @GET("parking/listModelType")
    Observable<BaseResponse<List<AccessPhotosEntity>>> listModelType();

    /** 提交出入场拍照记录 */
    @POST("parking/takeEntryExit")
    Observable<BaseResponse> takeEntryExit(@Body Map<String, Object> body);

    /** 照片上传 (multipart body) */
    @POST("parking/upload")
    Observable<BaseResponse<UploadSuccessEntity>> upload(@Body RequestBody body);

    /* ---------- 办理车卡 ApplyCarCard ---------- */

    /** 车场的办卡规则 (parkingId) */
    @POST("parking/listCardRules")
    Observable<BaseResponse<List<ProjectEntity>>> listCardRules(@Body Map<String, Object> params);

    /** 项目下的车场 (projectId) */
    @POST("parking/listParkingNames")
    Observable<BaseResponse<List<ProjectEntity>>> listParkingNames(@Body Map<String, Object> params);

    /** 新增车卡 */
    @POST("parking/insertCardCar")
    Observable<BaseResponse> insertCardCar(@Body Map<String, Object> params);

    /** 修改车卡 */
    @POST("parking/updateCardCar")
    Observable<BaseResponse> updateCardCar(@Body Map<String, Object> params);

    /** 车卡续费 */
    @POST("parking/continueCardCar")
    Observable<BaseResponse> continueCardCar(@Body Map<String, Object> params);

    /** 续费金额 */
    @POST("parking/queryCardContinueMoney")
    Observable<BaseResponse> queryCardContinueMoney(@Body Map<String, Object> params);

    /** 车卡详情 */
    @POST("parking/getCardInfo")
    Observable<BaseResponse<ApplyCarCardEntity>> getCardInfo(@Body Map<String, Object> params);

    /** 车卡到期时间 */
    @POST("parking/getCardCarEndTime")
    Observable<BaseResponse> getCardCarEndTime(@Body Map<String, Object> params);

    /** 月卡费用 */
    @POST("parking/getMonthlyCardCost")
    Observable<BaseResponse> getMonthlyCardCost(@Body Map<String, Object> params);

    /** 变更套餐的差价 */
    @POST("parking/getCardComboChangeMoney")
    Observable<BaseResponse> getCardComboChangeMoney(@Body Map<String, Object> params);

    /** 变更套餐 */
    @POST("parking/changeCardCombo")
    Observable<BaseResponse> changeCardCombo(@Body Map<String, Object> params);

    /** 车卡优惠列表 */
    @POST("parking/queryCardDiscountList")
    Observable<BaseResponse<List<ProjectEntity>>> queryCardDiscountList(@Body Map<String, Object> params);

    /* ---------- 车卡管理 CardManage ---------- */

    /** 车卡列表, paged */
    @POST("parking/queryDindoCardList")
    Observable<BaseResponse<PaginationEntity<List<CardManageEntity>>>> queryDindoCardList(@Body Map<String, Object> params);

    /** 删除车卡 (cardId) */
    @POST("parking/deleteCardCar")
    Observable<BaseResponse> deleteCardCar(@Body Map<String, Object> params);

    /** 审核车卡 */
    @POST("parking/auditCardCar")
    Observable<BaseResponse> auditCardCar(@Body Map<String, Object> params);

    /** 车卡缴费 */
    @POST("parking/payTheFee")
    Observable<BaseResponse> payTheFee(@Body Map<String, Object> params);

    /* ---------- 收款码 MobileCode ---------- */

    /** 刷新岗亭收款码 (gateId, parkingId, projectId, refresh) */
    @POST("parking/refreshCollectionQr")
    Observable<BaseResponse> refreshCollectionQr(@Body Map<String, Object> params);

    /* ---------- 移动岗亭 ParkingMobile ---------- */

    /** 有权限的出入口 (parkingId, projectId) */
    @POST("parking/queryAuthGate")
    Observable<BaseResponse<ParkingMobileAuthEntity>> queryAuthGate(@Body Map<String, Object> params);

    /** 移动岗亭首页 (inGateId, outGateId) */
    @POST("parking/getMoveBoxHome")
    Observable<BaseResponse<ParkingMobileEntity>> getMoveBoxHome(@Body Map<String, Object> params);

    /** 出入口当前车辆 (gateId) */
    @POST("parking/getGateCarInfo")
    Observable<BaseResponse<ParkingMobileEntity.GateCarDTO>> getGateCarInfo(@Body Map<String, Object> params);

    /** 开闸 / 关闸 (gateId, status) */
    @POST("parking/moveOpenGate")
    Observable<BaseResponse> moveOpenGate(@Body Map<String, Object> params);

    /** 车辆放行 (carNumber, gateId, type) */
    @POST("parking/gateRelease")
    Observable<BaseResponse> gateRelease(@Body Map<String, Object> params);

    /* ---------- 出入记录 Record ---------- */

    /** 出入记录 */
    @POST("parking/listCarRecord")
    Observable<BaseResponse<RecordEntity>> listCarRecord(@Body Map<String, Object> params);
}
