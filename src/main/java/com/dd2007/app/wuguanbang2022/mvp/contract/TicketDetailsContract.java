/*
 * Declares an empty Model and View pair for the ticket details screen, typed only as the
 * framework's IModel and IView.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TicketDetailsContract {

    /**
     * Declares no methods; it only types this contract's model as an IModel.
     */
    interface Model extends IModel {
    }

    /**
     * Declares no methods; it only types this contract's view as an IView.
     */
    interface View extends IView {
    }

}
