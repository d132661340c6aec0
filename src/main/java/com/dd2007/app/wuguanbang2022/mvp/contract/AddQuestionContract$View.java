package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

/**
 * Feedback callbacks.
 */
public interface AddQuestionContract$View extends IView {

    /**
     * 新增或者编辑
     *
     */
    void saveQuestion();

    /**
     * 返回文件链接
     *
     * @param entity
     */
    void backToFileLink(UploadSuccessEntity entity);
}
