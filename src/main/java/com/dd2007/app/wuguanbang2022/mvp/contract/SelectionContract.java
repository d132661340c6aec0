/*
 * Declares the selection screen's contract: the Model lists professional types for a project and
 * lists roles, and the View takes each list by the same method name.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SelectionContract {

    interface Model extends IModel {
        /**
         * Returns ProjectEntity items, the same type that listParkingNames in
         * ParkingMobileContract returns.
         */
        Observable<BaseResponse<List<ProjectEntity>>> professionalTypeNameList(String projectId);

        /**
         * Takes no arguments, unlike professionalTypeNameList, which is scoped by projectId.
         */
        Observable<BaseResponse<List<PersonnelSelectionEntity>>> queryRoleList();
    }

    interface View extends IView {
        /**
         * List element types match the model methods of the same names.
         */
        void professionalTypeNameList(List<ProjectEntity> list);

        void queryRoleList(List<PersonnelSelectionEntity> list);
    }

}
