package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FaceGatherActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryRecordEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 住户 / 门禁接口: faces, doors and keys, cards and open records. Map arguments go out as the JSON
 * body.
 */
public interface UserService {

    /* ---------- 人脸采集 FaceGather ---------- */

    /** 当前用户的人脸 */
    @GET("user/queryAppFace")
    Observable<BaseResponse<FaceGatherActivityEntity>> queryAppFace();

    /** 人脸上传 (multipart body) */
    @POST("user/saveAppFace")
    Observable<BaseResponse> saveAppFace(@Body RequestBody body);

    /** 删除人脸 */
    @POST("user/delAppFace")
    Observable<BaseResponse> delAppFace();

    /* ---------- 智能门禁 MainSmartDoor ---------- */

    /** 可开的门禁设备 (mobile, projectId) */
    @POST("user/deviceList")
    Observable<BaseResponse<MainSmartDoorEntity>> deviceList(@Body Map<String, Object> params);

    /** 开门 (deviceId, ladderNum, recordId, visitorRecord) */
    @POST("user/openDoor")
    Observable<BaseResponse> openDoor(@Body Map<String, Object> params);

    /* ---------- 我的钥匙 MyKeysList ---------- */

    /** 设备密码 (deviceNumber) */
    @POST("user/queryDevicePassword")
    Observable<BaseResponse> queryDevicePassword(@Body Map<String, Object> params);

    /* ---------- 一卡通 OneCard ---------- */

    /** 人员的卡 (personId, projectId) */
    @POST("user/myCard")
    Observable<BaseResponse<List<OneCardEntity>>> myCard(@Body Map<String, Object> params);

    /** 卡片启用/禁用 (personId, projectId, cardId, disableState: 0启用, 1禁用) */
    @POST("user/enOrDisableCard")
    Observable<BaseResponse> enOrDisableCard(@Body Map<String, Object> params);

    /* ---------- 开门记录 QueryRecord ---------- */

    /** 开门记录, paged */
    @POST("user/queryOpenRecord")
    Observable<BaseResponse<PaginationEntity<List<QueryRecordEntity>>>> queryOpenRecord(@Body Map<String, Object> params);

    /* ---------- 扫码 Scan ---------- */

    /** 绑卡到人员 (cardNo, personId, projectId) */
    @POST("user/bindingCardToUser")
    Observable<BaseResponse> bindingCardToUser(@Body Map<String, Object> params);
}
