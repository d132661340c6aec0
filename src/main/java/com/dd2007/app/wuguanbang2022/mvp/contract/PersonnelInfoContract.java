/*
 * Declares the personnel info screen's contract. The Model checks a user by id, checks a
 * registration from a caller-built map and loads a user's PersonnelInfoEntity. The View gets two
 * bare completion callbacks plus the loaded entity.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface PersonnelInfoContract {

    interface Model extends IModel {
        /**
         * checkUser takes a bare id while checkUserRegister takes a map; both return an untyped
         * BaseResponse.
         */
        Observable<BaseResponse> checkUser(String userId);

        /**
         * Because the map is untyped, neither key names nor value types are checked at compile
         * time.
         */
        Observable<BaseResponse> checkUserRegister(Map<String, Object> map);

        Observable<BaseResponse<PersonnelInfoEntity>> queryUser(String userId);
    }

    interface View extends IView {
        /**
         * checkUser and checkUserRegister signal completion only; queryUser alone carries data.
         */
        void checkUser();

        void checkUserRegister();

        void queryUser(PersonnelInfoEntity personnelInfoEntity);
    }

}
