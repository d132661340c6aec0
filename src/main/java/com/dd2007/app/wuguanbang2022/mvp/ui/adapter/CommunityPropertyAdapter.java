/*
 * Binds a two-level list for an ExpandableListView: each OwnerContactBean is a group row, and each
 * of its SpaceInfoData entries is a child row. Group rows show the project name and an arrow icon
 * that follows the expanded state. Each child row inflates one layout with two alternative
 * sections and picks one by the group's isShow flag. When isShow is set, the row holds a nested
 * ExpandableListView driven by a CommunityContactAdapter over the child's own spaceInfos.
 * Otherwise the row shows a single contact with avatar, name, sex icon, owner badge and joined
 * space names. Taps are sent to OnChatContactClick or OnChildClick depending on the group's
 * getNum(), so both listeners must be set before a tap reaches them.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.rwl.utilstool.DataTool;

import java.util.List;

public class CommunityPropertyAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the caller's list reference. A null or empty list means zero groups.
     */
    private List<OwnerContactBean> bean;

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Replaces the list reference and notifies the list view, so it asks again for counts and row
     * views.
     */
    public void setBean(List<OwnerContactBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * 获取组的个数
     *
     * @return
     */
    @Override
    public int getGroupCount() {
        return DataTool.isEmpty(bean) ? 0 : bean.size();
    }

    /**
     * 获取各个组中的子元素个数
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Yields 0 when there are no groups or when this group's spaceInfos is empty. For example,
        // a group with 3 spaceInfos gives 3 children.
        return DataTool.isNotEmpty(bean) && DataTool.isNotEmpty(bean.get(groupPosition).getSpaceInfos())
                ? bean.get(groupPosition).getSpaceInfos().size() : 0;
    }

    /**
     * 获取组元素的值
     *
     * @param groupPosition
     * @return
     */
    @Override
    public OwnerContactBean getGroup(int groupPosition) {
        // No bounds check, so groupPosition must be below getGroupCount().
        return bean.get(groupPosition);
    }

    /**
     * 获取子元素的值
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public OwnerContactBean.SpaceInfoData getChild(int groupPosition, int childPosition) {
        // The child is an entry of the group's spaceInfos list. It is only valid when
        // getChildrenCount(groupPosition) is above 0.
        return bean.get(groupPosition).getSpaceInfos().get(childPosition);
    }

    /**
     * 获取组元素的id
     *
     * @param groupPosition
     * @return
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 获取子元素的id
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the sum of the two positions. For example, group 2 and child 3 give 5.
        return groupPosition + childPosition;
    }

    /**
     * 获取每个组元素的view
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates a fresh view on every call and ignores convertView, so no state from a recycled
        // row carries over.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_neighbor_listone,
                parent, false);
        TextView areaName = convertView.findViewById(R.id.txt_community_neighbor_name);
        areaName.setText(getGroup(groupPosition).getProjectName());

        ImageView iv_genghuan = convertView.findViewById(R.id.iv_genghuan);
        // An expanded group shows the "end" icon and a collapsed group shows the "top" icon.
        if (isExpanded) {
            iv_genghuan.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.icon_community_neighbor_end));
        } else {
            iv_genghuan.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.icon_community_neighbor_top));
        }

        return convertView;
    }

    /**
     * 获取每个子元素的view
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return
     */

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Also inflates fresh each time, for the same reason as the group view.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_contacts, parent,
                false);
        // A final copy is needed so the anonymous click listener below can pass this row's view to
        // OnChildClick.
        final View finalConvertView = convertView;
        //Building number Floor number Unit Room
        TextView buildingName = convertView.findViewById(R.id.txt_community_neighbor_name2);
        //ownerInfoList  与spaceInfo一样的个数{1号楼=1单元=101=业主，1号楼2单元=101=业主}
        LinearLayout llContacts = convertView.findViewById(R.id.ll_item_contacts);
        LinearLayout llContactsGroup = convertView.findViewById(R.id.ll_item_contacts_group);
        ExpandableListView childExpand = convertView.findViewById(R.id.elv_community_contacts);
        ImageView iv_genghuan = convertView.findViewById(R.id.iv_genghuan);

        // isShow picks the grouped section (nested list) or the single-contact section. The two
        // LinearLayouts are toggled so only one of them is visible.
        if (getGroup(groupPosition).isShow()) {
            llContacts.setVisibility(View.GONE);
            llContactsGroup.setVisibility(View.VISIBLE);

            //通讯录姓名
            buildingName.setText(getChild(groupPosition, childPosition).getFullName());
            // The child's isExpand flag sets both the visibility of the nested list and the arrow
            // icon. Nothing in this adapter changes isExpand; the row only shows the flag's
            // current value.
            if (getChild(groupPosition, childPosition).isExpand()) {
                childExpand.setVisibility(View.VISIBLE);
                iv_genghuan.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.icon_community_neighbor_end));
            } else {
                childExpand.setVisibility(View.GONE);
                iv_genghuan.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.icon_community_neighbor_top));
            }
            childExpand.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning false lets the nested list handle group taps with its default
                    // expand/collapse.
                    return false;
                }
            });

            // A new nested adapter is built on each bind. Its groups are this child's spaceInfos.
            final CommunityContactAdapter adapter = new CommunityContactAdapter();
            childExpand.setAdapter(adapter);
            adapter.setBean(getChild(groupPosition, childPosition).getSpaceInfos());
            // Contact taps inside the nested list are passed straight to this adapter's chat
            // callback.
            adapter.setChildContactClick(new CommunityContactAdapter.OnChildContactClick() {
                @Override
                public void childContactClick(OwnerContactBean owner) {
                    onChatContactClick.chatContactClick(owner);
                }
            });
        } else {
            llContacts.setVisibility(View.VISIBLE);
            llContactsGroup.setVisibility(View.GONE);
            ImageView iv_community_neighbor_icon = convertView.findViewById(R.id.iv_community_neighbor_icon);
            TextView txt_community_neighbor_name = convertView.findViewById(R.id.txt_community_neighbor_name);

            // Placeholder and error use the same color, so an avatar that is loading or fails to
            // load shows as a plain block.
            RequestOptions baseRequestOptions = new RequestOptions();
            baseRequestOptions.placeholder(R.color.coloref4); //占位符
            baseRequestOptions.error(R.color.coloref4);
            // Glide is called only when an avatar exists. Otherwise the freshly inflated ImageView
            // keeps its layout default.
            if (DataTool.isNotEmpty(getChild(groupPosition, childPosition).getAvatar())) {
                Glide.with(convertView.getContext())
                        .load(getChild(groupPosition, childPosition).getAvatar())
                        .apply(baseRequestOptions)
                        .into(iv_community_neighbor_icon);
            }

            // realName is preferred and name is the fallback. If both are empty, the text keeps
            // its layout default.
            if (DataTool.isNotEmpty(getChild(groupPosition, childPosition).getRealName())) {
                txt_community_neighbor_name.setText(getChild(groupPosition, childPosition).getRealName());
            } else if (DataTool.isNotEmpty(getChild(groupPosition, childPosition).getName())) {
                txt_community_neighbor_name.setText(getChild(groupPosition, childPosition).getName());
            }
            ImageView iv_community_neighbor_sax = convertView.findViewById(R.id.iv_community_neighbor_sax);
            // Only "1" picks the sax1 icon. Any other value, null included, picks sax2.
            if ("1".equals(getChild(groupPosition, childPosition).getSex())) {
                iv_community_neighbor_sax.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax1));
            } else {
                iv_community_neighbor_sax.setImageDrawable(convertView.getContext().getResources().getDrawable(R.drawable.iv_community_neighbor_sax2));
            }
            TextView txt_community_neighbor_content = convertView.findViewById(R.id.txt_community_neighbor_content);

            ImageView iv_owner_image = convertView.findViewById(R.id.iv_owner_image);
            // The owner badge shows only when personType equals "owner". Null or any other value
            // hides it.
            if ("owner".equals(getChild(groupPosition, childPosition).getPersonType())) {
                iv_owner_image.setVisibility(View.VISIBLE);
            } else {
                iv_owner_image.setVisibility(View.GONE);
            }

            String fullName = "";
            OwnerContactBean.SpaceInfoData spaceInfoData = getChild(groupPosition, childPosition);
            // Joins the fullName of each space with commas, then turns "=" into "-". For example,
            // ["A=1=101", "B=2=202"] becomes "A-1-101,B-2-202". A single entry gets no comma, and
            // a null or empty list leaves "".
            if (spaceInfoData.getSpaceInfos() != null && spaceInfoData.getSpaceInfos().size() > 0) {
                if (spaceInfoData.getSpaceInfos().size() > 1) {
                    for (int i = 0; i < spaceInfoData.getSpaceInfos().size(); i++) {
                        if (i == spaceInfoData.getSpaceInfos().size() - 1) {
                            fullName = fullName + spaceInfoData.getSpaceInfos().get(i).getFullName();
                        } else {
                            fullName = fullName + spaceInfoData.getSpaceInfos().get(i).getFullName() + ",";
                        }
                    }
                } else {
                    fullName = fullName + spaceInfoData.getSpaceInfos().get(0).getFullName();
                }
                fullName = fullName.replace("=", "-");
            }
            txt_community_neighbor_content.setText(fullName);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getNum() is 1, a tap opens a chat with this contact. Any other value
                // reports the positions and row view to OnChildClick.
                if (getGroup(groupPosition).getNum() == 1) {
                    //点击跳转到聊天
                    OwnerContactBean spaceInfoData1 = new OwnerContactBean();
                    spaceInfoData1.setName(getChild(groupPosition, childPosition).getName());
                    spaceInfoData1.setImUserId(getChild(groupPosition, childPosition).getImUserId());
                    spaceInfoData1.setId(getChild(groupPosition, childPosition).getId());
                    spaceInfoData1.setPhone(getChild(groupPosition, childPosition).getPhone());
                    spaceInfoData1.setAvatar(getChild(groupPosition, childPosition).getAvatar());
                    spaceInfoData1.setSex(getChild(groupPosition, childPosition).getSex());
                    spaceInfoData1.setPersonType(getChild(groupPosition, childPosition).getPersonType());
                    spaceInfoData1.setRealName(getChild(groupPosition, childPosition).getRealName());

                    // Joins the names the same comma-separated way, but does not replace "=". The
                    // chat receives the names as stored.
                    String fullName = "";
                    if (getChild(groupPosition, childPosition).getSpaceInfos() != null
                            && getChild(groupPosition, childPosition).getSpaceInfos().size() > 1) {
                        for (int i = 0; i < getChild(groupPosition, childPosition).getSpaceInfos().size(); i++) {
                            if (i == getChild(groupPosition, childPosition).getSpaceInfos().size() - 1) {
                                fullName = fullName + getChild(groupPosition, childPosition).getSpaceInfos().get(i).getFullName();
                            } else {
                                fullName = fullName + getChild(groupPosition, childPosition).getSpaceInfos().get(i).getFullName() + ",";
                            }
                        }
                    } else if (getChild(groupPosition, childPosition).getSpaceInfos() != null
                            && getChild(groupPosition, childPosition).getSpaceInfos().size() > 0) {
                        fullName = fullName + getChild(groupPosition, childPosition).getSpaceInfos().get(0).getFullName();
                    }
                    spaceInfoData1.setFullName(fullName);
                    onChatContactClick.chatContactClick(spaceInfoData1);
                } else {
                    onChildClick.childItemClick(groupPosition, childPosition, finalConvertView);
                }
            }
        });

        // Sets the child's fullName after both branches. In the isShow branch this repeats the
        // earlier set.
        buildingName.setText(getChild(groupPosition, childPosition).getFullName());
        return convertView;
    }

    /**
     * 设置子元素是否可选
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so the list view delivers taps on child rows.
        return true;
    }

    //子item点击
    public interface OnChatContactClick {
        public void chatContactClick(OwnerContactBean ownerContactBean);
    }

    /**
     * The chat callback, used both by the nested adapter's contact taps and by direct taps when
     * getNum() is 1.
     */
    CommunityPropertyAdapter.OnChatContactClick onChatContactClick;

    public void setOnChatContactClick(CommunityPropertyAdapter.OnChatContactClick onChatContactClick) {
        this.onChatContactClick = onChatContactClick;
    }

    public interface OnChildClick {
        public void childItemClick(int groupPosition, int childPosition, View convertView);
    }

    /**
     * Receives taps on child rows when the group's getNum() is not 1.
     */
    CommunityPropertyAdapter.OnChildClick onChildClick;

    public void setOnChildClick(CommunityPropertyAdapter.OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }
}
