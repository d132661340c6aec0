/*
 * Declares the cleaning task detail screen: the Model uploads a file sent as an OkHttp RequestBody
 * and submits task sub-info from a params map. The View gets the upload result together with a
 * type number, and the outcome of the submit as a boolean.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CleaningDetailsContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Same upload call as in CheckDetailsContract.
         */
        Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody requestBody);
        /**
         * Submits the task sub-info; only success or failure reaches the view.
         */
        Observable<BaseResponse> onlineUploadTaskSubInfo(Map<String, Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * A boolean is all the view learns about the outcome of the submit.
         */
        void onlineUploadTaskSubInfo(boolean isSuccessful);

        /**
         * The type argument tells the view which upload slot the returned link fills.
         */
        void backToFileLink(UploadSuccessEntity baseResponse, int type);
    }

}
