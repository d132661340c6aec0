/*
 * Shows a consent dialog. The bracketed policy title in its text is a link, and tapping it opens
 * an in-app web page through the hosting view. The finish button quits the whole app. The consent
 * button closes the dialog and returns control to the caller through OnProtocolListener.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.jess.arms.mvp.IView;

import razerdp.basepopup.BasePopupWindow;

public class ProtocolPop extends BasePopupWindow {

    public ProtocolPop(Context context, IView iView, OnProtocolListener listener) {
        super(context);
        init(iView, listener);
    }

    public interface OnProtocolListener {
        void onProtocolListener();
    }

    /**
     * The hosting view is used only to launch the web page. The listener is called only from the
     * consent button, so declining or only reading the policy never triggers it.
     */
    private void init(IView iView, OnProtocolListener listener) {
        setContentView(R.layout.layout_protocol);
        TextView txtProtocol = findViewById(R.id.txt_protocol);
        TextView txtConsent = findViewById(R.id.txt_consent);
        TextView txtFinish = findViewById(R.id.txt_finish);

        String text = "我们定制本《隐私政策》（点击了解详细内容）以帮助您充分了解，在您使用产品和服务的过程中我们会如何收集、使用个人信息、同时我们会采取业界先进的安全措施保护您的信息安全。";
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan click1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                // The page address goes to WebDDActivity in the bundle under the "wy_url" key.
                bundle.putString("wy_url", "https://cos.provider.example/commenPage/privacyPolicy.html?appType=DDY");
                iView.launchActivity(WebDDActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The underline is turned off, so the link is marked only by the primary-colour
                // span added below.
                ds.setUnderlineText(false);
            }
        };
        // Offsets 5 to 11 (end exclusive) cover characters 5 to 10, which are exactly 《隐私政策》. They
        // are hard-coded, so any edit to the text before or inside the title means recounting
        // them.
        spannableString.setSpan(click1, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), 5, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan. Without it the link text
        // would not respond.
        txtProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        txtProtocol.setText(spannableString);

        txtFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AppUtils.exitApp ends the app instead of just closing the dialog, so declining
                // leaves no way to continue.
                AppUtils.exitApp();
            }
        });
        txtConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onProtocolListener();
            }
        });
    }
}
