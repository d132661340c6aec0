package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IView;

public interface VideoRecordingContract$View extends IView {
    /**
     * Reports a success flag and a path along with the raw response.
     */
    void takeMedia(boolean success, String path, BaseResponse baseResponse);
}
