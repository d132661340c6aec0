package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingPOIEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingRoleListByUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IdNameEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Callbacks for the access-binding screen, each taking the data already unwrapped from a response.
 */
public interface AccessBindingContract$View extends IView {
    /**
     * app查询我的项目列表
     *
     * @param list
     */
    void getRoleListByUser(List<AccessBindingRoleListByUserEntity> list);

    /**
     * 查询项目地址
     *
     * @param list
     * @param page
     * @param searchKey
     * @param projectId
     * @param pageNum
     * @param pageSize
     */
    void lazyTreeEstate(List<AccessBindingOpenDoorEntity> list, int page, String searchKey, boolean projectId, int pageNum, int pageSize);

    /**
     * 获取楼栋
     *
     * @param list
     */
    void selectFloor(List<AccessBindingOpenDoorEntity> list);

    /**
     * 百度POI
     *
     * @param rows
     */
    void getBaiduPOI(List<AccessBindingPOIEntity> rows);

    /**
     * 查询单个设备返回
     *
     * @param data
     * @param deviceData
     */
    void checkDeviceAuth(AccessBindingEntity data, MapDataDTO deviceData);

    /**
     * 选择楼栋
     *
     * @param floorList
     */
    void SelectFloorPop(List<AccessBindingOpenDoorEntity> floorList);

    /**
     * 查询事业部返回
     *
     * @param list
     * @param projectId
     */
    void groupSelec(List<IdNameEntity> list, String projectId);


}
