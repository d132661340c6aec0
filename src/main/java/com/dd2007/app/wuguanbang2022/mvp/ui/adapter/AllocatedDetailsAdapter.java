/*
 * Shows quality standards as numbered, expandable rows, each holding a nested list of its rules.
 * Whether a row is open comes from the item's isArrow flag. The caller flips that flag and
 * refreshes the row to expand or collapse it.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;

public class AllocatedDetailsAdapter extends BaseQuickAdapter<AllocatedDetailsEntity.QualityStandardListDTO, BaseViewHolder> {

    public Context getContext;

    public AllocatedDetailsAdapter(Context context) {
        super(R.layout.adapter_allocated_details);
        this.getContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocatedDetailsEntity.QualityStandardListDTO item) {

        // Numbering follows layout position, for example "1、" for the first row. The closed state
        // shows mine_arrow and the open state shows icon_mine_show.
        helper.setText(R.id.iv_allocated_title, (helper.getLayoutPosition() + 1) +"、"+ item.getStandardName())
                .setImageResource(R.id.iv_allocated_arrow, !item.isArrow() ? R.drawable.mine_arrow : R.drawable.icon_mine_show);

        RecyclerView recyclerView = helper.getView(R.id.rv_allocated_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext));
        // A fresh AllocatedDetailsItemAdapter is attached on each bind, so no rule data carries
        // over when a row view is recycled.
        BaseQuickAdapter<AllocatedDetailsEntity.QualityStandardListDTO.QualityStandardRuleListDTO, BaseViewHolder> adapter = new AllocatedDetailsItemAdapter(getContext);
        recyclerView.setAdapter(adapter);

        // Rules are loaded only when the row is open. A closed row hides the list and leaves its
        // new adapter empty.
        if (item.isArrow()) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(item.getQualityStandardRuleList());
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
