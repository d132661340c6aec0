/*
 * Binds CancellationAccountActivity's checkbox, status views, container views, list and
 * closeButton by id. It routes clicks on closeButton and tv_xieyi to onViewClicked through
 * debouncing listeners. The two click views are kept in private fields so that unbind can detach
 * their listeners after clearing every bound field. A binding can be unbound only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class CancellationAccountActivity_ViewBinding implements Unbinder {

    private CancellationAccountActivity target;

    public CancellationAccountActivity_ViewBinding(CancellationAccountActivity target,
                                                   View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong type, so the layout must
        // contain every one of these views.
        target.cb_is_choose = Utils.findRequiredViewAsType(source, R.id.cb_is_choose, "field 'cb_is_choose'", CheckBox.class);
        target.txt_application_status_icon = Utils.findRequiredViewAsType(source, R.id.txt_application_status_icon, "field 'txt_application_status_icon'", ImageView.class);
        target.txt_application_status = Utils.findRequiredViewAsType(source, R.id.txt_application_status, "field 'txt_application_status'", TextView.class);
        target.txt_application_content = Utils.findRequiredViewAsType(source, R.id.txt_application_content, "field 'txt_application_content'", TextView.class);
        // ll_select and view_light are declared as plain View, so they need no cast.
        target.ll_select = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select'");
        target.view_light = Utils.findRequiredView(source, R.id.view_light, "field 'view_light'");
        target.rv_application = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rv_application'", RecyclerView.class);

        View view;

        // closeButton is both a field and a click source, so it is found once and cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onViewClicked'");
        target.closeButton = Utils.castView(view, R.id.closeButton, "field 'closeButton'", TextView.class);
        mCloseButtonView = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one has
        // been released, so a double tap does not send logoff twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tv_xieyi only has a click handler and no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
        mXieYiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CancellationAccountActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_is_choose = null;
        target.txt_application_status_icon = null;
        target.txt_application_status = null;
        target.txt_application_content = null;
        target.ll_select = null;
        target.view_light = null;
        target.rv_application = null;
        target.closeButton = null;

        // Removing the listeners releases their hold on the activity.
        mCloseButtonView.setOnClickListener(null);
        mCloseButtonView = null;
        mXieYiView.setOnClickListener(null);
        mXieYiView = null;
    }

    private View mCloseButtonView;
    private View mXieYiView;

}
