package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupPersonalEntity;
import com.dd2007.app.wuguanbang2022.view.pop.EditTextPop;
import com.jess.arms.mvp.IView;

/**
 * Screen callbacks for a member's profile.
 */
public interface GroupPersonalContract$View extends IView {
    void userInfo(GroupPersonalEntity groupPersonalEntity);

    /**
     * The popup is passed back with the new remark so the screen can close the same popup that
     * started the edit.
     */
    void modifyRemark(String remark, EditTextPop editTextPop);

    void forbiddenUser(boolean b);
}
