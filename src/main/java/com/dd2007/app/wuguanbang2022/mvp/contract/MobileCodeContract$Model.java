package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MobileCodeContract$Model extends IModel {
    /**
     * Refreshes the collection QR code for this project, user and device; type picks the variant.
     */
    Observable<BaseResponse> refreshCollectionQr(String projectId
                                                       , String userId
                                                       , String deviceId
                                                       , String type);
}
