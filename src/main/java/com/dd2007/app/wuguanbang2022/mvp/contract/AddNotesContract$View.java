package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Note callbacks.
 */
public interface AddNotesContract$View extends IView {
    /**
     * 添加笔记
     */
    void noteAdd();

    /**
     * 上传图片
     *
     * @param url
     * @param type
     */
    void noteUpload(String url, int type);
}
