/*
 * Shows a popup with a title and an editable field prefilled with text_ and carrying textHide as
 * its hint. On confirm it passes the field's text and the popup to the listener, then dismisses.
 * Cancel only dismisses.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 编辑文字 pop
 */

public class EditTextRefusePop extends BasePopupWindow {
    public EditTextRefusePop(Context context, String title, String text_, String textHide, OnEditAvatarListener listener) {
        super(context);
        init(context, title, text_, textHide, listener);
    }

    private void init(Context context, String title, String text_, String textHide, OnEditAvatarListener listener) {
        setContentView(R.layout.pop_edit_text_refuse);
        TextView textView = (TextView) findViewById(R.id.txt_title);
        EditText editText = (EditText) findViewById(R.id.edit_title);

        textView.setText(title);

        // The hint is visible only while the field is empty, so it shows only when text_ is empty
        // or null.
        editText.setHint(textHide);
        editText.setText(text_);

        findViewById(R.id.quxiao).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.queding).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener runs before dismiss, so it can still read the popup's views; the
                // popup then closes with no check on the text.
                listener.onQEditAvatarListener(editText.getText().toString(), EditTextRefusePop.this);
                dismiss();
            }
        });
    }

    public interface OnEditAvatarListener {
        /**
         * 确认输入 监听
         *
         * @param editText          输入的文字
         * @param editTextRefusePop 当前弹窗
         */
        void onQEditAvatarListener(String editText, EditTextRefusePop editTextRefusePop);
    }
}
