package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddDeviceEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeConsumerDetailsVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingDeviceListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingPowerEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ConsumeRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceOfflineRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 充电桩接口: devices, charging items, recharge and analysis. Map arguments go out as the JSON body.
 */
public interface ChargService {

    /* ---------- 添加设备 AddDevice ---------- */

    /** 添加设备 */
    @POST("charge/queryDeviceAdd")
    Observable<BaseResponse> queryDeviceAdd(@Body Map<String, Object> params);

    /** 设备类型 */
    @GET("charge/queryDeviceType")
    Observable<BaseResponse<List<ChargeDeviceTypeEntity>>> queryDeviceType();

    /** 设备的收费设置 */
    @POST("charge/queryManageSet")
    Observable<BaseResponse<AddDeviceEntity>> queryManageSet(@Body Map<String, Object> params);

    /** 修改设备 */
    @POST("charge/queryManageEdit")
    Observable<BaseResponse> queryManageEdit(@Body Map<String, Object> params);

    /* ---------- 充值分析 AnalysisRecharge ---------- */

    /** 充值分析 */
    @POST("charge/rechargeAnalysisAll")
    Observable<BaseResponse<AnalysisRechargeEntity>> rechargeAnalysisAll(@Body Map<String, Object> params);

    /** 用户充值列表, paged */
    @POST("charge/rechargeUserList")
    Observable<BaseResponse<PaginationEntity<List<ChargeUserRechargeVODTO>>>> rechargeUserList(@Body Map<String, Object> params);

    /* ---------- 设备列表 ChargingDeviceList ---------- */

    /** 设备状态 */
    @POST("charge/queryDeviceState")
    Observable<BaseResponse<ChargingDeviceListEntity>> queryDeviceState(@Body Map<String, Object> params);

    /** 设备缓存的通电状态 */
    @POST("charge/queryDeviceOpenElectricCache")
    Observable<BaseResponse<ChargingDeviceListEntity>> queryDeviceOpenElectricCache(@Body Map<String, Object> params);

    /** 通电 */
    @POST("charge/openElectric")
    Observable<BaseResponse> openElectric(@Body Map<String, Object> params);

    /** 断电 */
    @POST("charge/closeElectric")
    Observable<BaseResponse> closeElectric(@Body Map<String, Object> params);

    /** 充电功率 */
    @POST("charge/queryChargingPower")
    Observable<BaseResponse<List<ChargingPowerEntity>>> queryChargingPower(@Body Map<String, Object> params);

    /* ---------- 收费项 ChargingItemListItem ---------- */

    /** 收费项设置 */
    @POST("charge/queryProjectSet")
    Observable<BaseResponse<ChargingItemListItemEntity>> queryProjectSet(@Body Map<String, Object> params);

    /** 修改收费项设置 */
    @POST("charge/querySetEdit")
    Observable<BaseResponse> querySetEdit(@Body Map<String, Object> params);

    /* ---------- 收费项列表 ChargingItemList ---------- */

    /** 设备管理列表, paged */
    @POST("charge/queryManageList")
    Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>> queryManageList(@Body Map<String, Object> params);

    /** 收费项列表, paged */
    @POST("charge/queryList")
    Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>> queryList(@Body Map<String, Object> params);

    /* ---------- 消费充值 ConsumeRecharge ---------- */

    /** 数字住务-消费、充值记录 */
    @POST("charge/consumptionAnalysisAll")
    Observable<BaseResponse<ConsumeRechargeEntity>> consumptionAnalysisAll(@Body Map<String, Object> params);

    /* ---------- 设备详情 DeviceDetails ---------- */

    /** 插座分析 */
    @POST("charge/socketAnalysisAll")
    Observable<BaseResponse<DeviceDetailsEntity>> socketAnalysisAll(@Body Map<String, Object> params);

    /** 插座使用明细 */
    @POST("charge/socketUseDetails")
    Observable<BaseResponse<DeviceDetailsRecordEntity>> socketUseDetails(@Body Map<String, Object> params);

    /** 使用记录明细 */
    @POST("charge/useRecordDetails")
    Observable<BaseResponse<DeviceDetailsRecordEntity>> useRecordDetails(@Body Map<String, Object> params);

    /** 消费明细, paged */
    @POST("charge/consumptionConsumerDetails")
    Observable<BaseResponse<PaginationEntity<List<ChargeConsumerDetailsVOSDTO>>>> consumptionConsumerDetails(@Body Map<String, Object> params);

    /* ---------- 离线记录 DeviceOfflineRecord ---------- */

    /** 设备离线记录 */
    @POST("charge/offlineRecord")
    Observable<BaseResponse<List<DeviceOfflineRecordEntity>>> offlineRecord(@Body Map<String, Object> params);

    /* ---------- 设备充值 DeviceRecharge ---------- */

    /** 设备分析 */
    @POST("charge/deviceAnalysisAll")
    Observable<BaseResponse<DeviceRechargeEntity>> deviceAnalysisAll(@Body Map<String, Object> params);
}
