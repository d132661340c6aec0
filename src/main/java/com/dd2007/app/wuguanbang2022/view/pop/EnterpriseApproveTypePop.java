/*
 * Shows approval type entries in a popup, with a text view that mirrors the title of the checked
 * entry, and reports the picked entry's name and id to a listener on confirm. The constructor
 * keeps the caller's list in getList and then builds the views. A tap records its position in
 * getPos and rewrites every entry's checked flag, so exactly one entry stays checked. Confirm
 * looks the entry up in getList at getPos, not in the adapter's data, so the same list must back
 * both.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.EnterpriseApproveTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class EnterpriseApproveTypePop extends BasePopupWindow {
    public EnterpriseApproveTypePop(Context context, List<AccessBindingOpenDoorEntity> list, OnEnterpriseApproveTypeListener typeListener) {
        super(context);
        // Stored before init so the confirm handler can later look up the picked entry by
        // position.
        this.getList = list;
        init(context, list, typeListener);
    }

    private void init(Context context, List<AccessBindingOpenDoorEntity> list, OnEnterpriseApproveTypeListener typeListener) {
        setContentView(R.layout.pop_enterprise_approve_type);
        TextView txtOpenDoorSuccess = findViewById(R.id.txt_open_door_success);
        TextView txtOpenDoorCancel = findViewById(R.id.txt_open_door_cancel);
        RecyclerView rlApproveTypeTitle = findViewById(R.id.rl_approve_type_title);
        TextView txt_approve_type_content = findViewById(R.id.txt_approve_type_content);
        rlApproveTypeTitle.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<AccessBindingOpenDoorEntity, BaseViewHolder> adapter = new EnterpriseApproveTypeAdapter(context);
        rlApproveTypeTitle.setAdapter(adapter);
        adapter.setNewData(list);
        // Each checked entry overwrites the text, so if several are checked the last one's title
        // is shown. If none is checked, the layout's default text stays. This preselection does
        // not set getPos, so confirming without a tap reports nothing.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChecked()) {
                txt_approve_type_content.setText(list.get(i).getTitle());
            }
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Tracks the tapped row for the confirm button.
                getPos = position;
                // Enforces single selection. Tapping position 2 in a list of four sets entry 2
                // checked and entries 0, 1 and 3 unchecked, and shows entry 2's title.
                for (int i = 0; i < quickAdapter.getData().size(); i++) {
                    AccessBindingOpenDoorEntity entity = (AccessBindingOpenDoorEntity) quickAdapter.getData().get(i);
                    if (position == i) {
                        txt_approve_type_content.setText(entity.getTitle());
                        entity.setChecked(true);
                    } else {
                        entity.setChecked(false);
                    }
                }

                // Redraws every row, so the previously checked row loses its mark as well as the
                // new one gaining it.
                quickAdapter.notifyDataSetChanged();
            }

        });
        txtOpenDoorCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtOpenDoorSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing has been picked yet
                if (getPos >= 0) {
                    // Reports the entry's name and id, not the title shown in the text view.
                    typeListener.onEnterpriseApproveTypeListener(getList.get(getPos).getName(), getList.get(getPos).getId());
                }
                dismiss();
            }
        });
    }

    List<AccessBindingOpenDoorEntity> getList = new ArrayList<>();
    /**
     * -1 means no row has been tapped since the popup was built.
     */
    private int getPos = -1;

    public interface OnEnterpriseApproveTypeListener {
        void onEnterpriseApproveTypeListener(String name, String id);
    }
}
