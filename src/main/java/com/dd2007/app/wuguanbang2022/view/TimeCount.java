/*
 * A countdown that makes a TextView unclickable and shows the remaining seconds on each tick. When
 * it finishes, it makes the view clickable again and shows a resend prompt in a restore color.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.R;

/**
 * 时间倒计时
 */
public class TimeCount extends CountDownTimer {

    private TextView getTime;
    private Context getContext;
    /**
     * Color resource id used when the countdown finishes; 0 falls back to R.color.colorPrimary.
     */
    private int getColor = 0;

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView getTime) {
        super(millisInFuture, countDownInterval);
        this.getTime = getTime;
        this.getContext = context;
    }
    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView getTime,int getColor) {
        super(millisInFuture, countDownInterval);
        this.getTime = getTime;
        this.getContext = context;
        this.getColor = getColor;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        getTime.setClickable(false);
        getTime.setTextColor(getContext.getResources().getColor(R.color.coloredde1e8));

        // Integer division truncates, so 59,400 ms left shows (59).
        getTime.setText("(" + millisUntilFinished / 1000 + ") 秒后可重新发送");
    }

    @Override
    public void onFinish() {
        getTime.setClickable(true);
        // getColor goes to getResources().getColor, so it must be a color resource id, not a
        // packed color value.
        if (getColor == 0) {
            getTime.setTextColor(getContext.getResources().getColor(R.color.colorPrimary));
        }else {
            getTime.setTextColor(getContext.getResources().getColor(getColor));
        }
        getTime.setText("重新获取验证码");
    }
}
