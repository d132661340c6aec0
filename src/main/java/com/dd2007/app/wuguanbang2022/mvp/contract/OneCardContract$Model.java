package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * One-card lookup.
 */
public interface OneCardContract$Model extends IModel {
    //一卡通查询
    Observable<BaseResponse<List<OneCardEntity>>> myCard(String userId,String projectId);
}
