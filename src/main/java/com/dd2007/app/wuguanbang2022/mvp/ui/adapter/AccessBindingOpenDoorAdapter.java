/*
 * Renders a multi-level picker. Each outer row is one level and holds a nested vertical list of
 * that level's options, drawn by the inner LevelAdapter. Option clicks are handled in the outer
 * adapter, which knows both the level (its own row position) and the option list. getRadio is
 * shared by both adapters: the outer one uses it to decide whether to mark a touched option, and
 * LevelAdapter uses it to decide whether to color that option.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OpenDoorEntity;
import com.dd2007.app.wuguanbang2022.utils.OnOpenDoorSelectListener;
import com.rwl.utilstool.DataTool;

/**
 * 多级开门/权限弹窗的一列：每一项是一层，它的 entityList 是这一层的选项，竖排在列里。
 * 点选项名称报 onOpenDoorSelect(选项, 层号)，由调用方加载下一层；单选模式下同一层只标记被点中的一项
 * （touch）。点勾选框翻转 checked 并报 onOpenDoorParentIdSelect(这一层, 是否勾选, 层号, 选项位置)。
 */
public class AccessBindingOpenDoorAdapter extends BaseQuickAdapter<OpenDoorEntity, BaseViewHolder> {
    public Context getContext;
    private OnOpenDoorSelectListener getOpenDoorSelectListener;
    /**
     * Read on every name click and every option bind. setGetRadio does not notify, so rows already
     * on screen keep their colors until they are rebound.
     */
    private boolean getRadio;

    public AccessBindingOpenDoorAdapter(Context context, OnOpenDoorSelectListener listener, boolean getRadio) {
        super(R.layout.adapter_access_binding_open_door);
        this.getContext = context;
        this.getOpenDoorSelectListener = listener;
        this.getRadio = getRadio;
    }

    public void setGetRadio(boolean getRadio) {
        this.getRadio = getRadio;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenDoorEntity item) {
        // A fresh LevelAdapter is created on every bind, so a recycled row never keeps the
        // previous level's options or listener.
        RecyclerView rvLevel = helper.getView(R.id.rv_open_door_level);
        rvLevel.setLayoutManager(new LinearLayoutManager(getContext));
        LevelAdapter levelAdapter = new LevelAdapter();
        rvLevel.setAdapter(levelAdapter);
        // A level built without options (the blank root of a one-level pop) shows an empty column.
        if (DataTool.isNotEmpty(item.getEntityList())) {
            levelAdapter.setNewData(item.getEntityList());
        }
        // The listener captures this bind's item and helper, so the position it receives indexes
        // into item.getEntityList().
        levelAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The level number is read at click time, since deeper columns come and go.
                int levels = helper.getAdapterPosition();
                OpenDoorEntity entity = item.getEntityList().get(position);
                // A checkbox tap changes the entity's checked flag without refreshing the inner
                // list. The CheckBox has already toggled itself on screen, so the view and the
                // flag stay in step.
                if (view.getId() == R.id.cb_open_door_item) {
                    entity.setChecked(!entity.isChecked());
                    if (DataTool.isNotEmpty(getOpenDoorSelectListener)) {
                        getOpenDoorSelectListener.onOpenDoorParentIdSelect(item, entity.isChecked(), levels, position);
                    }
                } else {
                    //单选：同一层只留一个被点中的
                    if (getRadio) {
                        // Every option in the level is cleared first. For example, tapping option
                        // 2 and then option 0 leaves only option 0 touched, and
                        // notifyDataSetChanged then recolors all names.
                        for (OpenDoorEntity doorEntity : item.getEntityList()) {
                            doorEntity.setTouch(false);
                        }
                        entity.setTouch(true);
                        adapter.notifyDataSetChanged();
                    }
                    // Reported whether or not radio mode is on. In multi mode no option is marked.
                    if (DataTool.isNotEmpty(getOpenDoorSelectListener)) {
                        getOpenDoorSelectListener.onOpenDoorSelect(entity, levels);
                    }
                }
            }
        });
    }

    /**
     * 一层里的选项：勾选框和名称，点中的名称用主题色。
     */
    private class LevelAdapter extends BaseQuickAdapter<OpenDoorEntity, BaseViewHolder> {

        LevelAdapter() {
            super(R.layout.adapter_access_binding_open_door_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, OpenDoorEntity item) {
            // The box is set from the entity on every bind, because a recycled row would otherwise
            // show another option's state.
            CheckBox checkBox = helper.getView(R.id.cb_open_door_item);
            checkBox.setChecked(item.isChecked());
            // The name is colored colorPrimary only when radio mode is on and the option is
            // touched. In multi mode every name stays color333.
            helper.setText(R.id.txt_open_door_item, DataTool.isNotStringEmpty(item.getTitle()))
                    .setTextColor(R.id.txt_open_door_item, getContext.getResources().getColor(
                            getRadio && item.isTouch() ? R.color.colorPrimary : R.color.color333));
            // Both children report to the outer adapter's listener, which uses the view id to tell
            // the checkbox from the name.
            helper.addOnClickListener(R.id.cb_open_door_item, R.id.txt_open_door_item);
        }
    }
}
