/*
 * Feeds an AdapterView with per-building group member statistics: building name, member count with
 * a 人 suffix, and share as a whole percentage. setmGroupMembers swaps the backing list and
 * notifies observers. getView reuses row views through a holder kept in the view tag.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListDTO;
import com.rwl.utilstool.DataTool;
import com.tencent.qcloud.tuikit.tuigroup.TUIGroupService;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表Adapter
 */
public class DDYGroupInfoAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount and getView have a list before the first setmGroupMembers call.
     */
    private List<GroupMemberListDTO> mGroupMembers = new ArrayList<>();

    public void setmGroupMembers(List<GroupMemberListDTO> mGroupMembers) {
        this.mGroupMembers = mGroupMembers;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero rows whenever DataTool.isNotEmpty rejects the list.
        return DataTool.isNotEmpty(mGroupMembers) ? mGroupMembers.size() : 0;
    }

    @Override
    public GroupMemberListDTO getItem(int i) {
        return mGroupMembers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        MyViewHolder holder;
        // A new row is inflated and its three TextViews are looked up once; recycled rows get the
        // same holder back from the view tag.
        if (contentView == null) {
            contentView = LayoutInflater.from(TUIGroupService.getAppContext())
                    .inflate(R.layout.group_member_item_layout_ddy, viewGroup, false);
            holder = new MyViewHolder();
            holder.building = contentView.findViewById(R.id.group_member_building);
            holder.num = contentView.findViewById(R.id.group_member_num);
            holder.percentage = contentView.findViewById(R.id.group_member_percentage);
            contentView.setTag(holder);
        } else {
            holder = (MyViewHolder) contentView.getTag();
        }

        holder.building.setText(mGroupMembers.get(i).getBuildingName());
        holder.num.setText(mGroupMembers.get(i).getMemberNumber() + "人");
        // The fraction is scaled and then cast, which truncates: a percent of 0.256 gives 25.6,
        // shown as 25%.
        int percent = (int) (mGroupMembers.get(i).getPercent()*100);
        holder.percentage.setText(percent + "%");
        contentView.setOnClickListener(null);
        return contentView;
    }

    private class MyViewHolder {
        private TextView building;      // 楼栋
        private TextView num;       // 人数
        private TextView percentage;      // 人数占比
    }
}
