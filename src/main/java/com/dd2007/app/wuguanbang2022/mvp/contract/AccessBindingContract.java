/*
 * Declares the Model/View pair for binding an access-control device to a place in the estate
 * hierarchy. Model methods send the server requests and return each response wrapped in an
 * Observable of BaseResponse. These cover the user's project list, the estate tree one level at a
 * time, buildings under an area, a POI search by city name, device lookup by serial number, device
 * update from a prepared map, and division search by project and name. A presenter subscribes to
 * these and passes the unwrapped data to the matching View callback. Several callbacks also
 * receive the query arguments that produced the list.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingPOIEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingRoleListByUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IdNameEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Model and View methods mostly share names, which is how a request is paired with its callback.
 * SelectFloorPop has no Model counterpart. lazyTreeEstate and groupSelec send back the search key,
 * paging values or project id, so the view can tell which query a list answers. The View's
 * lazyTreeEstate parameter named projectId is a boolean. getBaiduPOI and updateDevice return an
 * untyped BaseResponse, so their payload has to be read from the raw response.
 */
public interface AccessBindingContract {

    /**
     * Network side of access-device binding. Each call returns the server response wrapped in an
     * Observable for the presenter to subscribe to.
     */
    interface Model extends IModel {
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

    /**
     * Callbacks for the access-binding screen, each taking the data already unwrapped from a response.
     */
    interface View extends IView {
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

}
