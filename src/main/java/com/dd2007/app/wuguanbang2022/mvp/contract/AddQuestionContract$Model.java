package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Question feedback save and file upload.
 */
public interface AddQuestionContract$Model extends IModel {
    /**
     * 新增或者编辑 问题反馈与回复
     *
     * @param map
     * @return
     */
    Observable<BaseResponse> saveQuestion(Map<String, Object> map);

    /**
     * 上传文件并返回文件链接
     *
     * @param body
     * @return
     */
    Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody body);


}
