package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface CheckDetailsContract$View extends IView {
    /**
     * Receives the unwrapped entity even though the parameter is named baseResponse.
     */
    void qualityTaskInfo(CheckDetailsEntity baseResponse);
    void updateAppTaskDtlStatus();
    /**
     * Receives the upload result so the view can attach the returned link.
     */
    void backToFileLink(UploadSuccessEntity uploadSuccessEntity);
}
