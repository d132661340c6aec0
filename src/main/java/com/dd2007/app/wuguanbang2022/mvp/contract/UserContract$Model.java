package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordStatisticsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserContract$Model extends IModel {
    /**
     * Untyped response, though the view callback takes a List of String.
     */
    Observable<BaseResponse> appGetUserMenu();

    /**
     * Four Strings in order appType, versionCode, versionName, platform; versionCode is a String,
     * not an int.
     */
    Observable<BaseResponse<UpdateEntity>> checkVersion(String appType, String versionCode, String versionName, String platform);

    Observable<BaseResponse<RecordStatisticsEntity>> getNoReadNum();

    Observable<BaseResponse> updateSex(String userId, String sex);

    Observable<BaseResponse<UserEntity>> userInfo();
}
