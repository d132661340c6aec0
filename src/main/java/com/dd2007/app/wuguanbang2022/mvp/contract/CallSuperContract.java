/*
 * Declares the Model/View pair for calling an elevator. It loads elevator data by room id, opens a
 * door from a parameter map, and sends a call request with room, type, time, device and direction.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LadderControlEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * openDoor and transform return untyped responses. The View receives those whole BaseResponse
 * objects instead of extracted values.
 */
public interface CallSuperContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * The ladder data is looked up by room id alone.
         */
        Observable<BaseResponse<List<LadderControlEntity>>> getCallLadderData(String mRoomId);
        /**
         * The parameter map is sent as given, so its keys must match what the request expects.
         */
        Observable<BaseResponse> openDoor(Map<String, Object> params);
        /**
         * All five arguments are Strings, so the time, type and direction values are never checked for
         * type at this layer.
         */
        Observable<BaseResponse> transform(String mRoomId,String type,String time,String deviceId,String direction);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

        /**
         * Receives the elevator list already unwrapped from getCallLadderData.
         */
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

}
