package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IView;

public interface PhotoCollectContract$View extends IView {
    /**
     * Overloaded with and without the response; implementers must provide both.
     */
    void saveAppFace();

    void saveAppFace(BaseResponse baseResponse);
}
