package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SuggestionsActivityContract$View extends IView {
    /**
     * The result list arrives with a LocalMedia alongside it.
     */
    void batchUpload(List<SuggestionsActivityEntity> list, LocalMedia localMedia);
}
