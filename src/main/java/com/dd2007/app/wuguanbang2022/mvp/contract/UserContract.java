/*
 * Declares the user screen's contract. The Model fetches the menu, checks for an app update,
 * counts unread items, changes the user's sex and loads the user profile. The View gets the menu
 * strings, the update entity, an unread flag and the profile.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordStatisticsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface Model extends IModel {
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

        /**
         * Both parameters are Strings, and no View callback is declared for this update.
         */
        Observable<BaseResponse> updateSex(String userId, String sex);

        /**
         * Takes no user id, unlike updateSex.
         */
        Observable<BaseResponse<UserEntity>> userInfo();
    }

    interface View extends IView {
        void appGetUserMenu(List<String> list);

        void checkVersion(UpdateEntity updateEntity);

        /**
         * Gets only a boolean, not the RecordStatisticsEntity the model returns.
         */
        void getNoReadNum(boolean hasUnread);

        void userInfo(UserEntity userEntity);
    }

}
