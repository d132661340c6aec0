package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelInfoEntity;
import com.jess.arms.mvp.IView;

public interface PersonnelInfoContract$View extends IView {
    /**
     * checkUser and checkUserRegister signal completion only; queryUser alone carries data.
     */
    void checkUser();

    void checkUserRegister();

    void queryUser(PersonnelInfoEntity personnelInfoEntity);
}
