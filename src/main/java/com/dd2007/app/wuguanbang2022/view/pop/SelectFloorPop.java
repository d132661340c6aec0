/*
 * Lets the user pick several floors from two lists fed the same floor entries. A child click in
 * the first list toggles a floor's checked flag. The checked floors are then numbered in list
 * order, and the second list is refreshed with the same entries. The two lists scroll each other
 * in step. On confirm, the collected checked floors go to AccessBindingPresenter.selectFloorPop;
 * cancel just closes.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccessBindingSelectFloorAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccessBindingSelectFloorNumAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectFloorPop extends BasePopupWindow {
    /**
     * Holds the checked floors in floorList order. It is rebuilt on every toggle and read by the
     * confirm button, and stays empty if nothing is ever toggled.
     */
    List<AccessBindingOpenDoorEntity> list = new ArrayList<>();

    public SelectFloorPop(Context context, List<AccessBindingOpenDoorEntity> floorList, AccessBindingPresenter presenter) {
        super(context);
        init(context, floorList, presenter);
    }

    private void init(Context context, List<AccessBindingOpenDoorEntity> floorList, AccessBindingPresenter presenter) {
        setContentView(R.layout.pop_select_floor);

        TextView success = findViewById(R.id.txt_open_door_success);
        TextView cancel = findViewById(R.id.txt_open_door_cancel);
        RecyclerView rl_floor = findViewById(R.id.rl_floor);
        RecyclerView rl_floor_num = findViewById(R.id.rl_floor_num);


        rl_floor.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<AccessBindingOpenDoorEntity, BaseViewHolder> adapter = new AccessBindingSelectFloorAdapter(context);
        rl_floor.setAdapter(adapter);
        adapter.setNewData(floorList);

        rl_floor_num.setLayoutManager(new LinearLayoutManager(context));
        AccessBindingSelectFloorNumAdapter adapter2 = new AccessBindingSelectFloorNumAdapter(context);
        rl_floor_num.setAdapter(adapter2);
        adapter2.setNewData(floorList);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Flips the tapped floor, then rebuilds the whole selection by rescanning
                // floorList instead of adding or removing only this item.
                AccessBindingOpenDoorEntity item = (AccessBindingOpenDoorEntity) baseQuickAdapter.getData().get(i);
                item.setChecked(!item.getChecked());
                list.clear();//清除上次结果
                // k numbers the checked floors by their position in floorList, not by tap order.
                // With floors A, B, C and taps on C then A, the scan gives A number 1 and C number
                // 2.
                int k = 0;
                for (int j = 0; j < floorList.size(); j++) {
                    if (floorList.get(j).getChecked()) {
                        list.add(floorList.get(j));
                        floorList.get(j).setNumber(++k);
                    }
                }
                // The number list gets floorList again so it redraws with the newly assigned
                // numbers.
                adapter2.setNewData(floorList);
            }
        });

        rl_floor.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a user-driven scroll, whose state is not idle, is forwarded. The scrollBy
                // it triggers leaves the other list in the idle state, so that list's listener
                // does not echo the movement back in an endless loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rl_floor_num.scrollBy(dx, dy);
                }
            }
        });
        rl_floor_num.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rl_floor.scrollBy(dx, dy);
                }
            }
        });

        success.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty list is passed when no floor was toggled.
                presenter.selectFloorPop(list);
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
