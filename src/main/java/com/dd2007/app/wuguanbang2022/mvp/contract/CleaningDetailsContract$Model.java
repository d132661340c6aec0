package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CleaningDetailsContract$Model extends IModel {
    /**
     * Same upload call as in CheckDetailsContract.
     */
    Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody requestBody);
    /**
     * Submits the task sub-info; only success or failure reaches the view.
     */
    Observable<BaseResponse> onlineUploadTaskSubInfo(Map<String, Object> params);

}
