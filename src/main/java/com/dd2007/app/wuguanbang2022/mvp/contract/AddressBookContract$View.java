package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Address book callbacks.
 */
public interface AddressBookContract$View extends IView {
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
