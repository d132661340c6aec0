/*
 * Declares a BaseQuickAdapter over SuggestionsActivityEntity items; its constructor is protected,
 * so only subclasses or classes in the same package can create it.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;

public class SuggestionsActivityAdapter extends BaseQuickAdapter<SuggestionsActivityEntity, BaseViewHolder> {
    protected SuggestionsActivityAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsActivityEntity item) {

    }

}
