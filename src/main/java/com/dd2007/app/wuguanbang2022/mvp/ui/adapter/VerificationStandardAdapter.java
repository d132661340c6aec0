/*
 * Shows the verification standard groups of a quality task as a numbered list, and each group
 * expands into a nested list of its rules bound by VerificationStandardItemAdapter. The outer
 * adapter registers itself as the click listener of every nested adapter. A tap on a rule
 * therefore opens VerificationStandardDetailsActivity through the contract view, passing that
 * rule's detail id with the main id and the show flag fixed at construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QualityTaskDtlRulesVOListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardDetailsActivity;

public class VerificationStandardAdapter extends BaseQuickAdapter<VerificationStandardEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private VerificationStandardContract.View contractView;
    private String mainId;
    /**
     * Forwarded unchanged to the details screen under the key show.
     */
    private boolean isShow;

    public VerificationStandardAdapter(Context context, VerificationStandardContract.View contractView, String mainId,boolean isShow) {
        super(R.layout.adapter_verification_standard);
        this.context = context;
        this.contractView = contractView;
        this.mainId = mainId;
        this.isShow=isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, VerificationStandardEntity item) {

        // Numbering is 1-based: the row at adapter position 0 reads 1 followed by the list
        // separator.
        helper.setText(R.id.txt_verification_num, helper.getAdapterPosition() + 1 + "、")
                .setText(R.id.txt_verification_name, item.getGroupStandardName());

        RecyclerView recyclerView = helper.getView(R.id.rv_verification);
        // The expand flag is only read here; a change to it takes effect once the row is rebound,
        // which swaps the icon and shows or hides the nested list.
        if (item.isIsexpand()){
            helper.setImageResource(R.id.txt_verification_show,R.drawable.icon_mine_show);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            helper.setImageResource(R.id.txt_verification_show,R.drawable.icon_user_arrow);
            recyclerView.setVisibility(View.GONE);
        }

        //创建一个布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A nested adapter is created on every bind and fed this group's rules, so it never
        // carries rules over from a recycled row.
        VerificationStandardItemAdapter verificationStandardItemAdapter = new VerificationStandardItemAdapter(context);
        recyclerView.setAdapter(verificationStandardItemAdapter);

        verificationStandardItemAdapter.setNewData(item.getQualityTaskDtlRulesVOList());
        verificationStandardItemAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter argument is the nested rule adapter this listener was registered on, so its
        // data holds QualityTaskDtlRulesVOListDTO items and the cast matches.
        QualityTaskDtlRulesVOListDTO qualityTaskDtlRulesVOListDTO = (QualityTaskDtlRulesVOListDTO) adapter.getData().get(position);
        Bundle bundle=new Bundle();
        bundle.putString("mainDtlId",qualityTaskDtlRulesVOListDTO.getMainDtlId());
        bundle.putString("getMainId",mainId);
        bundle.putBoolean("show",isShow);
        contractView.launchActivity(VerificationStandardDetailsActivity.class, bundle);
    }
}
