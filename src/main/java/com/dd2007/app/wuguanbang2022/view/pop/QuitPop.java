/*
 * A confirmation popup with a title, a cancel button that only closes it, and a confirm button
 * whose label can be replaced. Confirming calls OnQuitPopListener but leaves the popup open, so
 * the caller must dismiss it.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.rwl.utilstool.DataTool;

import razerdp.basepopup.BasePopupWindow;

public class QuitPop extends BasePopupWindow {
    public QuitPop(Context context, String title, String oneText, OnQuitPopListener listener) {
        super(context);
        init(context, title, oneText, listener);
    }

    public interface OnQuitPopListener {
        void onQuitPopListener();
    }

    private void init(Context context, String title, String oneText, OnQuitPopListener listener) {
        setContentView(R.layout.popup_normal);
        //共同的控件
        TextView txtTile = findViewById(R.id.txt_title);
        TextView quxiao = findViewById(R.id.quxiao);
        TextView txtQuit = findViewById(R.id.quit);


        //判断是否非空
        if (DataTool.isNotEmpty(title)) {
            txtTile.setText(title);
        }
        if (DataTool.isNotEmpty(oneText)) {
            txtQuit.setText(oneText);
        }

        // Debounced listeners drop rapid repeat taps, so a double tap does not fire a handler
        // twice.
        quxiao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });

        //点击确定
        txtQuit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onQuitPopListener();
            }
        });
    }
}
