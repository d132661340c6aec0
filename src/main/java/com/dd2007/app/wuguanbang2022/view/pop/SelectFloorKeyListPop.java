/*
 * Shows a list of strings in a RecyclerView and reports which row was tapped. An item tap passes
 * the row position to OnSelectFloorKeyListListener and then closes the popup. The close icon
 * dismisses without any callback.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ListSelectFloorsAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectFloorKeyListPop extends BasePopupWindow {

    private ListSelectFloorsAdapter adapter;

    public SelectFloorKeyListPop(Context context, List<String> datas, OnSelectFloorKeyListListener listener) {
        super(context);
        init(datas, listener);
    }

    private void init(List<String> datas, OnSelectFloorKeyListListener listener) {
        setContentView(R.layout.pop_select_floor_key);
        RecyclerView rv_popup_Houses = findViewById(R.id.rv_popup_houses);
        View iv_popup_dissmiss = findViewById(R.id.iv_popup_dissmiss);

        adapter = new ListSelectFloorsAdapter();
        rv_popup_Houses.setAdapter(adapter);
        rv_popup_Houses.setLayoutManager(new LinearLayoutManager(getContext()));

        // Reported positions are row indexes in the order of datas, so callers can map them back
        // to the list they passed in.
        adapter.setNewData(datas);//设置数据
        //点击关闭的时候对应的方法
        iv_popup_dissmiss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });

        //点击对应的条目的时候，会调用接口的方法（并传递position参数）
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback runs before dismiss, so the popup is still showing while the
                // listener handles the choice.
                listener.onSelectFloorKeyListListener(position);
                dismiss();
            }
        });
    }

    public interface OnSelectFloorKeyListListener {
        void onSelectFloorKeyListListener(int position);
    }

}
