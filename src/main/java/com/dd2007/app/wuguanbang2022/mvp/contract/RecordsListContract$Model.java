package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RecordsListContract$Model extends IModel {
    /**
     * The response is untyped here, though the view expects a RecordsListEntity.
     */
    Observable<BaseResponse> queryTxRecordsList2(String deviceId, String date, int pageNum);
}
