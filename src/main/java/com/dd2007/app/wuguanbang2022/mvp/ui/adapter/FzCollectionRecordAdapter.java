/*
 * Renders one collection-record entry per row: its date, transaction amount, settlement rate and
 * settlement amount, each prefixed with its label text.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.rwl.utilstool.DataTool;

public class FzCollectionRecordAdapter extends BaseQuickAdapter<FzCollectionRecordEntity.ChartListDTO, BaseViewHolder> {

    public FzCollectionRecordAdapter(Context context) {
        super(R.layout.adapter_fz_collection_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, FzCollectionRecordEntity.ChartListDTO item) {
        // When getJsRate is empty, the rate text drops the value. In that case setGone below hides
        // the whole rate container, so the bare label is not shown.
        helper.setText(R.id.txt_fz_collection_collection_date, item.getCollectionDate())
                .setText(R.id.txt_fz_collection_pay_total, "交易金额  " + item.getPayTotal())
                .setText(R.id.txt_fz_collection_js_rate, DataTool.isEmpty(item.getJsRate()) ? "结算费率" : "结算费率  " + item.getJsRate())
                .setText(R.id.txt_fz_collection_js_total, "结算金额  " + item.getJsTotal());
        helper.setGone(R.id.ll_fz_collection_js_rate,DataTool.isNotEmpty( item.getJsRate()));
    }
}
