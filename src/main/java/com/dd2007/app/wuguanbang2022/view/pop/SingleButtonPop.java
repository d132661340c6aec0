/*
 * A single-button notice popup that fills its title, content and button label from the constructor
 * arguments. Tapping the button calls OnAccountOperationListener with a null StripeEntity and does
 * not close the popup, so the caller decides when to dismiss it.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

import razerdp.basepopup.BasePopupWindow;

public class SingleButtonPop extends BasePopupWindow {
    public SingleButtonPop(Context context, String title, String content, String button, OnAccountOperationListener listener) {
        super(context);
        init(context, title, content, button, listener);
    }

    public interface OnAccountOperationListener {
        void onAccountOperationListener(StripeEntity data);
    }

    private void init(Context context, String title, String content, String button, OnAccountOperationListener listener) {
        setContentView(R.layout.pop_single_button);
        TextView txtTitle = findViewById(R.id.text_single_button_title);
        TextView txtContent = findViewById(R.id.text_single_button_content);
        TextView btnText = findViewById(R.id.txt_account_operation_cancel);

        // Texts are set unconditionally, so a null argument shows empty text instead of the
        // layout's default.
        txtTitle.setText(title);
        txtContent.setText(content);
        btnText.setText(button);

        // Debounced so a quick double tap is reported once.
        btnText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                listener.onAccountOperationListener(null);
            }
        });
    }
}
