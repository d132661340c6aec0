/*
 * Fills the cells of a group-info grid, where getType picks the cell kind. Type 1 shows the add
 * icon and type 2 the delete icon. Any other type is a member cell, which shows the nickname and
 * loads the avatar through the app-wide ImageLoader.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

public class GroupInfoLocalAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    public Context getContext;

    public GroupInfoLocalAdapter(Context context) {
        super(R.layout.adapter_group_info_local);
        this.getContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {

        ImageView ivGroupInfo = (ImageView) helper.getView(R.id.iv_group_info_ic);

        if (item.getType() == 1) {
            ivGroupInfo.setImageResource(R.drawable.icon_group_info_add);

        } else if (item.getType() == 2) {

            ivGroupInfo.setImageResource(R.drawable.icon_group_info_delete);

        } else {
            // In this library, setGone with true makes the view visible, so member cells show
            // their name.
            helper.setGone(R.id.txt_group_info_name, true);
            helper.setText(R.id.txt_group_info_name, item.getNickName());

            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext).imageLoader();
            // Rounds the image with radius 8 and falls back to the default user icon when
            // getIconUrl fails to load.
            imageLoader.loadImage(getContext, ImageConfigImpl.builder()
                    .errorPic(R.drawable.core_default_user_icon_serious)
                    .imageRadius(8)
                    .url(item.getIconUrl())
                    .imageView(ivGroupInfo)
                    .build());
        }


    }
}
