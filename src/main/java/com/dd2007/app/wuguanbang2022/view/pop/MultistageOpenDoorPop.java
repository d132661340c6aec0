/*
 * Shows door levels in a horizontal list, where picking at one level can replace or cut off the
 * deeper levels. Both constructors store the selection and dismiss listeners before init, because
 * init passes the selection listener to the adapter; the second constructor starts with an empty
 * list. addList drops every entry from pos onward and inserts the new one at pos. setList
 * overwrites the entry at pos, and getData exposes the adapter's list. Confirm dismisses and then
 * calls the dismiss listener, while cancel only dismisses.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccessBindingOpenDoorAdapter;
import com.dd2007.app.wuguanbang2022.utils.OnOpenDoorSelectListener;
import com.rwl.utilstool.DataTool;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MultistageOpenDoorPop extends BasePopupWindow {
    private OnOpenDoorSelectListener getOpenDoorSelectListener;

    public MultistageOpenDoorPop(Context context, List<OpenDoorEntity> list, OnOpenDoorSelectListener selectMapPositionListener, boolean getRadio, OnOpenDoorDismissListener openDoorDismiss) {
        super(context);
        // Assigned before init because init builds its layout manager from this field.
        this.getContext = context;
        this.getOpenDoorSelectListener = selectMapPositionListener;
        this.getOpenDoorDismiss = openDoorDismiss;
        init(context, list, getRadio);
    }

    public MultistageOpenDoorPop(Context context, OnOpenDoorSelectListener selectMapPositionListener, boolean getRadio, OnOpenDoorDismissListener openDoorDismiss) {
        super(context);
        this.getContext = context;
        this.getOpenDoorSelectListener = selectMapPositionListener;
        this.getOpenDoorDismiss = openDoorDismiss;
        init(context, null, getRadio);
    }

    private OnOpenDoorDismissListener getOpenDoorDismiss;

    /**
     * Forwards the flag to the adapter, which was created with the constructor's initial value.
     */
    public void setGetRadio(boolean flag) {
        adapter.setGetRadio(flag);
    }

    private Context getContext;

    public void addList(OpenDoorEntity entity, int pos, String openDoorName) {
        // Walks backward from the end so that each removal leaves the indexes still to visit in
        // place. With four entries and pos 2, it removes index 3 and then index 2, then inserts
        // the new entity at 2, leaving three entries.
        for (int i = adapter.getData().size() - 1; i > pos - 1; i--) {
            adapter.remove(i);
        }
        adapter.addData(pos, entity);
    }

    public void setList(OpenDoorEntity entity, int pos, String openDoorName) {
        // Overwrites in place without trimming deeper levels, so pos must already exist in the
        // list.
        adapter.setData(pos, entity);
    }

    public List<OpenDoorEntity> getData() {
        if (DataTool.isNotEmpty(adapter)) {
            return adapter.getData();
        }
        return null;
    }

    private AccessBindingOpenDoorAdapter adapter;
    private RecyclerView rv_pop_open_door;

    private void init(Context context, List<OpenDoorEntity> list, boolean getRadio) {
        setContentView(R.layout.pop_multistage_open_door);
        TextView txtOpenDoorSuccess = findViewById(R.id.txt_open_door_success);
        TextView txtOpenDoorCancel = findViewById(R.id.txt_open_door_cancel);
        rv_pop_open_door = findViewById(R.id.rv_pop_open_door);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pop_open_door.setLayoutManager(linearLayoutManager);
        adapter = new AccessBindingOpenDoorAdapter(context, getOpenDoorSelectListener, getRadio);
        rv_pop_open_door.setAdapter(adapter);
        // A null or empty list leaves the adapter empty, as in the second constructor.
        if (DataTool.isNotEmpty(list)) {
            adapter.addData(list);
        }
        txtOpenDoorCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        txtOpenDoorSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only confirm reaches the dismiss listener, and it does so after the popup has
                // closed.
                getOpenDoorDismiss.onOpenDoorDismiss();
            }
        });
    }

    public interface OnOpenDoorDismissListener {
        void onOpenDoorDismiss();
    }
}
