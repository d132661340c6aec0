package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CacheUploadTaskMediaEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Main screen callbacks.
 */
public interface MainContract$View extends IView {
    void checkVersion(UpdateEntity updateEntity);

    /**
     * The cached task is passed back with the response so the screen can tell which upload has
     * finished.
     */
    void takeMedia(CacheUploadTaskMediaEntity cacheUploadTask, BaseResponse baseResponse);

    void queryProjectbyUserSort(List<ProjectEntity> projectList);

    void userLogin(UserEntity userEntity);

    void userInfo(UserEntity userEntity);
}
