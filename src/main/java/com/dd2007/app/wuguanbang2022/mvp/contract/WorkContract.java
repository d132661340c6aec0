/*
 * Declares the contract for the work menu screen. The model submits the user's chosen menus,
 * fetches the older menu tree untyped and the newer tree per project id as Work721Entity. The view
 * receives menu badge counts, a WorkEntity with an authority flag, and the new tree.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface WorkContract {

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Both menu submits take a JSON array already serialized to a string, so the caller owns the
         * format.
         */
        Observable<BaseResponse> submitUserMenu(String jsonArray);

        /**
         * Takes the same serialized array string as submitUserMenu, and its reply likewise carries
         * only a status.
         */
        Observable<BaseResponse> submitDdyAppUserMenu(String jsonArray);

        Observable<BaseResponse> appTree();

        Observable<BaseResponse<Work721Entity>> newAppTree(String projectId);

        /**
         * Same request as newAppTree, but as a separate endpoint method; both return Work721Entity.
         */
        Observable<BaseResponse<Work721Entity>> newAppTree1_3(String projectId);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Map from menu key to its count, used to show number badges on work menus.
         */
        void getMenuNumber(Map<String, Integer> menuNumberMap);

        void layer(WorkEntity layer, boolean hadAuthority);

        /**
         * Receives the same Work721Entity type that both newAppTree model methods return.
         */
        void newAppTree(Work721Entity newAppTree);
    }

}
