package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserEntity;
import com.jess.arms.mvp.IView;

public interface QueryUserContract$View extends IView {
    /**
     * Takes the raw QueryUserEntity, so its generic page type is lost.
     */
    void noteList(QueryUserEntity queryUserEntity);
}
