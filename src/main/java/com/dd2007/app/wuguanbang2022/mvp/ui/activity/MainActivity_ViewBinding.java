/*
 * Fills MainActivity's view pager, tab layout, and work-tab label and icon from source, failing on
 * any missing id. unbind nulls those four fields and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager2.class);
        target.ctl_home_tab = Utils.findRequiredViewAsType(source, R.id.ctl_home_tab, "field 'ctl_home_tab'", CommonTabLayout.class);
        target.txt_home_tab_work = Utils.findRequiredViewAsType(source, R.id.txt_home_tab_work, "field 'txt_home_tab_work'", TextView.class);
        target.iv_home_tab_work = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_work, "field 'iv_home_tab_work'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Guards against a repeated unbind: target is null once the bindings are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_home = null;
        target.ctl_home_tab = null;
        target.txt_home_tab_work = null;
        target.iv_home_tab_work = null;
    }
}
