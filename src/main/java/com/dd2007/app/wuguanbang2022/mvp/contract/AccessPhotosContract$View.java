package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessPhotosEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

/**
 * View callbacks for photo attendance.
 */
public interface AccessPhotosContract$View extends IView {
    /**
     * 查询记录代编码类型
     *
     * @param list
     */
    void listModelType(List<AccessPhotosEntity> list);

    /**
     * 上传图片
     *
     * @param map
     * @param data
     */
    void upload(Map<String, Object> map, UploadSuccessEntity data);

    /**
     * 考勤打卡
     *
     * @param baseResponse
     */
    void takeEntryExit(BaseResponse baseResponse);
}
