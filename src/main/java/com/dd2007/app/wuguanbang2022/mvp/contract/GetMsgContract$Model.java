package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Model side of the message list screen; every call returns an RxJava Observable wrapping the
 * server's BaseResponse, and nothing runs until it is subscribed.
 */
public interface GetMsgContract$Model extends IModel {
    Observable<BaseResponse> updateAllMsgReadState();

    Observable<BaseResponse> editMsgReadState(String id);

    /**
     * The result is paged: the list sits inside a PaginationEntity, so callers read the page data
     * and the paging details separately.
     */
    Observable<BaseResponse<PaginationEntity<List<GetMsgEntity>>>> getAppMessageList(Map<String, Object> parm);

}
