/*
 * Lets the user pick a location entry from a list, with the current pick's name shown above it.
 * The user can then confirm the pick, ask to choose again, or cancel. poiEntity starts as the
 * first entry and each tap replaces it. Cancel only closes; the other two buttons close and then
 * notify the listener.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingPOIEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccessBindingPoiAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class POIPositionPop extends BasePopupWindow {
    public POIPositionPop(Context context, List<AccessBindingPOIEntity> list, AccessBindingPresenter mPresenter, OnPOIPositionListener getPOIPositionListener) {
        super(context);
        init(context, list, mPresenter, getPOIPositionListener);
    }

    private AccessBindingPoiAdapter adapter;
    /**
     * The entry that confirm will report; it is kept in step with txt_pio_name.
     */
    private AccessBindingPOIEntity poiEntity;

    private void init(Context context, List<AccessBindingPOIEntity> list, AccessBindingPresenter mPresenter, OnPOIPositionListener getPOIPositionListener) {
        setContentView(R.layout.pop_poi_adapter);
        TextView txtOpenDoorSuccess = findViewById(R.id.txt_open_door_success);
        TextView txtOpenDoorCancel = findViewById(R.id.txt_open_door_cancel);
        TextView txt_pio_name = findViewById(R.id.txt_pio_name);
        TextView txtAfreshPio = findViewById(R.id.txt_afresh_pio);
        RecyclerView rlPioItem = findViewById(R.id.rl_pio_item);
        // Reads index 0 unguarded, so the list must hold at least one entry.
        poiEntity = list.get(0);
        txt_pio_name.setText(poiEntity.getName());
        rlPioItem.setLayoutManager(new LinearLayoutManager(context));
        // The presenter goes to the adapter, which is the only place this popup uses it.
        adapter = new AccessBindingPoiAdapter(context, mPresenter);
        rlPioItem.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen entity replaces the default first entry after a tap; confirming
                // without a tap passes the first entry, matching the shown name.
                poiEntity = (AccessBindingPOIEntity) adapter.getData().get(position);
                txt_pio_name.setText(poiEntity.getName());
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
                // Closes first, then hands over the entry currently held in poiEntity.
                dismiss();
                getPOIPositionListener.onSuccessSelect(poiEntity);
            }
        });
        txtAfreshPio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Closes and then signals that the user wants a fresh choice, without passing any
                // entry.
                getPOIPositionListener.onAfreshSelect();
            }
        });
    }

    public interface OnPOIPositionListener {

        void onSuccessSelect(AccessBindingPOIEntity poiEntity);

        void onAfreshSelect();

    }
}
