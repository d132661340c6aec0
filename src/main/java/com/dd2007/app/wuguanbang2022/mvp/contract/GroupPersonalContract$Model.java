package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupPersonalEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Calls for one member's profile inside a group; parameters are passed as a free-form map.
 */
public interface GroupPersonalContract$Model extends IModel {
    Observable<BaseResponse<GroupPersonalEntity>> userInfo(Map<String, Object> parm);

    Observable<BaseResponse> modifyRemark(Map<String, Object> parm);

    /**
     * Only success or failure comes back from this call; no entity is returned.
     */
    Observable<BaseResponse> forbiddenUser(Map<String, Object> parm);

}
