package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface SuggestionsActivityContract$Model extends IModel {
    /**
     * The upload returns a list of SuggestionsActivityEntity, while send returns an untyped
     * response.
     */
    Observable<BaseResponse<List<SuggestionsActivityEntity>>> batchUpload(RequestBody requestBody);

    Observable<BaseResponse> send(Map<String, Object> map);
}
