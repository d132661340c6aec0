/*
 * Binds door-access records: five text fields copied straight from the entity, plus a comparison
 * photo that is loaded through the app's image loader into the row icon.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryRecordEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

/**
 * 查门禁记录适配器
 */
public class QueryRecordAdapter extends BaseQuickAdapter<QueryRecordEntity, BaseViewHolder> {
    /**
     * Context kept from the constructor; every bind needs it, both to reach the app component that
     * supplies the image loader and as the loading context for each image.
     */
    public Context getContext;

    public QueryRecordAdapter(Context context) {
        super(R.layout.adapter_query_record);
        this.getContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryRecordEntity item) {
        helper.setText(R.id.txt_query_record_title, item.getDeviceName())
                .setText(R.id.txt_query_record_type, item.getInstallAreaName())
                .setText(R.id.txt_open_people, item.getName())
                .setText(R.id.txt_open_time, item.getOpenTime())
                .setText(R.id.txt_open_type, item.getOpenTypeName());

        ImageView mImageView = helper.getView(R.id.iv_query_record_icon);
        // The loader is looked up from the app component on each bind rather than cached. The same
        // user icon serves as placeholder and error image, so a row whose photo URL is missing or
        // fails to load still shows an icon.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getContext).imageLoader();
        imageLoader.loadImage(getContext, ImageConfigImpl.builder()
                .placeholder(R.drawable.icon_user_female)
                .errorPic(R.drawable.icon_user_female)
                .url(item.getContrastPhoto())
                .imageView(mImageView)
                .build());

    }
}
