/*
 * Binds each ActiveUserDTO to a row of the active-user layout. It shows the nickname and loads the
 * head image from its URL through the application's image loader, with a fixed drawable shown when
 * loading fails.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ActiveUserDTO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * @desc 用户适配器
 */
public class CommunityInterestActiveUserListAdapter extends BaseQuickAdapter<ActiveUserDTO, BaseViewHolder> {
    public CommunityInterestActiveUserListAdapter(List<ActiveUserDTO> data) {
        super(R.layout.item_community_interest_active_user_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ActiveUserDTO item) {
        ImageView iconUserList = helper.getView(R.id.icon_user_list);
        helper.setText(R.id.txt_user_list_name,item.getNickName());
        // The loader is taken from the app component on every bind rather than kept in a field, so
        // it always comes from the current mContext.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        // 加载图片
        imageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getHeadUrl())
                .errorPic(R.drawable.icon_work_721_null)
                .imageView(iconUserList)
                .build());
    }

}
