/*
 * Binds each AccessBindingOpenDoorEntity to a row of the approval-type popup list. The checked
 * flag drives the text color, the selection icon and the background. When a search term is
 * present, the part of the name that matches it is tinted. Every bind resets the colors, so a
 * recycled row does not keep the look of an earlier item.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.rwl.utilstool.DataTool;

public class EnterpriseApproveTypeAdapter extends BaseQuickAdapter<AccessBindingOpenDoorEntity, BaseViewHolder> {

    /**
     * Kept only to resolve color resources while binding.
     */
    public Context getContext;


    public EnterpriseApproveTypeAdapter(Context context) {
        super(R.layout.pop_enterprise_approve_type_adapter);
        this.getContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessBindingOpenDoorEntity item) {
        // A checked item gets white text on the primary color, and iv_select_tree is shown,
        // because setGone with true means visible in this library. Otherwise the text is dark on
        // white. view_below starts white on every bind and changes below only when a search term
        // exists.
        helper.setTextColor(R.id.txt_approve_type_name, item.getChecked() ? getContext.getResources().getColor(R.color.white)
                : getContext.getResources().getColor(R.color.color333))
                .setGone(R.id.iv_select_tree, item.getChecked())
                .setBackgroundColor(R.id.view_approve_type_bg, item.getChecked() ? getContext.getResources().getColor(R.color.colorPrimary)
                        : getContext.getResources().getColor(R.color.white))
                .setBackgroundColor(R.id.view_below, getContext.getResources().getColor(R.color.white));
        if (DataTool.isNotEmpty(item.getName()) && DataTool.isNotEmpty(item.getHitTarget())) {
            String hitTarget = item.getHitTarget();
            String name = item.getName();
            SpannableString spannableString = new SpannableString(name);
            // Only the first match is tinted. For name "Finance approval" and hitTarget
            // "approval", indexOf is 8 and the span covers 8 to 16. A hitTarget that is not found
            // gives -1, so the name shows untinted.
            int indexOf = name.indexOf(hitTarget);
            int length = name.indexOf(hitTarget) + hitTarget.length();
            if (indexOf >= 0)
                spannableString.setSpan(new ForegroundColorSpan(getContext.getResources().getColor(R.color.colorPrimary)), indexOf, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.txt_approve_type_name, spannableString).setBackgroundColor(R.id.view_below, getContext.getResources().getColor(R.color.coloref4));
        } else if (DataTool.isNotEmpty(item.getName())) {
            helper.setText(R.id.txt_approve_type_name, item.getName());
        }
    }
}
