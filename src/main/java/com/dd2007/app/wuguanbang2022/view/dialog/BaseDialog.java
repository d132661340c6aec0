/*
 * Fixes the order in which a dialog is built: the subclass creates the root view, which becomes
 * the content, then looks up its controls, then initializes with mode 0.
 */
package com.dd2007.app.wuguanbang2022.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 弹窗基类：子类给出布局(onCreateView)，再在 onFindView 里找控件
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set as content before onFindView so the subclass works on the attached
        // tree.
        View root = onCreateView(getLayoutInflater());
        setContentView(root);
        onFindView(root);
        // Creation always passes 0; other modes can only come from a subclass calling onInitMode
        // itself.
        onInitMode(0);
    }

    protected abstract View onCreateView(LayoutInflater inflater);

    protected abstract void onFindView(View root);

    protected abstract void onInitMode(int mode);
}
