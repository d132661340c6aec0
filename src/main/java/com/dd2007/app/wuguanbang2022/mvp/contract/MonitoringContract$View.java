package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Monitoring screen callbacks.
 */
public interface MonitoringContract$View extends IView {
    void appQueryPage(List<MonitoringEntity>appQueryPage);

    void getBroadcastUrl(String data);

    /**
     * The paging wrapper comes in its own callback so the screen can tell when to stop loading.
     */
    void paginationEntity(PaginationEntity paginationEntity);
}
