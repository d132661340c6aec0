/*
 * Builds a confirm/cancel popup from a layout, fills in the title and text, and sends button taps
 * to the listener.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文字提示 pop：标题、内容，确定与取消两个按钮。两个按钮都会先关闭弹窗再回调。
 */
public class TextPop extends BasePopupWindow {

    /**
     * @param showCancel 是否显示取消按钮，false 时只有确定
     */
    public TextPop(Context context, String title, String text, boolean showCancel, OnTextListener listener) {
        super(context);
        init(title, text, showCancel, listener);
    }

    private void init(String title, String text, boolean showCancel, OnTextListener listener) {
        // Must come before the findViewById calls, which search this layout.
        setContentView(R.layout.pop_text);
        TextView txtTitle = findViewById(R.id.txt_title);
        TextView txtContent = findViewById(R.id.txt_text_pop_content);
        TextView quxiao = findViewById(R.id.quxiao);
        TextView queding = findViewById(R.id.queding);

        txtTitle.setText(title);
        txtContent.setText(text);
        // GONE also drops the button's space, not just its drawing.
        quxiao.setVisibility(showCancel ? View.VISIBLE : View.GONE);

        // The debouncing listener drops taps that come right after one another, so one press does
        // not call back twice.
        quxiao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Dismissing first means the callback can open another popup over a closed one;
                // listener is called without a null check, so it must be non-null.
                dismiss();
                listener.onTextCamcleListener();
            }
        });

        //点击确定
        queding.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
                listener.onTextSuccessListener();
            }
        });
    }

    public interface OnTextListener {
        /**
         * 确定
         */
        void onTextSuccessListener();

        /**
         * 取消
         */
        void onTextCamcleListener();
    }
}
