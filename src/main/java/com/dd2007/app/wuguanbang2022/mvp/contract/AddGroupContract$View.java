package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Group creation results.
 */
public interface AddGroupContract$View extends IView {
    /**
     * 创建群
     *
     * @param entity
     */
    void createGroup(GroupInfoEntity entity);

    /**
     * Delivers recent contacts for picking group members.
     */
    void nearlyRelation(List<AddressBookEntity> list);
}
