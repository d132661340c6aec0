/*
 * Declares the scan screen's contract. The Model binds a card number to a user, checks a device's
 * access permission, sends a dueros request from a map, and runs three lookups that each take one
 * code string. The View receives each result, some paired with extra context such as a MapDataDTO,
 * the code string or a String map. The View also exposes getActivity and startProcessor.
 * bindingCardToUser has no matching View callback.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import android.app.Activity;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DDYScanQrcodesResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryLocationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ScanContract {

    interface Model extends IModel {
        /**
         * Three Strings in order cardNo, userId, projectId; positional swaps compile unnoticed.
         */
        Observable<BaseResponse> bindingCardToUser(String cardNo, String userId, String projectId);

        /**
         * The View callback for this call also takes a MapDataDTO, which this Model call does not
         * return.
         */
        Observable<BaseResponse<AccessBindingEntity>> checkDeviceAuth(String deviceId);

        Observable<BaseResponse> dueros(Map<String, Object> map);

        /**
         * profilePicture, qrcodes and scanCodeToQueryLocation each take one code string but return
         * different payload types.
         */
        Observable<BaseResponse> profilePicture(String code);

        Observable<BaseResponse<DDYScanQrcodesResponse>> qrcodes(String code);

        Observable<BaseResponse<QueryLocationEntity>> scanCodeToQueryLocation(String code);
    }

    interface View extends IView {
        void checkDeviceAuth(AccessBindingEntity accessBindingEntity, MapDataDTO mapDataDTO);

        void dueros(BaseResponse baseResponse);

        /**
         * Exposes an Activity beyond what IView declares, for callers that need one.
         */
        Activity getActivity();

        /**
         * Takes the profilePicture response together with a DDYScanQrcodesResponse.
         */
        void profilePicture(BaseResponse baseResponse, DDYScanQrcodesResponse qrcodesResponse);

        /**
         * Takes the code string alongside the qrcodes result.
         */
        void qrcodes(DDYScanQrcodesResponse qrcodesResponse, String code);

        /**
         * This map is String to String, unlike the Object-valued maps in the model calls.
         */
        void scanCodeToQueryLocation(QueryLocationEntity queryLocationEntity, Map<String, String> map);

        void startProcessor();
    }

}
