package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface UserContract$View extends IView {
    void appGetUserMenu(List<String> list);

    void checkVersion(UpdateEntity updateEntity);

    /**
     * Gets only a boolean, not the RecordStatisticsEntity the model returns.
     */
    void getNoReadNum(boolean hasUnread);

    void userInfo(UserEntity userEntity);
}
