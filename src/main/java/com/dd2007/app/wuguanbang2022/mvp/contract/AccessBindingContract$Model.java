package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingRoleListByUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IdNameEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Network side of access-device binding. Each call returns the server response wrapped in an
 * Observable for the presenter to subscribe to.
 */
public interface AccessBindingContract$Model extends IModel {
    /**
     * app查询我的项目列表
     */
    Observable<BaseResponse<List<AccessBindingRoleListByUserEntity>>> getRoleListByUser();

    /**
     * 查询项目
     *
     * @param parentId
     * @param queryType 查询类型
     * @return
     */
    Observable<BaseResponse<List<AccessBindingOpenDoorEntity>>> lazyTreeEstate(String parentId, String queryType);

    /**
     * 获取楼栋
     *
     * @param areaId
     * @param queryType 查询类型
     * @return
     */
    Observable<BaseResponse<List<AccessBindingOpenDoorEntity>>> selectFloor(String areaId, String queryType);

    /**
     * 获取百度POI
     *
     * @return
     */
    Observable<BaseResponse> getBaiduPOI(String cityName);

    /**
     * 更新设备
     *
     * @param map
     * @return
     */
    Observable<BaseResponse> updateDevice(Map<String, Object> map);

    /**
     * 查询设备详情
     *
     * @param deviceSn
     * @return
     */
    Observable<BaseResponse<AccessBindingEntity>> checkDeviceAuth(String deviceSn);

    /**
     * 查询事业部
     *
     * @param projectId
     * @param groupName
     * @return
     */
    Observable<BaseResponse<List<IdNameEntity>>> groupSelec(String projectId, String groupName);
}
