/*
 * Declares the suggestions screen's contract. The Model uploads files in one batch from a
 * RequestBody and sends the suggestion from a map, and the View receives the uploaded list along
 * with a LocalMedia.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface SuggestionsActivityContract {

    interface Model extends IModel {
        /**
         * The upload returns a list of SuggestionsActivityEntity, while send returns an untyped
         * response.
         */
        Observable<BaseResponse<List<SuggestionsActivityEntity>>> batchUpload(RequestBody requestBody);

        /**
         * No View callback is declared for send, so its outcome has no hook in this contract.
         */
        Observable<BaseResponse> send(Map<String, Object> map);
    }

    interface View extends IView {
        /**
         * The result list arrives with a LocalMedia alongside it.
         */
        void batchUpload(List<SuggestionsActivityEntity> list, LocalMedia localMedia);
    }

}
