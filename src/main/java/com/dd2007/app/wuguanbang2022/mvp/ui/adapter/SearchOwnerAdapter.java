/*
 * Renders each resident contact found by a search as a list row: an avatar loaded through Glide, a
 * display name, a sex icon, an owner badge and the resident's linked spaces as one line. All
 * binding happens in convert, which BaseQuickAdapter calls for each visible row, using the
 * constructor's context for Glide and drawable lookup.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.rwl.utilstool.DataTool;

/**
 * @Description 描述：搜索住户通讯录
 */
public class SearchOwnerAdapter extends BaseQuickAdapter<OwnerContactBean, BaseViewHolder> {

    /**
     * Used both as the Glide request owner and for drawable lookup.
     */
    private Context getContext;

    public SearchOwnerAdapter(Context getContext) {
        super(R.layout.item_community_search_listtow);
        this.getContext = getContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, OwnerContactBean item) {
        TextView txt_community_neighbor_name_new = (TextView) holder.getView(R.id.txt_community_neighbor_name_new);
        ImageView iv_community_neighbor_icon = (ImageView) holder.getView(R.id.iv_community_neighbor_icon);
        // The same placeholder colour shows while the avatar loads and when loading fails, so the
        // image slot is always filled.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.coloref4);
        options.error(R.color.coloref4);
        Glide.with(getContext).load(item.getAvatar()).apply(options).into(iv_community_neighbor_icon);
        // Prefers realName and falls back to name only when realName is empty.
        if (DataTool.isNotEmpty(item.getRealName())) {
            txt_community_neighbor_name_new.setText(item.getRealName());
        } else {
            if (DataTool.isNotEmpty(item.getName())) {
                txt_community_neighbor_name_new.setText(item.getName());
            }
        }
        ImageView iv_community_neighbor_sax = (ImageView) holder.getView(R.id.iv_community_neighbor_sax);
        // Only the string "1" selects the first icon; any other value, null included, gets the
        // second.
        if ("1".equals(item.getSex())) {
            iv_community_neighbor_sax.setImageDrawable(getContext.getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));

        } else {
            iv_community_neighbor_sax.setImageDrawable(getContext.getResources().getDrawable(R.drawable.iv_community_neighbor_sax2));
        }
        TextView txt_community_neighbor_content = (TextView) holder.getView(R.id.txt_community_neighbor_content);
        ImageView iv_owner_image = (ImageView) holder.getView(R.id.iv_owner_image);
        // The owner badge shows only for personType "owner" and is hidden otherwise, which also
        // resets a recycled row.
        if ("owner".equals(item.getPersonType())) {
            iv_owner_image.setVisibility(View.VISIBLE);
        } else {
            iv_owner_image.setVisibility(View.GONE);
        }
        // Joins the full names of all spaces with commas, then turns every "=" into "-"; for
        // spaces "A=1" and "B=2" the text becomes "A-1,B-2". A null or empty list leaves the
        // string empty, so the row's text is cleared.
        String house = "";
        if (item.getSpaceInfos() != null && item.getSpaceInfos().size() > 0) {
            if (item.getSpaceInfos().size() > 1) {
                for (int i = 0; i < item.getSpaceInfos().size(); i++) {
                    if (i == item.getSpaceInfos().size() - 1) {
                        house += item.getSpaceInfos().get(i).getFullName();
                    } else {
                        house += item.getSpaceInfos().get(i).getFullName() + ",";
                    }
                }
            } else {
                house += item.getSpaceInfos().get(0).getFullName();
            }
            house = house.replace("=", "-");
        }
        txt_community_neighbor_content.setText(house);

    }
}
