/*
 * Declares the Model/View pair for creating a group chat. Recent contacts are fetched to choose
 * members from, and the group is created from a request map.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * createGroup returns the typed GroupInfoEntity, so the view receives the new group's data
 * directly. nearlyRelation delivers contacts as AddressBookEntity, the same type the address book
 * tree uses.
 */
public interface AddGroupContract {

    /**
     * Group chat creation and recent-contact lookup.
     */
    interface Model extends IModel {
        /**
         * 创建群
         *
         * @param map
         * @return
         */
        Observable<BaseResponse<GroupInfoEntity>> createGroup(Map<String, Object> map);

        /**
         * @param map 查询参数
         * @return
         */
        Observable<BaseResponse<List<AddressBookEntity>>> nearlyRelation(Map<String, Object> map);
    }

    /**
     * Group creation results.
     */
    interface View extends IView {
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

}
