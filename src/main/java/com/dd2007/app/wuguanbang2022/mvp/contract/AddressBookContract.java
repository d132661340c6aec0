/*
 * Declares the Model/View pair for the address book. It loads the department tree one node at a
 * time by dept id, pages employees by project and department, creates a group and adds members to
 * a group. The tree and search results arrive as typed entities; joinGroup returns an untyped
 * response.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Names and page types do not line up between the two sides. Model.queryDeptAndEmployee is
 * answered by View.queryEmployeeByDept, whose pageNum is an int even though the request's pageNum
 * is a String. View.deptLazyTree takes a String pageNum that the request does not take.
 * View.joinGroup receives a List of Strings while the request only sends a map.
 */
public interface AddressBookContract {

    /**
     * Department tree, employee search and group operations for the address book.
     */
    interface Model extends IModel {
        /**
         * 部门树
         *
         * @param deptId
         * @return
         */
        Observable<BaseResponse<List<AddressBookEntity>>> deptLazyTree(String deptId);

        /**
         * @param pageNum      当前页码
         * @param estateId     项目id
         * @param departmentId 部门Id
         * @return
         */
        Observable<BaseResponse<UserSearchEntity>> queryDeptAndEmployee(String pageNum, String estateId, String departmentId);

        /**
         * 创建群
         *
         * @param map
         * @return
         */
        Observable<BaseResponse<GroupInfoEntity>> createGroup(Map<String, Object> map);

        /**
         * 新增加群
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> joinGroup(Map<String, Object> map);
    }

    /**
     * Address book callbacks.
     */
    interface View extends IView {
        /**
         * 查询部门树
         *
         * @param list
         */
        void deptLazyTree(List<AddressBookEntity> list, String pageNum);

        /**
         * 根据部门ID查询员工名集合
         *
         * @param entity
         * @param pageNum 当前页
         */
        void queryEmployeeByDept(UserSearchEntity entity, int pageNum);

        /**
         * 创建群
         *
         * @param entity
         */
        void createGroup(GroupInfoEntity entity);

        /**
         * 新增加群
         */
        void joinGroup(List<String> list);
    }

}
