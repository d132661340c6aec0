/*
 * Declares the main screen: the Model checks the app version, uploads media, lists projects and
 * looks up users, each as an Observable of BaseResponse. Results go unwrapped to the View
 * callbacks. The takeMedia callback also gets a CacheUploadTaskMediaEntity and the raw response,
 * and the queryUser result goes to userInfo rather than to a callback of the same name.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CacheUploadTaskMediaEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MainContract {

    /**
     * Main screen calls: version check, media upload, project list and user lookup.
     */
    interface Model extends IModel {

        /**
         * Version, platform, OS and channel are all sent as strings.
         */
        Observable<BaseResponse<UpdateEntity>> checkVersion(String version,
                                                            String operatePlatform,
                                                            String os,
                                                            String channel);


        /**
         * The type is sent with the body, so one call handles every media kind.
         */
        Observable<BaseResponse> takeMedia(String type,
                                           RequestBody body);

        /**
         * Project list query from a params map; the list goes to queryProjectbyUserSort on the
         * view.
         */
        Observable<BaseResponse<List<ProjectEntity>>> queryProjectbyUserSort(Map<String, Object> parm);

        //查询用户名称
        Observable<BaseResponse<UserEntity>> userLogin(String agxId);

        /**
         * Looks a user up by id; the result is delivered to the view's userInfo callback.
         */
        Observable<BaseResponse<UserEntity>> queryUser(String id);
    }

    /**
     * Main screen callbacks.
     */
    interface View extends IView {
        /**
         * Receives the version info unwrapped from BaseResponse.
         */
        void checkVersion(UpdateEntity updateEntity);

        /**
         * The cached task is passed back with the response so the screen can tell which upload has
         * finished.
         */
        void takeMedia(CacheUploadTaskMediaEntity cacheUploadTask, BaseResponse baseResponse);

        /**
         * Receives the project list unwrapped from BaseResponse.
         */
        void queryProjectbyUserSort(List<ProjectEntity> projectList);

        /**
         * Receives the user that userLogin returns.
         */
        void userLogin(UserEntity userEntity);

        void userInfo(UserEntity userEntity);
    }

}
