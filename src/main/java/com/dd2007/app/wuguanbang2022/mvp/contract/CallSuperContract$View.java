package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LadderControlEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface CallSuperContract$View extends IView {

    void getCallLadderData(List<LadderControlEntity> ladderControlEntities);
    /**
     * Receives the whole BaseResponse so the view can read the status and message itself.
     */
    void openDoor(BaseResponse baseResponse);

    /**
     * Sends back the deviceId alongside the response, so the view can tell which device a result
     * belongs to when several calls are in flight.
     */
    void transform(BaseResponse baseResponse, String deviceId);
}
