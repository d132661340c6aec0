/*
 * Shows each monitoring entry as a row with its monitor name and a background image. The image is
 * loaded from the entry's getMonitorGeneral URL through the app's shared ImageLoader, and
 * icon_monitoring_bg is shown when loading fails.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class MonitoringAdapter extends BaseQuickAdapter<MonitoringEntity, BaseViewHolder> {
    public Context getContext;

    public MonitoringAdapter(Context getContext) {
        super(R.layout.adapter_monitoring);
        this.getContext = getContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitoringEntity item) {
        helper.setText(R.id.txt_monitoring_name, item.getMonitorName());
        ImageView imageView = helper.getView(R.id.iv_monitoring_bg);
        // The loader is looked up from the app component through the stored context on every bind,
        // not kept in a field.
        ImageLoader imageLoaderUtil = ArmsUtils.obtainAppComponentFromContext(getContext).imageLoader();
        imageLoaderUtil.loadImage(getContext, ImageConfigImpl
                .builder()
                .errorPic(R.drawable.icon_monitoring_bg)
                .url(item.getMonitorGeneral())
                .imageView(imageView)
                .build());


    }
}
