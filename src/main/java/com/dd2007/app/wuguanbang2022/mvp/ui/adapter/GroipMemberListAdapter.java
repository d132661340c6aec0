/*
 * Feeds an expandable list where each GroupMemberListEntity is a group header showing
 * getFirstCharacter. Its getGroupMemberList entries are the children. A view is inflated only when
 * no convertView is handed back for reuse, and it is then filled through the shared
 * CommunityManagementViewHolder helper. getGroupCount and getChildrenCount treat a null outer list
 * or a null member list as empty. The view builders index straight into the lists, so they depend
 * on the widget asking only for positions those counts reported.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListDTOX;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;

import java.util.List;

public class GroipMemberListAdapter extends BaseExpandableListAdapter {

    /**
     * Source list for both groups and children. It may be null, and setmExpandableModeList can
     * replace it.
     */
    private List<GroupMemberListEntity> mExpandableModeList;
    private Context mContext;
    /**
     * One helper, obtained from getInstance, used by every row this adapter builds.
     */
    private CommunityManagementViewHolder mViewHolder;

    public GroipMemberListAdapter(List<GroupMemberListEntity> mExpandableModeList, Context mContext) {
        this.mExpandableModeList = mExpandableModeList;
        this.mContext = mContext;
        this.mViewHolder = CommunityManagementViewHolder.getInstance();
    }

    /**
     * Only swaps the reference. Nothing here asks the list view to re-read its counts.
     */
    public void setmExpandableModeList(List<GroupMemberListEntity> mExpandableModeList) {
        this.mExpandableModeList = mExpandableModeList;
    }

    @Override
    public int getGroupCount() {
        return mExpandableModeList == null ? 0 : mExpandableModeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (mExpandableModeList == null)
            return 0;
        List<GroupMemberListDTOX> groupMemberList = mExpandableModeList.get(groupPosition).getGroupMemberList();
        return groupMemberList != null ? groupMemberList.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mExpandableModeList == null ? null : mExpandableModeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (this.mExpandableModeList == null)
            return null;
        List<GroupMemberListDTOX> groupMemberList = mExpandableModeList.get(groupPosition).getGroupMemberList();
        return groupMemberList != null ? groupMemberList.get(childPosition) : null;
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false. An id does not follow
     * its item when the data is reordered.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_group_member_list_group, parent, false);
        }
        String group = mExpandableModeList.get(groupPosition).getFirstCharacter();
        mViewHolder.setText(convertView, R.id.item_group_name_tv, group);
        Drawable nullDrawable = ContextCompat.getDrawable(mContext, R.drawable.selector_null);
        // Expanded and collapsed headers both get the selector_null drawable on the right.
        mViewHolder.setImageTextRight(convertView, R.id.item_group_name_tv, isExpanded ? ContextCompat.getDrawable(mContext, R.drawable.selector_null) : nullDrawable);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_group_member_list_child, parent, false);
        }
        // There is no null check on the member list here. For a null member list getChildrenCount
        // returns 0, so the widget asks for no children of that group.
        GroupMemberListDTOX childModel = mExpandableModeList.get(groupPosition).getGroupMemberList().get(childPosition);
        String item = childModel.getNameCard();

        // txt_group_member_list_admin is visible only when getRoleType is 2. It is set on every
        // bind, so a recycled row is reset.
        mViewHolder.setVisibility(convertView, R.id.txt_group_member_list_admin, childModel.getRoleType() == 2 ? View.VISIBLE : View.GONE);

        mViewHolder.setText(convertView, R.id.item_child_name_tv, item);
        // Avatar loading from getHeadUrl is handed to the shared helper.
        mViewHolder.setImageUrl(mContext, convertView, R.id.item_child_icon_iv, childModel.getHeadUrl());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
