/*
 * Shows a popup with a title and one text field whose input rules depend on type. On confirm it
 * passes the typed text and the popup itself to the listener. Confirm does not dismiss, so the
 * popup stays open until the listener closes it, for example after checking the input; cancel
 * dismisses directly.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.rwl.utilstool.DataTool;

import razerdp.basepopup.BasePopupWindow;

/**
 * 编辑文字 pop
 */

public class EditTextPop extends BasePopupWindow {
    public EditTextPop(Context context, OnEditAvatarListener listener) {
        super(context);
        init(context, "", "", 0, listener);
    }

    public EditTextPop(Context context, String title, String editText, int type, OnEditAvatarListener listener) {
        super(context);
        init(context, title, editText, type, listener);
    }

    private void init(Context context, String title, String editText, int type, OnEditAvatarListener listener) {
        setContentView(R.layout.pop_edit_text);
        TextView textView = (TextView) findViewById(R.id.txt_title);
        EditText editText_ = (EditText) findViewById(R.id.txt_photo_album);

        textView.setText(title);

        // type 1 allows digits only; type 3 goes through DataTool.setEditTextInhibitInputSpeChat
        // with 10 as its argument; any other type, including the 0 used by the short constructor,
        // gets the phone keypad plus DataTool.getEditTextNumeric.
        if (type == 1) {
            editText_.setInputType(InputType.TYPE_CLASS_NUMBER);//限制 只能数字
        } else if (type == 3) {
            DataTool.setEditTextInhibitInputSpeChat(editText_, 10);
        } else {
            editText_.setInputType(InputType.TYPE_CLASS_PHONE);//电话号码键盘
            DataTool.getEditTextNumeric(editText_);

        }

        editText_.setText(editText);

        findViewById(R.id.quxiao).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.queding).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The popup is passed along rather than dismissed here, so the listener must call
                // dismiss on it to close it.
                listener.onQEditAvatarListener(editText_.getText().toString(), EditTextPop.this);
            }
        });
    }

    public interface OnEditAvatarListener {
        /**
         * 确认输入 监听
         *
         * @param editText    输入的文字
         * @param editTextPop 当前弹窗
         */
        void onQEditAvatarListener(String editText, EditTextPop editTextPop);
    }
}
