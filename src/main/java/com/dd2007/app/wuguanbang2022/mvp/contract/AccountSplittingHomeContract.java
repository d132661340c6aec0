/*
 * Declares the Model/View pair for the revenue-split home screen. It covers paged withdrawal
 * amounts filtered by user, time range, ID number, name and type, the user's balance and account,
 * whether the user has an account open, and paged split collection records. Every Model method
 * returns an untyped BaseResponse, while every View callback takes a typed entity. The presenter
 * therefore has to convert the raw response data into AccountSplittingHomeEntity,
 * AccountSplittingHomeTop2Entity, the AccountOperation2Entity.DataDTO list or
 * FzCollectionRecordEntity before calling the view.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paging values differ in type between the two paged queries. findWithdrawalAmount takes int
 * pageNum and pageSize, while queryFzCollectionRecord takes them as Strings. Its type argument is
 * also a String, whereas findUserWithdrawalInfo takes type as an int.
 */
public interface AccountSplittingHomeContract {

    /**
     * Queries for the revenue-split home screen.
     */
    interface Model extends IModel {
        /**
         * app个人提现金额
         *
         * @param pageNum   第几页
         * @param pageSize  每页条数
         * @param userId    用户ID
         * @param startTime 开始时间
         * @param endTime   结束时间
         * @param sfzh      身份证号
         * @param staffName 姓名
         * @return
         */
        Observable<BaseResponse> findWithdrawalAmount(int pageNum, int pageSize, String userId, String startTime, String endTime, String sfzh, String staffName,String type);

        /**
         * 查询个人余额
         *
         * @param userId
         * @return
         */
        Observable<BaseResponse> findUserBalaceAndAccount(String userId);

        /**
         * 查询用户是否开户
         *
         * @param userId
         * @param type
         * @return
         */
        Observable<BaseResponse> findUserWithdrawalInfo(String userId, int type);

        /**
         * 查看分账记录详情
         *
         * @param userId
         * @return
         */
        Observable<BaseResponse> queryFzCollectionRecord(String userId, String pageNum, String pageSize, String starttime, String endTime, String type);
    }

    /**
     * Callbacks carrying the parsed split-home results.
     */
    interface View extends IView {
        /**
         * app个人提现金额
         *
         * @param entity 包含返回的所有信息
         */
        void findWithdrawalAmount(AccountSplittingHomeEntity entity);

        /**
         * 查询个人余额
         *
         * @param result      响应的信息
         */
        void findUserBalaceAndAccount(AccountSplittingHomeTop2Entity result);

        /**
         * 查询用户是否开户
         *
         * @param result      响应的信息
         */
        void findUserWithdrawalInfo(List<AccountOperation2Entity.DataDTO> result);

        /**
         * 查看分账记录详情
         *
         * @param entity 包含返回的所有信息
         */
        void queryFzCollectionRecord(FzCollectionRecordEntity entity);
    }

}
