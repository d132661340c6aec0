/*
 * Asks for a whole number of days from 1 to 365 and passes the trimmed input text to a listener,
 * or tells the listener the prompt was cancelled. init sets isDismiss to true, and the confirm and
 * cancel buttons clear it before they dismiss. The dismiss listener therefore reports a cancel
 * only when the popup closes some other way. The constructor always passes false for
 * isValidateCamcle, so the cancel button's visibility is left to the layout.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import razerdp.basepopup.BasePopupWindow;

public class GroupForbiddenPop extends BasePopupWindow {
    public GroupForbiddenPop(Context context, String topText, String bottomText,  OnTextListener onTextListener) {
        super(context);
        init(context, topText, bottomText, false, onTextListener);
    }

    private boolean isDismiss;
    private void init(Context context, String topText, String bottomText, boolean isValidateCamcle,OnTextListener onTextListener) {
        setContentView(R.layout.pop_group_forbidden);
        TextView txtTextTop = findViewById(R.id.txt_text_top);
        EditText edit_group_time = findViewById(R.id.edit_group_time);
        if (DataTool.isNotEmpty(topText)) {
            txtTextTop.setText(topText);
        }
        isDismiss = true;
        TextView txtTextSuccess = findViewById(R.id.txt_text_success);
        TextView txtTextCamcle = findViewById(R.id.txt_text_camcle);
        txtTextSuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int integer;
                try {
                    // Empty text, non-digits or a number beyond int range throw
                    // NumberFormatException and become 0, which then fails the range check.
                    integer = Integer.parseInt(edit_group_time.getText().toString().trim());
                } catch (NumberFormatException e) {
                    integer = 0;
                }
                // "30" passes. "0", "366" or "abc" show the hint and leave the popup open.
                if (integer>=1&&integer<=365){
                    // Cleared before dismiss so that the dismiss listener does not also report a
                    // cancel.
                    isDismiss = false;
                    // The listener gets the trimmed text, not the parsed int, so "030" arrives as
                    // "030".
                    onTextListener.onTextSuccessListener(edit_group_time.getText().toString().trim());
                    dismiss();
                }else {
                    ArmsUtils.snackbarText("请输入1-365任意一个整数");
                }
            }
        });
        if (isValidateCamcle) {
            txtTextCamcle.setVisibility(View.VISIBLE);
        }
        txtTextCamcle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onTextListener.onTextCamcleListener();
                // The cancel callback has already run, so the flag is cleared to keep onDismiss
                // from calling it a second time.
                isDismiss = false;
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isDismiss)
                    onTextListener.onTextCamcleListener();
            }
        });
    }
    public interface OnTextListener {

        void onTextSuccessListener(String fobiddenText);

        void onTextCamcleListener();

    }
}
