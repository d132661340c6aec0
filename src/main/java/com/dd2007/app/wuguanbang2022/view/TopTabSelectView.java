/*
 * A tab bar built on a RecyclerView grid. The adapter exists only after getAdapter(even) runs
 * setUpView, which gives the grid even columns and a new TopTabSelectAdapter. Until that call,
 * setData and setCheckListener have no adapter to act on.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.rwl.utilstool.DataTool;

import java.util.List;

public class TopTabSelectView extends LinearLayout {

    private RecyclerView rv_tab_select;
    private TopTabSelectAdapter adapter;

    public TopTabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.top_tab_select_view, this);
    }


    /**
     * Each call replaces the layout manager and adapter, so data and a click listener set on an
     * earlier adapter do not carry over.
     */
    private void setUpView(int even) {
        rv_tab_select = (RecyclerView) findViewById(R.id.rv_tab_select);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), even);
        rv_tab_select.setLayoutManager(gridLayoutManager);
        adapter = new TopTabSelectAdapter(getContext());
        rv_tab_select.setAdapter(adapter);
    }

    /**
     * 设置数据
     * @param list
     */
    public void setData(List<String> list){
        // Guarded so the list is ignored until getAdapter has created the adapter.
        if (DataTool.isNotEmpty(adapter))
            adapter.setNewData(list);
    }

    /**
     * For example, getAdapter(4) lays the tabs out four per row and returns the new adapter.
     */
    public TopTabSelectAdapter getAdapter(int even) {
        setUpView(even);
        return adapter;
    }

    public void setCheckListener(BaseQuickAdapter.OnItemClickListener checkListener) {
        if (DataTool.isNotEmpty(adapter)) {
            adapter.setOnItemClickListener(checkListener);
        }
    }
}
