package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DDYScanQrcodesResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryLocationEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface ScanContract$Model extends IModel {
    /**
     * Three Strings in order cardNo, userId, projectId; positional swaps compile unnoticed.
     */
    Observable<BaseResponse> bindingCardToUser(String cardNo, String userId, String projectId);

    Observable<BaseResponse<AccessBindingEntity>> checkDeviceAuth(String deviceId);

    Observable<BaseResponse> dueros(Map<String, Object> map);

    /**
     * profilePicture, qrcodes and scanCodeToQueryLocation each take one code string but return
     * different payload types.
     */
    Observable<BaseResponse> profilePicture(String code);

    Observable<BaseResponse<DDYScanQrcodesResponse>> qrcodes(String code);

    Observable<BaseResponse<QueryLocationEntity>> scanCodeToQueryLocation(String code);
}
