package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Note creation with image upload.
 */
public interface AddNotesContract$Model extends IModel {
    /**
     * 添加笔记
     *
     * @param map
     * @return
     */
    Observable<BaseResponse> noteAdd(Map<String, Object> map);

    /**
     * 上传图片
     *
     * @param body
     * @return
     */
    Observable<BaseResponse> noteUpload(RequestBody body);
}
