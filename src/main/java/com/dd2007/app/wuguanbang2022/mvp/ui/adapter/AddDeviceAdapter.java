/*
 * Declares a BaseQuickAdapter for AddDeviceEntity rows whose constructor passes layout id 0 and
 * whose convert writes nothing to the row views.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddDeviceEntity;

public class AddDeviceAdapter extends BaseQuickAdapter<AddDeviceEntity, BaseViewHolder> {

    /**
     * Protected, so only subclasses or classes in this package can create it; 0 is passed as the
     * layout resource id.
     */
    protected AddDeviceAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDeviceEntity item) {

    }
}
