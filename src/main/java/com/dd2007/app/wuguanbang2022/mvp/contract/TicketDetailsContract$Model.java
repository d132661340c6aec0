package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares no methods; it only types this contract's model as an IModel.
 */
public interface TicketDetailsContract$Model extends IModel {
}
