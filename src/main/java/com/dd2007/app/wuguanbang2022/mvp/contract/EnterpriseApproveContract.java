/*
 * Declares enterprise lookups, an attestation submit and a file upload, each returning a
 * BaseResponse, with View callbacks for the payloads. Two View callbacks take a HashMap that no
 * Model call returns, so the caller must hold that map from request to callback.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description 选择企业
 */
public interface EnterpriseApproveContract {

    interface Model extends IModel {
        /**
         * Takes no arguments, unlike the other calls here.
         */
        Observable<BaseResponse<EnterpriseApproveEntity>> getEnterPriseAudit();

        /**
         * Returns a BaseResponse with no payload type; its View callback enterpriseAttestation
         * takes no data.
         */
        Observable<BaseResponse> enterpriseAttestation(Map<String, Object> param);

        Observable<BaseResponse<UploadSuccessEntity>> putFileAttach(RequestBody body);

        Observable<BaseResponse<List<EnterpriseSearchEntity>>> searchName(Map<String, Object> param);

        Observable<BaseResponse<List<EnterpriseSearchEntity>>> typeWithMenu(Map<String, Object> param);

        Observable<BaseResponse<EnterpriseSearchEntity>> findDetail(Map<String, Object> param);

        /**
         * The only Model call here that takes a plain String instead of a map.
         */
        Observable<BaseResponse<List<CitySelectionEntity>>> lazyTree(String param);
    }

    interface View extends IView {
        void getEnterPriseAudit(EnterpriseApproveEntity entity);

        void enterpriseAttestation();

        /**
         * imgParam is not part of the upload response; it comes from the caller alongside the
         * UploadSuccessEntity.
         */
        void putFileAttach(HashMap<String, Object> imgParam, UploadSuccessEntity uploadSuccessEntity);

        /** 搜索匹配的企业列表 */
        void searchName(List<EnterpriseSearchEntity> enterpriseSearchEntities, HashMap<String, Object> param);

        void typeWithMenu(List<EnterpriseSearchEntity> entities);

        void findDetail(EnterpriseSearchEntity enterpriseSearchEntity);

        void lazyTree(List<CitySelectionEntity> list);
    }

}
