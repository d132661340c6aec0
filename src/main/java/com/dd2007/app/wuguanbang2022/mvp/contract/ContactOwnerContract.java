/*
 * Declares contact lookups keyed by user, project, department and keyword, each returning a
 * BaseResponse, with View callbacks that take the unwrapped payloads. Some callbacks also take
 * arguments that no Model call returns.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 *@Description: 联系业主
 */

public interface ContactOwnerContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<OwnerContactBean>>> queryProjectByUser(String userId);

        Observable<BaseResponse<List<OwnerContactBean>>> queryContactsUser(String userId, String projectId);

        /**
         * Its View counterpart is queryEmployeeByDept, which also takes an int flag that this call
         * does not supply.
         */
        Observable<BaseResponse<UserSearchEntity>> queryDeptAndEmployee(String projectId, String deptId, String keyword);

        Observable<BaseResponse<List<OwnerContactBean>>> searchUserContacts(String userId, String keyword);

        Observable<BaseResponse<List<AddressBookEntity>>> deptLazyTree(String projectId);
    }

    interface View extends IView {
        void queryProjectByUser(List<OwnerContactBean> list);

        void queryContactsUser(List<OwnerContactBean> list);

        void queryEmployeeByDept(UserSearchEntity data, int flag);

        void searchUserContacts(List<OwnerContactBean> list);

        /**
         * employName is not part of the deptLazyTree response, so the caller must keep it
         * alongside the request and pass it here.
         */
        void deptLazyTree(List<AddressBookEntity> list, String employName);
    }
}
