/*
 * Shows one row per SpecialPowerDTO with its house and floor names, falling back to prompt text
 * when a name is empty, and registers the three row children for item-child clicks.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SpecialPowerDTO;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingPresenter;
import com.rwl.utilstool.DataTool;

/**
 * 门禁绑定的特殊权限行：房屋、楼层和删除。三个点击都交给 item-child 监听，由页面去选房屋、选楼层或删行。
 */
public class AccessBindingAddPermissionAdapter extends BaseQuickAdapter<SpecialPowerDTO, BaseViewHolder> {
    public Context getContext;
    AccessBindingPresenter getPresenter;

    public AccessBindingAddPermissionAdapter(Context context, AccessBindingPresenter presenter) {
        super(R.layout.adapter_access_binding_add_permission);
        this.getContext = context;
        this.getPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialPowerDTO item) {
        // 房屋名称是 List.toString 形式，例如 "[1栋, 2栋]"，原样显示
        helper.setText(R.id.id_access_binding_room, DataTool.isNotEmpty(item.getPropertyName()) ? item.getPropertyName() : "请选择房屋")
                .setText(R.id.id_access_binding_add_floor, DataTool.isNotEmpty(item.getFloorName()) ? item.getFloorName() : "请选择楼层");
        // Registering these ids is what makes the adapter's item-child listener fire for them.
        // Without it, taps on the room, floor and delete views are not reported.
        helper.addOnClickListener(R.id.id_access_binding_room, R.id.id_access_binding_add_floor, R.id.id_access_binding_add_delete);
    }
}
