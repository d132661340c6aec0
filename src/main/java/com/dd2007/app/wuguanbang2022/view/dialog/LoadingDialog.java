/*
 * Shows a modal loading dialog whose image spins with a linear rotation, and which neither the
 * back key nor a tap outside can close. getInstance dismisses any previous instance, creates a new
 * one and stores both it and its Context in static fields. onFindView reads that stored Context to
 * load the rotation animation. dialogDismiss hides the current instance but leaves the static
 * reference in place.
 */
package com.dd2007.app.wuguanbang2022.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.dd2007.app.wuguanbang2022.R;
import com.rwl.utilstool.DataTool;

/**
 * 加载 弹窗  单例
 */


public class LoadingDialog extends BaseDialog {
    /**
     * Last dialog built by getInstance; dialogDismiss and the next getInstance act on it.
     */
    private static LoadingDialog dialog;
    /**
     * Context saved by getInstance and shared by every instance; onFindView loads the rotation
     * animation with it rather than with a constructor argument.
     */
    private static Context getContext;

    /**
     * 加载 弹窗
     */
    LoadingDialog(Context context) {
        this(context, null);
    }


    LoadingDialog(Context context, String url) {
        super(context);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
            }
        });
    }

    public static LoadingDialog getInstance(Context context) {
        if (DataTool.isNotEmpty(dialog)) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new LoadingDialog(context);
        getContext = context;
        return dialog;
    }

    /**
     * Only dismisses; the static reference stays set, so the next getInstance finds it and calls
     * dismiss on it once more before replacing it.
     */
    public static void dialogDismiss() {
        if (DataTool.isNotEmpty(dialog)) {
            dialog.dismiss();
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_loading, null);
    }

    @Override
    protected void onFindView(View root) {

        ImageView mIvLoadingImg = root.findViewById(R.id.loading);
        Animation loadingAnimation = AnimationUtils.loadAnimation(getContext, R.anim.loading_rotate);

        // A linear interpolator keeps the rotation speed even, with no easing at the start and end
        // of each pass, and setDuration overrides whatever duration the animation resource sets,
        // so each pass takes 1000 ms.
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);
        loadingAnimation.setDuration(1000);
        mIvLoadingImg.setAnimation(loadingAnimation);
        mIvLoadingImg.startAnimation(loadingAnimation);

        //外部是否可以点击关闭dialog
        setCanceledOnTouchOutside(false);
        // 屏蔽返回键
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A back-key event with repeat count 0 is consumed by returning true, so back does
                // not cancel the dialog; every other key gets false and keeps its default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onInitMode(int mode) {
    }
}
