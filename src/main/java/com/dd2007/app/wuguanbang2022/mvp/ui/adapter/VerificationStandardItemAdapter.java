/*
 * Displays each standard rule of a verification group as its text plus a read-only switch: an
 * isStandard value of 1 shows the switch off, 2 shows it on, and setClickable(false) keeps taps
 * from changing it.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QualityTaskDtlRulesVOListDTO;

public class VerificationStandardItemAdapter extends BaseQuickAdapter<QualityTaskDtlRulesVOListDTO, BaseViewHolder> {

    public VerificationStandardItemAdapter(Context context) {
        super(R.layout.adapter_verification_standard_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualityTaskDtlRulesVOListDTO item) {

        helper.setText(R.id.txt_verification_time_name,item.getStandardRule());
        Switch switch_result=helper.getView(R.id.switch_result);

        // Any other value leaves the switch as the previous bind of this recycled view left it.
        if (item.getIsStandard()==1){
            switch_result.setChecked(false);
        }else if (item.getIsStandard()==2){
            switch_result.setChecked(true);
        }
        switch_result.setClickable(false);

    }
}
