/*
 * Shows a centered, full-width dialog on a transparent window background that displays one image,
 * loaded by Glide from iconUrl, plus a close button; tapping outside does not close it.
 * getInstance keeps the last dialog it built in a static field and dismisses and drops any earlier
 * one before building a new one. With the constructor protected, getInstance is the way in for
 * code outside the package and subclasses. The layout comes from onCreateView and the views are
 * wired in onFindView, both hooks of BaseDialog.
 */
package com.dd2007.app.wuguanbang2022.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dd2007.app.wuguanbang2022.R;
import com.rwl.utilstool.DataTool;

/**
 * 加群对话框
 */


public class AddWXDialog extends BaseDialog {
    /**
     * Last dialog built by getInstance; it holds that dialog, and through it the Context, until
     * the next call replaces it.
     */
    private static AddWXDialog dialog;
    private Context getContent;
    private String iconUrl;

    /**
     * 加群 弹窗
     */
    protected AddWXDialog(Context context, String iconUrl, String questionType) {
        super(context);

        this.getContent = context;
        this.iconUrl = iconUrl;
    }

    public static AddWXDialog getInstance(Context context, String iconUrl, String questionType) {
        // The earlier dialog is dismissed before being replaced, so it is not left on screen
        // behind the new one.
        if (DataTool.isNotEmpty(dialog)){
            dialog.dismiss();
            dialog = null;
        }
        dialog = new AddWXDialog(context, iconUrl, questionType);
        return dialog;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_add_wx, null);
    }

    @Override
    protected void onFindView(View root) {
        //外部是否可以点击关闭dialog
        setCanceledOnTouchOutside(false);
        //铺满全屏
        Window window = this.getWindow();
        // MATCH_PARENT width stretches the dialog across the window while WRAP_CONTENT height
        // follows the layout; the changed attributes only apply once handed back through
        // setAttributes.
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;//dialog的宽
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;//dialog的高
        window.setAttributes(wl);
        //透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//更改背景

        ImageView ivClose = root.findViewById(R.id.image_close);
        ImageView ivAddWx = root.findViewById(R.id.iv_add_wx);

        // The image loads asynchronously from iconUrl into the view, using the Context given to
        // the constructor.
        Glide.with(getContent)
                .load(iconUrl)
                .into(ivAddWx);
        // 关闭弹窗按钮
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onInitMode(int mode) {

    }
}
