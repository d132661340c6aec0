/*
 * Declares a group member's profile screen: the Model loads a GroupPersonalEntity, changes the
 * remark and forbids a user, all from params maps. The View gets the profile, the remark together
 * with the popup that edited it, and a boolean for forbiddenUser.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupPersonalEntity;
import com.dd2007.app.wuguanbang2022.view.pop.EditTextPop;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface GroupPersonalContract {

    /**
     * Calls for one member's profile inside a group; parameters are passed as a free-form map.
     */
    interface Model extends IModel {
        /**
         * Profile lookup; the entity goes unwrapped to the view's userInfo.
         */
        Observable<BaseResponse<GroupPersonalEntity>> userInfo(Map<String, Object> parm);

        /**
         * Untyped response; no entity comes back.
         */
        Observable<BaseResponse> modifyRemark(Map<String, Object> parm);

        /**
         * Only success or failure comes back from this call; no entity is returned.
         */
        Observable<BaseResponse> forbiddenUser(Map<String, Object> parm);
    }

    /**
     * Screen callbacks for a member's profile.
     */
    interface View extends IView {
        void userInfo(GroupPersonalEntity groupPersonalEntity);

        /**
         * The popup is passed back with the new remark so the screen can close the same popup that
         * started the edit.
         */
        void modifyRemark(String remark, EditTextPop editTextPop);

        /**
         * Receives a single boolean.
         */
        void forbiddenUser(boolean b);
    }

}
