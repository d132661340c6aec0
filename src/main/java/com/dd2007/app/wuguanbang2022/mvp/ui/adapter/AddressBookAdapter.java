/*
 * Binds address-book entries to rows with an optional group header, a name, a position or
 * department line, a selection box and a rounded avatar. The header and subtitle are set or hidden
 * on every bind, so recycled rows never keep another entry's text. The isShow flag is shared by
 * all rows; after changing it with setShow the caller must refresh the adapter for the boxes to
 * appear or disappear. Taps on the box or the whole row go to the adapter's child-click listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

public class AddressBookAdapter  extends BaseQuickAdapter<AddressBookEntity, BaseViewHolder> {

    /**
     * When true, every row shows the selection box; it is read on each bind.
     */
    private boolean isShow;
    /**
     * Context used to reach the app component's image loader and as the load context for avatars.
     */
    private Context context;

    public AddressBookAdapter(Context context) {
        super(R.layout.adapter_add_notes);
        this.context=context;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookEntity item) {

        // A non-empty topTitle shows the header strip above the row, so the data list marks the
        // first entry of each group with it.
        if (DataTool.isNotEmpty(item.getTopTitle())) {
            helper.setGone(R.id.ll_home_search_top,true);
            helper.setText(R.id.txt_home_search_top_name,item.getTopTitle());
        }else {
            helper.setGone(R.id.ll_home_search_top,false);
        }

        // The title is preferred; the plain name is shown only when the title is empty.
        helper.setText(R.id.txt_address_book_name, DataTool.isNotEmpty(item.getTitle()) ?item.getTitle() : item.getName());

        ImageView box = (ImageView) helper.getView(R.id.iv_address_book_box);
        helper.setGone(R.id.iv_address_book_box, isShow);
        // Position wins over department name, and the line is hidden only when both are empty.
        if (DataTool.isNotEmpty(item.getPosition())) {
            helper.setGone(R.id.txt_address_book_position,true);
            helper.setText(R.id.txt_address_book_position,item.getPosition());
        }else if (DataTool.isNotEmpty(item.getDeptName())){
            helper.setText(R.id.txt_address_book_position, item.getDeptName());
            helper.setGone(R.id.txt_address_book_position,true);
        }else {
            helper.setGone(R.id.txt_address_book_position,false);
        }

        // noClickable is checked first, so an entry flagged both ways shows the disabled icon.
        // Otherwise clickable shows the checked icon and the rest show unchecked.
        if (item.isNoClickable()) {
            box.setImageResource(R.drawable.icon_ys_noclick);
        }else if (item.isClickable()) {
            box.setImageResource(R.drawable.icon_ys_yes);
        }else {
            box.setImageResource(R.drawable.icon_ys_no);
        }


        ImageView image = (ImageView) helper.getView(R.id.iv_address_book);
        // The loader is fetched on each bind. When the avatar URL fails, type 1 entries fall back
        // to the user icon and all other types to the address-book icon, with corners of radius 8.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        imageLoader.loadImage(context,
                ImageConfigImpl
                        .builder()
                        .errorPic(item.getType() == 1 ? R.drawable.core_default_user_icon_serious : R.drawable.icon_address_book_ic)
                        .imageRadius(8)
                        .url(item.getAvatar())
                        .imageView(image)
                        .build());

        // Registers both the box and the row root so one child-click listener can tell a toggle
        // from an open.
        helper.addOnClickListener(R.id.iv_address_book_box,R.id.all);
    }
}
