/*
 * Binds an expandable list of community contacts where each group row is one person (a
 * SpaceInfoData) and shows the avatar, the name, a sex icon, an owner badge and the comma-joined
 * full names of that person's space entries. setBean replaces the list and redraws. getGroupView
 * builds each row from getGroup. When a row is tapped, it copies the group's fields into a new
 * OwnerContactBean and passes it to the listener set through setChildContactClick. Child counts
 * come from each group's space list, while getChildView hands back the given convertView
 * untouched.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.rwl.utilstool.DataTool;

import java.util.List;

/**
 * @desc 业主（社区通讯录）
 */
public class CommunityContactAdapter extends BaseExpandableListAdapter {
    /**
     * Groups in display order. It may be null until setBean is called, and the count methods treat
     * null as zero groups.
     */
    private List<OwnerContactBean.SpaceInfoData> bean;
    /**
     * Receiver for row taps. The click handler in getGroupView calls it without a null check, so
     * it has to be set before any row is tapped.
     */
    OnChildContactClick childContactClick;
    public interface OnChildContactClick{
        void childContactClick(OwnerContactBean bean);
    }
    public void setChildContactClick(OnChildContactClick childContactClick) {
        this.childContactClick = childContactClick;
    }
    /**
     * Keeps the list reference as given and notifies the view, so the group and child counts are
     * read again and the rows are redrawn.
     */
    public void setBean(List<OwnerContactBean.SpaceInfoData> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return DataTool.isEmpty(bean)?0:bean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Uses the size of the group's own space list, e.g. a person with two space entries
        // reports 2. A null or empty outer list or space list gives 0. groupPosition must be valid
        // whenever the outer list is non-empty.
        return DataTool.isNotEmpty(bean)&&DataTool.isNotEmpty(bean.get(groupPosition).getSpaceInfos())?bean.get(groupPosition).getSpaceInfos().size():0;
    }

    @Override
    public OwnerContactBean.SpaceInfoData getGroup(int groupPosition) {
        return bean.get(groupPosition);
    }

    @Override
    public OwnerContactBean.SpaceInfoData getChild(int groupPosition, int childPosition) {
        return bean.get(groupPosition).getSpaceInfos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Sums the two positions, so group 1 child 2 and group 2 child 1 both give 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call instead of reusing convertView, so each field below
        // is set on a new view and nothing carries over from another person's row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_community_neighbor_listtow, parent, false);
        TextView childCount = view.findViewById(R.id.txt_community_neighbor_name_new);
        ImageView iv_community_neighbor_icon=view.findViewById(R.id.iv_community_neighbor_icon);
        // While the avatar loads, or if it fails to load, the image shows a plain color.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.coloref4);//设置占位态
        options.error(R.color.coloref4);//设置错误图片
        Glide.with(view.getContext()).load(getGroup(groupPosition).getAvatar()).apply(options).into(iv_community_neighbor_icon);
        // Prefers the real name and falls back to name. If both are empty, the text keeps whatever
        // the layout defines.
        if (DataTool.isNotEmpty(getGroup(groupPosition).getRealName()))
        {
            childCount.setText(getGroup(groupPosition).getRealName());
        }else if (DataTool.isNotEmpty(getGroup(groupPosition).getName()))
        {
            childCount.setText(getGroup(groupPosition).getName());
        }
        ImageView iv_community_neighbor_sax=view.findViewById(R.id.iv_community_neighbor_sax);
        // Only a sex value of exactly "1" picks the first icon. Any other value, including null,
        // picks the second.
        if ("1".equals(getGroup(groupPosition).getSex()))
            iv_community_neighbor_sax.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));
        else
            iv_community_neighbor_sax.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax2));
        TextView txt_community_neighbor_content=view.findViewById(R.id.txt_community_neighbor_content);
        //业主标示
        ImageView iv_owner_image=view.findViewById(R.id.iv_owner_image);
        // The owner badge shows only when the person type equals "owner". A null or any other type
        // hides it.
        if("owner".equals(getGroup(groupPosition).getPersonType())){
            iv_owner_image.setVisibility(View.VISIBLE);
        }else{
            iv_owner_image.setVisibility(View.GONE);
        }
        //设置点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Reads the group again at tap time through the captured final groupPosition, so
                // the data comes from the list as it is when tapped, not when the row was built.
                List<OwnerContactBean.SpaceInfoData> spaceInfoDataList=getGroup(groupPosition).getSpaceInfos();
                String fullName="";
                // Joins the full names separated by commas, e.g. A,B,C,D gives "A,B,C,D". Unlike the
                // text shown in the row, "=" is not replaced here.
                if(spaceInfoDataList!=null&&getGroup(groupPosition).getSpaceInfos().size()>0){
                    for (int i = 0; i < getGroup(groupPosition).getSpaceInfos().size(); i++) {
                        if (i>0)
                            fullName+=","+getGroup(groupPosition).getSpaceInfos().get(i).getFullName();
                        else
                            fullName+=getGroup(groupPosition).getSpaceInfos().get(i).getFullName();
                    }
                }
                // Builds a new bean rather than passing the group entry on. It copies the
                // identity, contact and display fields plus the space list and the joined names.
                OwnerContactBean person=new OwnerContactBean();
                person.setName(getGroup(groupPosition).getName());
                person.setImUserId(getGroup(groupPosition).getImUserId());
                person.setId(getGroup(groupPosition).getId());
                person.setPhone(getGroup(groupPosition).getPhone());
                person.setProjectName(getGroup(groupPosition).getProjectName());
                person.setPersonType(getGroup(groupPosition).getPersonType());
                person.setSex(getGroup(groupPosition).getSex());
                person.setAvatar(getGroup(groupPosition).getAvatar());
                person.setRealName(getGroup(groupPosition).getRealName());
                person.setSpaceInfos(getGroup(groupPosition).getSpaceInfos());
                person.setFullName(fullName);
                childContactClick.childContactClick(person);
            }
        });
        // Rebuilds the same joined string for display. For entries "A=1" and "B=2" the row shows
        // "A-1,B-2".
        String fullName="";
        if(getGroup(groupPosition).getSpaceInfos()!=null&&getGroup(groupPosition).getSpaceInfos().size()>0){
            for (int i = 0; i < getGroup(groupPosition).getSpaceInfos().size(); i++) {
                if (i>0)
                    fullName+=","+getGroup(groupPosition).getSpaceInfos().get(i).getFullName();
                else
                    fullName+=getGroup(groupPosition).getSpaceInfos().get(i).getFullName();
            }
            // The row text shows "=" as "-". Entries are separated by commas, and an empty or null list
            // leaves the text empty.
            fullName=fullName.replace("=","-");
        }
        txt_community_neighbor_content.setText(fullName);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Returns the recycled view unchanged. No child layout is inflated or bound here.
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
