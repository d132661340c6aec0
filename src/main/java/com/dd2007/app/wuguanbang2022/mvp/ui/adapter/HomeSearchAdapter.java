/*
 * Renders mixed search results, where getType decides what each row shows. Type 1 shows a name and
 * avatar. Any other type shows a group name and group image. Rows whose title is non-empty also
 * show a section header, so one flat list can hold titled sections.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RelationListDTO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

public class HomeSearchAdapter extends BaseQuickAdapter<RelationListDTO, BaseViewHolder> {

    public Context getContext;

    public HomeSearchAdapter(Context context) {
        super(R.layout.adapter_home_search);
        this.getContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationListDTO item) {
        // Header visibility is set both ways on every bind. A recycled row that showed a header
        // hides it again for an untitled item.
        if (DataTool.isNotEmpty(item.getTitle())) {
            helper.setGone(R.id.ll_home_search_top, true);
            helper.setText(R.id.txt_home_search_top_name, item.getTitle());
        } else {
            helper.setGone(R.id.ll_home_search_top, false);
        }
        // Filled in by the type branch below and used as the image URL.
        String icon = null;
        if (item.getType() == 1) {
            helper.setText(R.id.txt_home_search_name, item.getName());
            icon = item.getAvatar();
        } else {
            helper.setText(R.id.txt_home_search_name, item.getGroupName());
            icon = item.getGroupImg();
        }


        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_home_search);
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext).imageLoader();
        imageLoader.loadImage(getContext, ImageConfigImpl.builder()
                .errorPic(item.getType() == 1 ? R.drawable.core_default_user_icon_serious : R.drawable.icon_address_book_ic)
                .imageRadius(8)
                .url(icon)
                .imageView(ivIcon)
                .build());
    }
}
