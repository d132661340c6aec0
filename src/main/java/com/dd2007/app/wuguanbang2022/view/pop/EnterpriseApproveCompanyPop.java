/*
 * Shows a popup listing enterprises and reports the name of the tapped one to a listener, then
 * dismisses. Each EnterpriseSearchEntity is copied into a new AccessBindingOpenDoorEntity carrying
 * only its name and hitTarget, the form the list is given to EnterpriseApproveTypeAdapter in. Rows
 * keep the order of the input list.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.EnterpriseApproveTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择企业 pop
 */

public class EnterpriseApproveCompanyPop extends BasePopupWindow {
    public EnterpriseApproveCompanyPop(Context context, List<EnterpriseSearchEntity> approveEnterpriseList, OnEnterpriseApproveTypeListener listener) {
        super(context);
        init(context, approveEnterpriseList, listener);
    }

    /**
     * approveEnterpriseList must not be null because its size is read; an empty list gives an
     * empty popup with nothing to tap.
     */
    private void init(Context context, List<EnterpriseSearchEntity> approveEnterpriseList, OnEnterpriseApproveTypeListener typeListener) {
        setContentView(R.layout.pop_enterprise_approve_company);

        RecyclerView rvCompanyTitle = (RecyclerView) findViewById(R.id.rl_approve_type_title);
        rvCompanyTitle.setLayoutManager(new LinearLayoutManager(context));
        EnterpriseApproveTypeAdapter approveTypeAdapter = new EnterpriseApproveTypeAdapter(context);
        rvCompanyTitle.setAdapter(approveTypeAdapter);

        List<AccessBindingOpenDoorEntity> typeList = new ArrayList<>();
        for (int i = 0; i < approveEnterpriseList.size(); i++) {
            AccessBindingOpenDoorEntity extensionEntity = new AccessBindingOpenDoorEntity();
            extensionEntity.setName(approveEnterpriseList.get(i).getName());
            // hitTarget is carried over only for the adapter's rows; the listener receives just
            // the name.
            extensionEntity.setHitTarget(approveEnterpriseList.get(i).getHitTarget());
            typeList.add(extensionEntity);
        }
        approveTypeAdapter.setNewData(typeList);

        approveTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the copied entry at the tapped position, so the listener gets
                // the enterprise name, not the original search entity.
                AccessBindingOpenDoorEntity accessBindingOpenDoorEntity = (AccessBindingOpenDoorEntity) adapter.getItem(position);
                typeListener.onEnterpriseApproveTypeListener(accessBindingOpenDoorEntity.getName());
                dismiss();
            }
        });
    }

    public interface OnEnterpriseApproveTypeListener {
        /**
         * 企业审批类型 监听
         */
        void onEnterpriseApproveTypeListener(String setNameText);
    }
}
