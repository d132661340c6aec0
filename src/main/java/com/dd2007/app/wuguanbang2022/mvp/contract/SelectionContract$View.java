package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SelectionContract$View extends IView {
    /**
     * List element types match the model methods of the same names.
     */
    void professionalTypeNameList(List<ProjectEntity> list);

    void queryRoleList(List<PersonnelSelectionEntity> list);
}
