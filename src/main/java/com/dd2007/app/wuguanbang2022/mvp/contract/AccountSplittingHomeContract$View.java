package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Callbacks carrying the parsed split-home results.
 */
public interface AccountSplittingHomeContract$View extends IView {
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
