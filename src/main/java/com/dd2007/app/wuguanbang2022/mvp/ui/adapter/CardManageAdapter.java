/*
 * Draws monthly parking card rows in which the status code picks the badge colours and labels up
 * to three action buttons. Each button's label is also stored as its tag, so a click handler can
 * tell which action was tapped from the tag; an empty tag means the button has no action.
 * backgroundModify either tints the badge's existing GradientDrawable or replaces a view's
 * background with a drawable resource. Taps on the row and on the three buttons all reach the
 * adapter's item-child click listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.rwl.utilstool.DataTool;

public class CardManageAdapter extends BaseQuickAdapter<CardManageEntity, BaseViewHolder> {


    /**
     * Used in backgroundModify to resolve colours and drawables.
     */
    private Context getContext;

    public CardManageAdapter(Context getContext) {
        super(R.layout.adapter_card_manage);
        this.getContext = getContext;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CardManageEntity item) {
        TextView tv_card_manage_cardListState = helper.getView(R.id.tv_card_manage_cardListState);
        TextView tv_card_manage_card_revise = helper.getView(R.id.tv_card_manage_card_revise);
        TextView tv_card_manage_cardListTime = helper.getView(R.id.tv_card_manage_cardListTime);
        TextView tv_card_manage_card_change = helper.getView(R.id.tv_card_manage_card_change);
        String btnReviseStr = "";
        String btnRenewStr = "";
        String btnChangeStr = "";
        String txt_card_manage_state = item.getMonthCardStatusText();
        // The change button is hidden at the start of every bind and only status 1 shows it again,
        // so a recycled row does not keep it.
        tv_card_manage_card_change.setVisibility(View.GONE);
        // Status 2 and any unknown code share one branch that offers revise and renew. Status 3
        // offers delete only, status 4 offers reject and approve, and status 5 offers pay only.
        switch (item.getMonthCardStatus()) {
            case 1:
                backgroundModify(tv_card_manage_cardListState, txt_card_manage_state, R.color.colore00be00,0,"#2600BE00");
                backgroundModify(tv_card_manage_card_revise, "修改", R.color.color_4892EC, R.drawable.top_tab_select,"");
                backgroundModify(tv_card_manage_cardListTime, "续费", R.color.white, R.drawable.shape_solid_color_primary_radius8,"");
                backgroundModify(tv_card_manage_card_change, "月卡变更", R.color.color_4892EC, R.drawable.top_tab_select,"");
                tv_card_manage_card_change.setVisibility(View.VISIBLE);
                btnReviseStr = "修改";
                btnRenewStr = "续费";
                btnChangeStr = "月卡变更";
                break;
            case 2:
            default:
                backgroundModify(tv_card_manage_cardListState, txt_card_manage_state, R.color.colore00be00,0,"#2600BE00");
                backgroundModify(tv_card_manage_card_revise, "修改", R.color.color_4892EC, R.drawable.top_tab_select,"");
                backgroundModify(tv_card_manage_cardListTime, "续费", R.color.white, R.drawable.shape_solid_color_primary_radius8,"");
                btnReviseStr = "修改";
                btnRenewStr = "续费";
                break;
            case 3:
                backgroundModify(tv_card_manage_cardListState, txt_card_manage_state, R.color.color_FFE41818,0,"#FFFBDCDC");
                backgroundModify(tv_card_manage_card_revise, "删除", R.color.color_FFE41818, R.drawable.top_red_radius_4,"");
                btnReviseStr = "删除";
                break;
            case 4:
                backgroundModify(tv_card_manage_cardListState, txt_card_manage_state, R.color.colorPrimary,0,"#FFE4EFFC");
                backgroundModify(tv_card_manage_card_revise, "拒绝", R.color.color_FFE41818, R.drawable.top_red_radius_4,"");
                backgroundModify(tv_card_manage_cardListTime, "通过", R.color.colorPrimary, R.drawable.top_tab_select,"");
                btnReviseStr = "拒绝";
                btnRenewStr = "通过";
                break;
            case 5:
                backgroundModify(tv_card_manage_cardListState, txt_card_manage_state, R.color.coloreff6F24,0,"#FFFFE9DE");
                backgroundModify(tv_card_manage_card_revise, "去缴费", R.color.white, R.drawable.shape_solid_color_primary_radius8,"");
                btnReviseStr = "去缴费";
                break;
        }

        // Statuses 3 and 5 leave the renew and change labels empty, and an empty tag there tells a
        // click handler that no action applies.
        tv_card_manage_card_revise.setTag(btnReviseStr);
        tv_card_manage_cardListTime.setTag(btnRenewStr);
        tv_card_manage_card_change.setTag(btnChangeStr);

        helper.setText(R.id.txt_card_manage_name, item.getUserName())
                .setText(R.id.txt_card_manage_parkin_name, item.getCardTypeName())
                .setText(R.id.tv_card_manage_cardListNumber, item.getCarNumbers())
                .setText(R.id.tv_card_manage_cardListType, -1 == item.getSurplusDay() ? "" : "剩余有效期：" + item.getSurplusDay() + "天")
                .setText(R.id.tv_card_manage_cardListTime, btnRenewStr)
                .setGone(R.id.tv_card_manage_cardListTime, DataTool.isNotEmpty(btnRenewStr))
                .setText(R.id.tv_card_manage_card_revise, btnReviseStr)
                .setText(R.id.tv_card_manage_time, DataTool.isNotEmpty(item.getValidityTime()) ? item.getValidityTime() : "")
                .setText(R.id.tv_card_user_phone, "手机号码：" + item.getUserPhone())
                .addOnClickListener(R.id.ll_card_home, R.id.tv_card_manage_cardListTime, R.id.tv_card_manage_card_revise, R.id.tv_card_manage_card_change);

    }


    /**
     * Sets the text and text colour. When bgId is 0 and cor is non-empty, it recolours the view's
     * current background instead of replacing it, so the badge keeps its shape from the layout;
     * otherwise it installs drawable bgId. Every badge call passes 0 with a colour, and every
     * button call passes a resource with an empty cor.
     */
    private void backgroundModify(TextView textView, String txt, int textColorId, int bgId,String cor) {
        textView.setText(txt);
        textView.setTextColor(getContext.getResources().getColor(textColorId));
        if (bgId==0&&!"".equals(cor)){
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views that share the same background. The cast requires the layout background
            // to be a GradientDrawable.
            GradientDrawable myGrad =(GradientDrawable)textView.getBackground().mutate();
            myGrad.setColor(DataTool.isNotEmpty(bgId)?Color.parseColor(cor):getContext.getResources().getColor(R.color.colorPrimary));
            return;
        }
        textView.setBackground(getContext.getDrawable(bgId));
    }
}
