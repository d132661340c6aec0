package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionDetailsEntity;
import com.jess.arms.mvp.IView;

/**
 * Task detail callback for the screen.
 */
public interface MissionDetailsContract$View extends IView {
    void infoDoneQuality(MissionDetailsEntity data);
}
