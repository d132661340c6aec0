package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * One-card callback for the screen.
 */
public interface OneCardContract$View extends IView {
    void myCard(List<OneCardEntity> oneCardEntityList);
}
