package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * Stand-in for the MVP framework's image request: what to load and where to put it. Loader
 * strategies extend it with their own options.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    /** Drawable shown while loading (0 = none). */
    protected int placeholder;
    /** Drawable shown when the load fails (0 = none). */
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
