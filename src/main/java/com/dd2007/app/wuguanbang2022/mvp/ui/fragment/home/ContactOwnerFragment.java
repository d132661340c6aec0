/*
 * Shows the user's projects as an expandable contact list beside a separate search result list,
 * and opens a person's detail screen from either one. initData wires the click handlers and asks
 * the presenter for the projects; queryProjectByUser stores them in beansList and hands them to
 * the adapter. Tapping a space row, or a group that has no spaces, asks the presenter for
 * contacts, and queryContactsUser writes the answer back into beansList at the positions saved in
 * groupPosition2 and childPosition2. searchOwnerData builds the search adapter before requesting
 * matches, so searchUserContacts, which fills that adapter, depends on it having run first.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerContactOwnerComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ContactOwnerPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.PersonnelInfoActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CommunityPropertyAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.SearchOwnerAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录界面fragment
 */
public class ContactOwnerFragment extends BaseFragment<ContactOwnerPresenter> implements ContactOwnerContract.View{

    @BindView(R.id.elv_community_property)
    ExpandableListView elv_community_property;

    @BindView(R.id.recycle_search)
    RecyclerView recycle_search;


    CommunityPropertyAdapter adapter;


    /**
     * Group index of the last clicked group or space row; queryContactsUser reads it to decide
     * where the loaded contacts go.
     */
    int groupPosition2;
    /**
     * Space index of the last clicked space row, set only by childItemClick, so a group click
     * leaves the previous value in place.
     */
    int childPosition2;
    /**
     * Nested contact list inside the last clicked space row, found on that row's view and shown or
     * hidden as the row toggles.
     */
    ExpandableListView expandableListView;
    /**
     * Null until queryProjectByUser receives a non-empty list; every click handler and
     * queryContactsUser index into it.
     */
    List<OwnerContactBean> beansList;
    /**
     * Arrow icon of the last clicked space row, swapped between the end and top drawables as the
     * row opens and closes.
     */
    ImageView iv_genghuan;


    SearchOwnerAdapter searchOwnerAdapter;


    public static ContactOwnerFragment newInstance() {
        ContactOwnerFragment fragment = new ContactOwnerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerContactOwnerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_owner, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        adapter = new CommunityPropertyAdapter();
        elv_community_property.setAdapter(adapter);
        elv_community_property.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                Bundle bundle = new Bundle();
                // The bundle carries the bean for the whole group at groupPosition, under the same
                // key the other launches use.
                bundle.putSerializable("contactBean", beansList.get(groupPosition));
                launchActivity(PersonnelInfoActivity.class, bundle);
                // Returning false leaves the click unconsumed, so the list's default handling
                // still runs.
                return false;
            }
        });
        adapter.setOnChatContactClick(new CommunityPropertyAdapter.OnChatContactClick() {
            @Override
            public void chatContactClick(OwnerContactBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("contactBean", bean);
                launchActivity(PersonnelInfoActivity.class, bundle);
            }
        });

        adapter.setOnChildClick(new CommunityPropertyAdapter.OnChildClick() {
            @Override
            public void childItemClick(int groupPosition, int childPosition, View view) {

                // The positions are saved before the query starts because the presenter's answer
                // arrives later in queryContactsUser, which has no other way to know which row
                // asked.
                groupPosition2 = groupPosition;
                childPosition2 = childPosition;

                expandableListView = view.findViewById(R.id.elv_community_contacts);
                iv_genghuan = view.findViewById(R.id.iv_genghuan);

                // The space's own expand flag drives the toggle: closed rows load contacts and
                // open, open rows just hide the nested list without clearing what was loaded.
                if (!beansList.get(groupPosition).getSpaceInfos().get(childPosition).isExpand()) {
                    mPresenter.queryContactsUser(beansList.get(groupPosition).getProjectId(),
                            beansList.get(groupPosition).getSpaceInfos().get(childPosition).getSpaceId());

                    beansList.get(groupPosition).getSpaceInfos().get(childPosition).setExpand(true);
                    iv_genghuan.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_community_neighbor_end));
                    expandableListView.setVisibility(View.VISIBLE);
                }else {
                    expandableListView.setVisibility(View.GONE);
                    beansList.get(groupPosition).getSpaceInfos().get(childPosition).setExpand(false);
                    iv_genghuan.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icon_community_neighbor_top));
                }

            }
        });


        /**
         * Group item点击监听
         */
        elv_community_property.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                groupPosition2 = groupPosition;
                // Groups that have spaces do nothing extra here, since their contacts load per
                // space row; only a group without spaces queries by its project id.
                if (DataTool.isNotEmpty(beansList.get(groupPosition).getSpaceInfos())
                        && beansList.get(groupPosition).getSpaceInfos().size() > 0) {

                } else {
                    // The query runs only when the group is about to open, so collapsing it sends
                    // no request.
                    if(!elv_community_property.isGroupExpanded(groupPosition)) {
                        mPresenter.queryContactsUser(beansList.get(groupPosition).getProjectId(),
                                beansList.get(groupPosition).getProjectId());
                    }
                }
                // Returning false lets the list expand or collapse the group as usual.
                return false;
            }
        });

        // Starts the load of projects for the logged-in user; the answer comes back in
        // queryProjectByUser.
        mPresenter.queryProjectByUser(MyApplication.getInstance().getLoginEntity().getUserId());
        initListener();
    }


    /**
     * 搜索
     */
    public void searchOwnerData(String searchContent) {
        // A non-empty query builds a fresh layout manager and adapter on each call, replacing the
        // previous search adapter, before sending the request.
        if (DataTool.isNotEmpty(searchContent)) {
            recycle_search.setLayoutManager(new LinearLayoutManager(mContext));
            searchOwnerAdapter = new SearchOwnerAdapter(mContext);
            searchOwnerAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_data_search,null));
            recycle_search.setAdapter(searchOwnerAdapter);
            searchOwnerAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The click builds a comma-separated label from every space's full name, with each
                // "=" turned into "-": spaces "A=1" and "B=2" give "A-1,B-2". A bean with no
                // spaces gets an empty label.
                OwnerContactBean bean = (OwnerContactBean) adapter.getData().get(position);
                String nameStr = "";
                if (null != bean.getSpaceInfos() && bean.getSpaceInfos().size() > 0) {
                    if (bean.getSpaceInfos().size() > 1) {
                        for (int i = 0; i < bean.getSpaceInfos().size(); i++) {
                            if (i == bean.getSpaceInfos().size() - 1) {
                                nameStr += bean.getSpaceInfos().get(i).getFullName();
                            } else {
                                nameStr += bean.getSpaceInfos().get(i).getFullName() + ",";
                            }
                        }
                    } else {
                        nameStr += bean.getSpaceInfos().get(0).getFullName();
                    }
                    nameStr = nameStr.replace("=", "-");
                }
                bean.setFullName(nameStr);
                Bundle bundle = new Bundle();
                bundle.putSerializable("contactBean", bean);
                launchActivity(PersonnelInfoActivity.class, bundle);
            });
            // The results reach searchUserContacts, which swaps the tree for the search list.
            mPresenter.searchUserContacts(null,searchContent);
        } else {
            // An empty query returns to the project tree and sends no request.
            elv_community_property.setVisibility(View.VISIBLE);
            recycle_search.setVisibility(View.GONE);
        }
        //隐藏键盘
        KeyboardUtils.hideSoftInput(getActivity());
    }

    /**
     * Only restores the tree for an empty query; a non-empty one leaves both lists as they are
     * until a search runs.
     */
    public void searchOwnerDataShow(String searchContent) {
        if (!DataTool.isNotEmpty(searchContent)) {
            elv_community_property.setVisibility(View.VISIBLE);
            recycle_search.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBundle(Bundle savedInstanceState) {

    }

    @Override
    public void queryEmployeeByDept(UserSearchEntity data, int maxLevel) {

    }

    @Override
    public void deptLazyTree(List<AddressBookEntity> data, String deptId) {

    }

    @Override
    public void queryProjectByUser(List<OwnerContactBean> data) {
        // A null or empty answer keeps the previous beansList and adapter contents.
        if (DataTool.isNotEmpty(data)) {
            beansList = data;

            for (int i = 0; i < data.size(); i++) {
                // Each project is flagged by whether it has spaces: with spaces it gets show true
                // and num 2, without them show false and num 1.
                if (DataTool.isNotEmpty(beansList.get(i).getSpaceInfos()) && beansList.get(i).getSpaceInfos().size() > 0) {
                    beansList.get(i).setShow(true);
                    beansList.get(i).setNum(2);
                } else {
                    beansList.get(i).setShow(false);
                    beansList.get(i).setNum(1);
                }
            }

            adapter.setBean(data);
        }
    }

    /**
     * The group at groupPosition2 decides the target: if it has spaces, the contacts go under the
     * space at childPosition2; otherwise they go straight onto the group.
     */
    @Override
    public void queryContactsUser(List<OwnerContactBean> data) {
        if (DataTool.isNotEmpty(beansList.get(groupPosition2).getSpaceInfos())
                && beansList.get(groupPosition2).getSpaceInfos().size() > 0) {
            if (null != data && data.size() > 0) {
                // Each returned bean is copied field by field into a SpaceInfoData; the person
                // type comes from the bean's first space info, or is left unset when it has none.
                List<OwnerContactBean.SpaceInfoData> spaceInfoData = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    OwnerContactBean.SpaceInfoData spaceData = new OwnerContactBean.SpaceInfoData();
                    spaceData.setName(data.get(i).getName());
                    spaceData.setImUserId(data.get(i).getImUserId());
                    spaceData.setId(data.get(i).getId());
                    spaceData.setPhone(data.get(i).getPhone());
                    spaceData.setProjectName(data.get(i).getProjectName());
                    if (null != data.get(i).getSpaceInfos() && data.get(i).getSpaceInfos().size() > 0) {
                        spaceData.setPersonType(data.get(i).getSpaceInfos().get(0).getPersonType());
                    }
                    spaceData.setSex(data.get(i).getSex());
                    spaceData.setAvatar(data.get(i).getAvatar());
                    spaceData.setFullName(data.get(i).getFullName());
                    spaceData.setRealName(data.get(i).getRealName());
                    spaceData.setSpaceInfos(data.get(i).getSpaceInfos());
                    spaceInfoData.add(spaceData);
                }

                beansList.get(groupPosition2).getSpaceInfos().get(childPosition2).setSpaceInfos(spaceInfoData);
                adapter.setBean(beansList);
            } else {
                // An empty or null answer stores null on that space, so an earlier list there is
                // dropped.
                beansList.get(groupPosition2).getSpaceInfos().get(childPosition2).setSpaceInfos(null);
                adapter.setBean(beansList);
            }
        } else {
            if (null != data && data.size() > 0) {
                List<OwnerContactBean.SpaceInfoData> spaceInfoData = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    OwnerContactBean.SpaceInfoData spaceData = new OwnerContactBean.SpaceInfoData();
                    spaceData.setName(data.get(i).getName());
                    spaceData.setImUserId(data.get(i).getImUserId());
                    spaceData.setId(data.get(i).getId());
                    spaceData.setPhone(data.get(i).getPhone());
                    spaceData.setProjectName(data.get(i).getProjectName());
                    if (null != data.get(i).getSpaceInfos() && data.get(i).getSpaceInfos().size() > 0) {
                        spaceData.setPersonType(data.get(i).getSpaceInfos().get(0).getPersonType());
                    }
                    spaceData.setSex(data.get(i).getSex());
                    spaceData.setAvatar(data.get(i).getAvatar());
                    spaceData.setFullName(data.get(i).getFullName());
                    spaceData.setRealName(data.get(i).getRealName());
                    spaceData.setSpaceInfos(data.get(i).getSpaceInfos());
                    spaceInfoData.add(spaceData);
                }

                beansList.get(groupPosition2).setSpaceInfos(spaceInfoData);
                adapter.setBean(beansList);
            } else {
                // Same as above, but the empty result clears the group's own spaces.
                beansList.get(groupPosition2).setSpaceInfos(null);
                adapter.setBean(beansList);
            }
        }
    }

    /**
     * Relies on searchOwnerAdapter created in searchOwnerData before the request was sent.
     */
    @Override
    public void searchUserContacts(List<OwnerContactBean> data) {
        elv_community_property.setVisibility(View.GONE);
        recycle_search.setVisibility(View.VISIBLE);
        if (DataTool.isNotEmpty(data)) {
            searchOwnerAdapter.setNewData(data);
        } else {
            // With no matches the adapter is given null, clearing the earlier results.
            searchOwnerAdapter.setNewData(null);
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(),clz);
        // A null bundle starts the activity with no extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void initListener() {
    }

}
