package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Department tree, employee search and group operations for the address book.
 */
public interface AddressBookContract$Model extends IModel {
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
