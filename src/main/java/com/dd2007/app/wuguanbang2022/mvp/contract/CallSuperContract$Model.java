package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LadderControlEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CallSuperContract$Model extends IModel {
    /**
     * The ladder data is looked up by room id alone.
     */
    Observable<BaseResponse<List<LadderControlEntity>>> getCallLadderData(String mRoomId);
    Observable<BaseResponse> openDoor(Map<String, Object> params);
    /**
     * All five arguments are Strings, so the time, type and direction values are never checked for
     * type at this layer.
     */
    Observable<BaseResponse> transform(String mRoomId,String type,String time,String deviceId,String direction);



}
