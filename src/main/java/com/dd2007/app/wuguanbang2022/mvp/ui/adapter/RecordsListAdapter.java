/*
 * Binds withdrawal records: a status label and color, the amount, the time and the channel, plus
 * an expandable detail section. item.isShow() decides whether the row is expanded; when it is, a
 * nested PublicListAdapter gets four label/value rows and the channel text carries an up arrow,
 * otherwise a down arrow. Taps on the channel text are reported through the adapter's child-click
 * mechanism, and this adapter itself never changes isShow.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordsListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class RecordsListAdapter extends BaseQuickAdapter<RecordsListEntity.DataDTO, BaseViewHolder> {
    public Context getContext;

    public RecordsListAdapter(Context context) {
        super(R.layout.adapter_records_list);
        this.getContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsListEntity.DataDTO item) {

        TextView mTextView = helper.getView(R.id.txt_records_list_type);
        // Status 1 is the only one shown in colorPrimary. Statuses 0, 2, 3 and 4 get their own
        // text, any other value gets an empty label, and all of these use coloreF45353.
        if (item.getTxStatus() == 1) {
            mTextView.setText("已到账");
            mTextView.setTextColor(getContext.getResources().getColor(R.color.colorPrimary));
        } else {
            mTextView.setText(
                    item.getTxStatus() == 0 ? "提现中" :
                            item.getTxStatus() == 2 ? "失败" :
                                    item.getTxStatus() == 3 ? "转账失败，需要退回余额" :
                                            item.getTxStatus() == 4 ? "转账失败，退回余额成功" : "");
            mTextView.setTextColor(getContext.getResources().getColor(R.color.coloreF45353));
        }

        // Channels 1 and 0 map to their names; any other value leaves the channel text empty.
        String channelName = "";
        if (item.getWithdrawalCanal() == 1) {
            channelName = "银联提现";
        } else if (item.getWithdrawalCanal() == 0) {
            channelName = "支付宝提现";
        }

        helper.setText(R.id.txt_records_list_time, item.getTxTime())
                .setText(R.id.txt_records_list_money, "-" + item.getTxMoney() + "元");


        TextView tvView=helper.getView(R.id.txt_records_list_tx);
        tvView.setText(channelName);
        Drawable drawable;
        if (item.isShow()){
             drawable = getContext.getResources().getDrawable(R.drawable.icon_arrow_up);

            // The nested list is rebuilt on each expanded bind, so a recycled row never shows
            // another record's details.
            helper.setGone(R.id.view_records_list_link, true);
            helper.setGone(R.id.rv_records_list, true);
            RecyclerView recyclerView = helper.getView(R.id.rv_records_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext));
            BaseQuickAdapter<StripeEntity, BaseViewHolder> adapter = new PublicListAdapter(R.layout.item_patrolled_title, getContext);
            recyclerView.setAdapter(adapter);
            String[] titles = {"账户名称", "账号", "提现单号", "操作人"};
            // contents is index-aligned with titles, so the two arrays must keep the same order
            // and length.
            String[] contents = {
                    item.getTxName(),
                    item.getTxAccount(),
                    item.getSystemNo(),
                    item.getCaozuoPeople()};
            List<StripeEntity> dataPatrolleds = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                StripeEntity dataPatrolled = new StripeEntity();
                dataPatrolled.setName(titles[i]);
                dataPatrolled.setValue(contents[i]);
                dataPatrolleds.add(dataPatrolled);
            }
            adapter.setNewData(dataPatrolleds);


        }else {
             drawable = getContext.getResources().getDrawable(R.drawable.icon_arrow_down);

            helper.setGone(R.id.view_records_list_link, false);
            helper.setGone(R.id.rv_records_list, false);

        }
        if (DataTool.isNotEmpty(drawable)) {
            // Bounds must be set before setCompoundDrawables, which draws nothing without them;
            // the drawable's minimum size is used as its bounds.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvView.setCompoundDrawables(null, null, drawable, null);
        }

        helper.addOnClickListener(R.id.txt_records_list_tx);


    }
}
