/*
 * Backs an expandable list where each group row is a CommunityManagementEntity and its children
 * are the GroupListDTO entries from its getGroupList. Both row kinds reuse convertView and fill it
 * through the shared CommunityManagementViewHolder singleton, which caches looked-up child views
 * in each row's tag. The count, getGroup and getChild methods tolerate a null outer or inner list.
 * The two view methods expect both lists to be present for the positions they are asked for.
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
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupListDTO;

import java.util.List;

public class CommunityManagementAdapter extends BaseExpandableListAdapter {

    private List<CommunityManagementEntity> mExpandableModeList;
    private Context mContext;
    private CommunityManagementViewHolder mViewHolder;
    public CommunityManagementAdapter(List<CommunityManagementEntity> expandableModeList, Context context){
        this.mExpandableModeList = expandableModeList;
        this.mContext = context;
        // Every adapter instance gets the same holder object. That works because the holder keeps
        // no per-row state itself; its cache lives in each row's tag.
        mViewHolder = CommunityManagementViewHolder.getInstance();
    }

    @Override
    public int getGroupCount() {
        return null == mExpandableModeList ? 0 : mExpandableModeList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        if(null == mExpandableModeList){
            return 0;
        }
        List<GroupListDTO> list = mExpandableModeList.get(i).getGroupList();
        // A null inner list counts as zero children, so that label can still expand but shows
        // nothing under it.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return null == mExpandableModeList ? null : mExpandableModeList.get(i);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if(null == mExpandableModeList){
            return null;
        }
        List<GroupListDTO> list = mExpandableModeList.get(groupPosition).getGroupList();
        if(null != list){
            return list.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every id is 0, and hasStableIds returns false, which tells the list not to rely on these
        // ids.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int positon, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is passed in. A recycled row has its name and icon
        // overwritten below, so nothing from its previous group stays visible.
        if(null == convertView){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_community_management_group, parent, false);
        }

        CommunityManagementEntity entity = mExpandableModeList.get(positon);

        String labelName = entity.getLabel();
        int groupNum = entity.getGroupNum();
        // Shows the label followed by its count in brackets, e.g. label "A" with groupNum 4 gives
        // "A(4)". A null label gives "null(4)".
        String groupName = labelName + "(" + groupNum + ")";

        //设置group item左侧的展开/收起图标
        Drawable endDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_community_neighbor_top);

        mViewHolder.setText(convertView, R.id.item_group_name_tv, groupName);
        // Collapsed groups use the top icon and expanded ones the end icon, both drawn to the left
        // of the name.
        if (isExpanded) {
            endDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_community_neighbor_end);
        }
        mViewHolder.setImageTextLeft(convertView, R.id.item_group_name_tv, endDrawable);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if(null == convertView){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_community_management_child, parent, false);
        }

        List<GroupListDTO> list = mExpandableModeList.get(groupPosition).getGroupList();
        GroupListDTO groupListDTO = list.get(childPosition);

        String itemName = groupListDTO.getGroupName();
        mViewHolder.setText(convertView,R.id.item_child_name_tv, itemName);

        String icon =groupListDTO.getFaceUrl();
        // Loads the child's face image by URL. A failed load shows the error drawable set in the
        // view holder.
        mViewHolder.setImageUrl(mContext,convertView,R.id.item_child_icon_iv, icon);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
