package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionTreeEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PersonnelSelectionContract$View extends IView {
    void getUserRoleTreeData(List<PersonnelSelectionTreeEntity> list);

    void getUserTreeData(List<PersonnelSelectionTreeEntity> list);

    void patrolContactList(List<PersonnelSelectionEntity> list);

    /**
     * Ids and names arrive as two separate Strings, not as a list of entities.
     */
    void saveBatchContact(String ids, String names);
}
