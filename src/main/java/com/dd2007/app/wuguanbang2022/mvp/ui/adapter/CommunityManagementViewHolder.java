/*
 * Provides one shared helper that sets text, visibility, images and compound drawables on list
 * rows, finding child views by id and caching them per row. The cache is a SparseArray stored as
 * the row's tag, so a row passed in must not carry a tag of any other type. Each setter returns
 * the helper so calls can be chained.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class CommunityManagementViewHolder {

    private CommunityManagementViewHolder(){

    }

    /**
     * Lazy holder idiom: the instance is created when SingleHolder is first loaded, on the first
     * getInstance call, and class loading guarantees it is created once.
     */
    public static CommunityManagementViewHolder getInstance(){
        return SingleHolder.sViewHolder;
    }

    private static class SingleHolder{
        private static final CommunityManagementViewHolder sViewHolder = new CommunityManagementViewHolder();
    }

    /**
     * 防止错位
     */
    public <T extends View> T get(View view, int viewId) {
        // The first call for a row creates the cache and attaches it, and later calls reuse it, so
        // findViewById runs once per id per row. An id that is not found stores null and is
        // searched for again on the next call.
        SparseArray<View> viewSparseArray = (SparseArray<View>)view.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
            view.setTag(viewSparseArray);
        }

        View childView = viewSparseArray.get(viewId);
        if (childView == null) {
            childView = view.findViewById(viewId);
            viewSparseArray.put(viewId, childView);
        }
        return (T) childView;
    }

    public CommunityManagementViewHolder setText(View view, int viewId, String text) {
        TextView textview = get(view, viewId);
        textview.setText(text);
        return this;
    }

    public CommunityManagementViewHolder setVisibility(View view, int viewId, int visibility) {
        // The view is fetched as a TextView, so viewId has to name a TextView or a subclass of it.
        TextView textview = get(view, viewId);
        textview.setVisibility(visibility);
        return this;
    }

    public CommunityManagementViewHolder setImageUrl(Context context, View view, int viewId, String imageUrl) {
        ImageView imageView = get(view, viewId);
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        imageLoader.loadImage(context, ImageConfigImpl
                .builder()
                .url(imageUrl)
                .errorPic(R.drawable.icon_work_721_top_null)
                .imageView(imageView)
                .build());
        return this;
    }

    public CommunityManagementViewHolder setImageTextRight(View view, int viewId, Drawable drawable) {
        TextView childCount = get(view, viewId);
        // Replaces all four compound drawables at once, leaving only the right one at its
        // intrinsic size.
        childCount.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public CommunityManagementViewHolder setImageTextLeft(View view, int viewId, Drawable drawable) {
        TextView childCount = get(view, viewId);
        // Same as setImageTextRight but on the left side, so any right, top or bottom drawable is
        // cleared.
        childCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

}
