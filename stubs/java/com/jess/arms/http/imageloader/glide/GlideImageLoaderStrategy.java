package com.jess.arms.http.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MVP framework's Glide strategy: loads an {@link ImageConfigImpl} into its
 * ImageView with Glide, applying its drawables and look. A load for an activity that is already
 * finishing or destroyed is skipped (Glide refuses those).
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageConfigImpl config) {
        Preconditions.checkNotNull(context, "context");
        ImageView imageView = Preconditions.checkNotNull(config.getImageView(), "imageView");
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }

        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            options = options.fallback(config.getFallback());
        }

        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // This stub center-crops whenever the view's scale type is CENTER_CROP. The framework's
        // config has its own isCenterCrop flag for that.
        if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            transformations.add(new CenterCrop());
        }
        if (config.getBlurValue() > 0) {
            transformations.add(new BlurTransformation(config.getBlurValue()));
        }
        if (config.isCircle()) {
            transformations.add(new CircleCrop());
        } else if (config.getImageRadius() > 0) {
            transformations.add(new RoundedCorners(ArmsUtils.dip2px(context, config.getImageRadius())));
        }
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            options = options.transform(new MultiTransformation<>(transformations));
        }

        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl()).apply(options);
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        request.into(imageView);
    }
}
