/*
 * Declares the personnel selection screen's contract. The Model loads role and user trees for a
 * project, lists patrol contacts by type and saves a batch of contacts. The View receives each
 * list plus the saved ids and names.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionTreeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PersonnelSelectionContract {

    interface Model extends IModel {
        /**
         * Returns the same PersonnelSelectionTreeEntity list type as getUserTreeData, so the two
         * trees differ only by which call produced them.
         */
        Observable<BaseResponse<List<PersonnelSelectionTreeEntity>>> getUserRoleTreeData(String projectId);

        Observable<BaseResponse<List<PersonnelSelectionTreeEntity>>> getUserTreeData(String projectId);

        /**
         * Two String parameters in this order, projectId then type; swapping them still compiles.
         */
        Observable<BaseResponse<List<PersonnelSelectionEntity>>> patrolContactList(String projectId, String type);

        /**
         * The body is typed Object, so the compiler checks nothing about its shape.
         */
        Observable<BaseResponse> saveBatchContact(Object body);
    }

    interface View extends IView {
        void getUserRoleTreeData(List<PersonnelSelectionTreeEntity> list);

        void getUserTreeData(List<PersonnelSelectionTreeEntity> list);

        /**
         * Takes flat PersonnelSelectionEntity items, unlike the tree entities above.
         */
        void patrolContactList(List<PersonnelSelectionEntity> list);

        /**
         * Ids and names arrive as two separate Strings, not as a list of entities.
         */
        void saveBatchContact(String ids, String names);
    }

}
