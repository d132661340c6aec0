/*
 * Lists group members with an optional selection box. One shared isShow flag toggles the box on
 * every row. Each member's isClickable picks the ticked or unticked box image. Clicks on the box
 * and on the view with id all go to the adapter's child-click callback.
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
import com.rwl.utilstool.DataTool;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

public class GroupMemberLocalAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

    private Context context;
    /**
     * One flag for all rows. setShow only stores it, so rows take it on when they are next bound.
     */
    private boolean isShow;

    public GroupMemberLocalAdapter(Context context) {
        super(R.layout.adapter_group_member_local);
        this.context = context;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberInfo item) {
        // The nickname goes through DataTool.isNotStringEmpty, and that result is what is
        // displayed.
        helper.setText(R.id.txt_group_member_local_name, DataTool.isNotStringEmpty(item.getNickName()));

        ImageView ivGroup = (ImageView) helper.getView(R.id.iv_group_member_local_box);

        helper.setGone(R.id.iv_group_member_local_box, isShow);
        // txt_is_show is visible only for members whose getRole is 400.
        helper.setGone(R.id.txt_is_show, item.getRole() == 400);
        // The position label is hidden on every row.
        helper.setGone(R.id.txt_group_member_local_position, false);
        if (item.isClickable()) {
            ivGroup.setImageResource(R.drawable.icon_ys_yes);
        } else {
            ivGroup.setImageResource(R.drawable.icon_ys_no);
        }

        ImageView icon = (ImageView) helper.getView(R.id.iv_group_member_local);

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        // Each bind starts an avatar load into the row's own ImageView, with radius 8 and the
        // default user icon as the fallback.
        imageLoader.loadImage(context, ImageConfigImpl.builder()
                .errorPic(R.drawable.core_default_user_icon_serious)
                .imageRadius(8)
                .url(item.getIconUrl())
                .imageView(icon)
                .build());

        // Both the box and the view with id all report through the child-click callback, so the
        // listener must tell them apart by view id.
        helper.addOnClickListener(R.id.iv_group_member_local_box, R.id.all);
    }
}
