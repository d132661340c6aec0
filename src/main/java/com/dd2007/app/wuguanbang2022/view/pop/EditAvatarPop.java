/*
 * Shows a three-button popup for choosing how to change the avatar. The first button reports code
 * 1 and the second code 2 to the listener, after which the popup dismisses; the cancel button only
 * dismisses. Callers may supply the labels for the first two buttons.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.rwl.utilstool.DataTool;

import razerdp.basepopup.BasePopupWindow;

/**
 * 更改头像 pop
 */

public class EditAvatarPop extends BasePopupWindow {
    public EditAvatarPop(Context context, OnEditAvatarListener listener) {
        super(context);
        init(context, "", "", listener);
    }

    public EditAvatarPop(Context context, String photo, String album, OnEditAvatarListener listener) {
        super(context);
        init(context, photo, album, listener);
    }

    private void init(Context context, String photo, String album, OnEditAvatarListener listener) {
        setContentView(R.layout.pop_edit_avatar);
        TextView txtPhoto = (TextView) findViewById(R.id.txt_photo);
        TextView txtPhotoAlbum = (TextView) findViewById(R.id.txt_photo_album);
        TextView quxiao = (TextView) findViewById(R.id.quxiao);

        quxiao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });

        // A label is replaced only when DataTool.isNotEmpty accepts the given text; otherwise the
        // text from the layout stays.
        if (DataTool.isNotEmpty(photo)) {
            txtPhoto.setText(photo);
        }
        if (DataTool.isNotEmpty(album)) {
            txtPhotoAlbum.setText(album);
        }

        txtPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The code is sent before dismiss, so the listener runs while the popup is still
                // showing.
                listener.onQEditAvatarListener(1);
                dismiss();
            }
        });
        txtPhotoAlbum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onQEditAvatarListener(2);
                dismiss();
            }
        });
    }

    public interface OnEditAvatarListener {
        /**
         * 更改头像 监听
         *
         * @param position 1 拍照
         *                 2 从相册选取
         */
        void onQEditAvatarListener(int position);
    }
}
