/*
 * Shows the paged list of monthly parking cards for the current project and lets staff filter it
 * and act on each card. initData asks the presenter for parking lots. The listParkingNames
 * callback fills the parking choices and requests card rules. The listCardRules callback then
 * loads page 1 through onRefreshingList, or, while the filter panel is open, rebuilds that panel
 * instead. Applied filters (projectId, parkingId, cardRuleId, monthCardStatus) only change when
 * the panel is confirmed; the new* fields hold the panel's pending picks. Row buttons are
 * dispatched by the clicked view's tag string, and onRefreshingList, load-more, pagination and the
 * data callback all share the current page counter.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCardManageComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CardManageContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CardManagePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PaymentActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CardManageAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.EditTextRefusePop;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * description: 月卡管理列表
 */
public class CardManageActivity extends BaseActivity<CardManagePresenter> implements CardManageContract.View, View.OnClickListener {
    /**
     * List adapter; page 1 replaces its data and later pages append to it, with load-more and
     * empty-view handling built in.
     */
    private CardManageAdapter adapter;
    /**
     * Request parameters sent with every list query; onRefreshingList rewrites paging, keyword and
     * the id filters in it, and confirmed panel values are merged into it.
     */
    private HashMap<String,Object>hashMap;

    @BindView(R.id.rv_card_manage)
    SwipeMenuRecyclerView rv_card_manage;

    @BindView(R.id.searchContent)
    TextView searchContent;

    /**
     * Filter panel, created lazily on the first shaixun call and reused afterwards with a rebuilt
     * section list.
     */
    private SideSlideMenuPop slideMenuPop;//筛选
    @BindView(R.id.rv_card_manage_smartRefresh)
    SwipeRefreshLayout smartRefresh;

    /**
     * Parking lot choices for the panel, rebuilt by listParkingNames.
     */
    List<MenuDataEntity> stringSmg = new ArrayList<>();
    /**
     * Card rule choices for the panel; rebuilt by listCardRules and cleared whenever the parking
     * list is reloaded.
     */
    List<MenuDataEntity> stringCardName = new ArrayList<>();
    /**
     * Status choices built once in initData from cardType, with ids "0" to "5" matching the array
     * index.
     */
    List<MenuDataEntity> stringCardType = new ArrayList<>();

    /**
     * Applied filters that actually go into the list query; monthCardStatus "0" is the "全部" entry.
     */
    private String parkingId = "", projectId = "", cardRuleId = "", monthCardStatus="0";
    /**
     * Pending selections inside the filter panel; they are read and updated by the presenter
     * callbacks and only copied into the applied fields on confirm.
     */
    private String newParkingId = "", newProjectId = "", newCardRuleId = "", newMonthCardStatus="0";
    /**
     * Current list page, 1-based; onRefreshingList overwrites it and load-more increments it
     * before requesting.
     */
    private int current = 1;

    /**
     * Position in this array becomes the status id, so reordering it changes the ids sent to the
     * server.
     */
    String cardType[] = {"全部","生效中","已过期","已退卡", "审核中", "待缴费"};
    /**
     * True while the filter panel is being shown; it decides whether the card-rule callback
     * rebuilds the panel or reloads the list.
     */
    private boolean isShowShaixun = false;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_card_manage;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 with an empty keyword whenever the screen comes back to the foreground,
        // so edits made in other screens show up.
        onRefreshingList("",1);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("月卡管理");
        setTopBtnRight("筛选");
        hashMap= BaseMap.getInstance().getBaseMap();

        // 创建右侧删除菜单Item
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Builds one right-side "删除" swipe item per row; its clicks go to
                // mMenuItemClickListener as menu position 0.
                int width = getResources().getDimensionPixelSize(R.dimen.switch_mini_width);
                SwipeMenuItem deleteItem = new SwipeMenuItem(BaseApplication.getContext());
                deleteItem.setBackground(R.color.color_FFE41818);
                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(width);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };

        // 最后设置
        rv_card_manage.setSwipeMenuCreator(creator);
        // The swipe menu needs the creator and the click listener set on the RecyclerView before
        // the adapter is attached below.
        rv_card_manage.setSwipeMenuItemClickListener(mMenuItemClickListener);

        rv_card_manage.setLayoutManager(new LinearLayoutManager(this));
        rv_card_manage.setItemAnimator(new DefaultItemAnimator());

        // Makes one status entry per cardType label, using the index as its id.
        for (int i = 0; i < cardType.length; i++) {
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            menuDataEntity.setId(i+"");
            menuDataEntity.setTitle(cardType[i]);

            stringCardType.add(menuDataEntity);
        }

        adapter = new CardManageAdapter(this);
        rv_card_manage.setAdapter(adapter);
        // Shown by the adapter whenever the list data is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled,null));
        initListener();

        hashMap= BaseMap.getInstance().getBaseMap();
        // Both the applied and the pending project start as the globally selected project, so the
        // panel opens with it ticked.
        projectId =  AppInfo.getProjectEntity().getProjectId();
        newProjectId =  AppInfo.getProjectEntity().getProjectId();

        // Starts the load chain: parking names, then card rules, then the first list page.
        mPresenter.listParkingNames(projectId);

    }

    public void initListener(){
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the typed keyword but restarts at page 1.
                onRefreshingList(searchContent.getText().toString().trim(),1);
            }
        });

        // Only the keyboard search action triggers a query; returning false lets other editor
        // actions fall through to default handling.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefreshingList(searchContent.getText().toString().trim(),1);
                return true;
            }
            return false;
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is advanced before the request; paginationEntity compares it to the total
                // page count to stop further loading.
                current++;
                //刷新数据
                onRefreshingList(searchContent.getText().toString().trim(),current);
            }
        }, rv_card_manage);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row button's tag text selects the action, so the tags set by the adapter
                // must match these case labels exactly.
                String tag = String.valueOf(view.getTag());
                CardManageEntity entity = (CardManageEntity) adapter.getItem(position);

                switch (tag){
                    case "通过":
                        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                        map.put("cardId", entity.getCardId());
                        // Approval sends status 5 and rejection sends status 6, both through the
                        // same auditCardCar call.
                        map.put("monthCardStatus", 5);
                        mPresenter.auditCardCar(map);

                        break;

                    case "拒绝":
                        // Rejection first asks for a reason in a centred popup, and the audit
                        // request is only sent from its confirm callback.
                        BasePopupWindow refusePop = new EditTextRefusePop(CardManageActivity.this, "拒绝", "", "请输入拒绝原因", new EditTextRefusePop.OnEditAvatarListener() {
                            @Override
                            public void onQEditAvatarListener(String refuseReson, EditTextRefusePop editTextRefusePop) {
                                Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                                map.put("cardId", entity.getCardId());
                                map.put("monthCardStatus", 6);
                                map.put("reason", refuseReson);
                                mPresenter.auditCardCar(map);
                            }
                        });
                        refusePop.setPopupGravity(Gravity.CENTER);
                        refusePop.showPopupWindow();
                        break;

                    case "删除":
                        // This button deletes without a confirmation popup; the row position is
                        // passed along so deleteCardCar can remove it on success.
                        mPresenter.deleteCardCar(entity.getCardId(),position);
                        break;

                    case "修改":
                        // ApplyCarCardActivity receives type 1 for modify, 2 for renew and 3 for
                        // card change, each with the card id.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",1);
                        bundle.putString("cardId",entity.getCardId());
                        launchActivity(ApplyCarCardActivity.class,bundle);

                        break;

                    case "续费":
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type",2);
                        bundle1.putString("cardId",entity.getCardId());
                        launchActivity(ApplyCarCardActivity.class,bundle1);

                        break;

                    case "去缴费":
                        // Fee payment uses the applied parkingId and projectId filters plus the
                        // card's bill template and user name; the presenter answers through
                        // payTheFee.
                        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                        baseMap.put("billTempId",entity.getBillTempId());
                        baseMap.put("parkingId", parkingId);
                        baseMap.put("projectId", projectId);
                        baseMap.put("payerUserName", entity.getUserName());
                        mPresenter.payTheFee(baseMap);

                        break;

                    case "月卡变更":
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("type",3);
                        bundle2.putString("cardId",entity.getCardId());
                        launchActivity(ApplyCarCardActivity.class,bundle2);
                        break;
                }
            }
        });

        // The debounced filter button marks the panel as open, may reload parking or card-rule
        // data, and shows the panel at once; the data callbacks call shaixun again to refresh it
        // when their results arrive.
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                isShowShaixun = true;
                // Parking names are reloaded when the applied parkingId differs from newProjectId;
                // otherwise card rules are reloaded if the pending parking differs from the
                // applied one.
                if (!parkingId.equals(newProjectId)){
                    mPresenter.listParkingNames(projectId);
                }else if (!parkingId.equals(newParkingId)){
                    mPresenter.listCardRules(parkingId);
                }
                // Copies the pending card rule into the applied one before the panel opens, so
                // that value is what the panel's initial selection reflects.
                cardRuleId = newCardRuleId;
                shaixun();
            }
        });
    }

    /**
     * 菜单点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            int menuPosition = menuBridge.getPosition();
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            // Index 0 is the only swipe item the creator adds.
            if (menuPosition == 0) { // 第一个菜单项：删除

                CardManageEntity cardManageEntity = adapter.getItem(adapterPosition);
                // Cards with status 3 are deleted straight away; any other status goes through a
                // confirmation popup first.
                if (3 == cardManageEntity.getMonthCardStatus()){
                    mPresenter.deleteCardCar(cardManageEntity.getCardId(),adapterPosition);
                }else {
                    cardDelete(cardManageEntity.getCardId(),adapterPosition);
                }

            }
        }
    };

    /**
     * 删除月卡
     * */
    private void cardDelete(String cardId, int position) {

        // Confirm sends the delete request with the captured id and position; cancel does nothing.
        BasePopupWindow finishPop = new TextPop(BaseApplication.getContext(), "提示","您确定要删除月卡吗？", true, new TextPop.OnTextListener() {
            @Override
            public void onTextSuccessListener() {
                mPresenter.deleteCardCar(cardId,position);
            }

            @Override
            public void onTextCamcleListener() {

            }
        });
        finishPop.setPopupGravity(Gravity.CENTER);
        finishPop.showPopupWindow();


    }

    @OnClick({R.id.applyForFonthCard})
    @Override
    public void onClick(View v) {
        // Plain application entry opens ApplyCarCardActivity with no bundle, so it gets no type or
        // cardId extras.
        launchActivity(ApplyCarCardActivity.class,null);
    }

    private void shaixun() {
        // Data callbacks call this after every load; the guard keeps the panel from popping up
        // during the initial and background loads.
        if (!isShowShaixun){
            return;
        }

        List<SideSlideMenuEntity> leftList = new ArrayList<>();
        SideSlideMenuEntity entity = new SideSlideMenuEntity();
        entity.setTitle("项目名称");
        entity.setType(1);
        List<MenuDataEntity> stringList = new ArrayList<>();
        // Project section lists every project from AppInfo and ticks the one matching the pending
        // project id.
        for (int i = 0; i < AppInfo.getProjectEntityList().size(); i++) {
            ProjectEntity projectEntity = AppInfo.getProjectEntityList().get(i);
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            menuDataEntity.setId(projectEntity.getProjectId());
            menuDataEntity.setTitle(projectEntity.getProjectName());
            if (newProjectId.equals(projectEntity.getProjectId())) {
                menuDataEntity.setChoose(true);
            }
            stringList.add(menuDataEntity);
        }
        entity.setDataEntities(stringList);
        leftList.add(entity);

        SideSlideMenuEntity entity1 = new SideSlideMenuEntity();
        entity1.setTitle("车场名称");
        entity1.setType(1);
        entity1.setDataEntities(stringSmg);
        leftList.add(entity1);

        SideSlideMenuEntity entity2 = new SideSlideMenuEntity();
        entity2.setTitle("月卡名称");
        entity2.setType(-1);
        entity2.setDataEntities(stringCardName);
        leftList.add(entity2);

        SideSlideMenuEntity entity3 = new SideSlideMenuEntity();
        entity3.setTitle("月卡状态");
        entity3.setType(5);

        // Ticks only the status whose id equals newMonthCardStatus. When that is empty, the first
        // pass ticks item 0 and sets the value to "0"; the remaining passes then untick ids "1" to
        // "5", leaving only "全部" chosen.
        for (int i = 0; i < stringCardType.size(); i++) {
            if (DataTool.isNotEmpty(newMonthCardStatus)) {
                if (newMonthCardStatus.equals(stringCardType.get(i).getId())) {
                    stringCardType.get(i).setChoose(true);
                    newMonthCardStatus = stringCardType.get(i).getId();
                } else {
                    stringCardType.get(i).setChoose(false);
                }
            } else {
                stringCardType.get(i).setChoose(true);
                newMonthCardStatus = stringCardType.get(0).getId();
            }
        }

        entity3.setDataEntities(stringCardType);
        leftList.add(entity3);

        String[] selectedKeys = {"projectId", "parkingId", "cardRuleId", "monthCardStatus"};
        String[] selectedIds = {projectId, parkingId, cardRuleId, monthCardStatus};
        // Keys and current ids are only handed over when the panel is first built; later opens
        // just swap in the freshly built section list.
        if (DataTool.isEmpty(slideMenuPop)) {
            slideMenuPop = new SideSlideMenuPop(this, selectedKeys, selectedIds, true, leftList, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> list, Map<String, String> quickMenuAddress) {

                    // Confirmed values come back keyed by the same names passed as selectedKeys.
                    projectId = DataTool.isNotStringEmpty(quickMenuAddress.get("projectId"));
                    parkingId = DataTool.isNotStringEmpty(quickMenuAddress.get("parkingId"));
                    cardRuleId = DataTool.isNotStringEmpty(quickMenuAddress.get("cardRuleId"));
                    // Without a parking lot nothing is applied or queried, and isShowShaixun stays
                    // true.
                    if (DataTool.isEmpty(parkingId)) {
                        showMessage("暂无车场权限");
                        return;
                    }
                    monthCardStatus = DataTool.isNotStringEmpty(quickMenuAddress.get("monthCardStatus"));
                    // Persists the chosen project id under "projectId" through the application's
                    // getMv() store.
                    BaseApplication.getMv().encode("projectId", projectId);

                    // Status "0" means all, so an empty status is sent instead; the
                    // monthCardStatus field itself keeps "0" for the next panel build.
                    if ("0".equals(monthCardStatus)){
                        quickMenuAddress.put("monthCardStatus","");
                    }

                    // Merges every confirmed key into the request map; onRefreshingList then
                    // rewrites the id filters with the fields just set.
                    hashMap.putAll(quickMenuAddress);
                    onRefreshingList("",1);

                    // Cleared after the request is started, so later card-rule callbacks reload
                    // the list instead of reopening the panel.
                    isShowShaixun = false;
                }
            }, new SideSlideMenuPop.onProjectClick() {
                @Override
                public void onProjectClick(String title, MenuDataEntity menuDataEntity) {
                    // Changing the project reloads its parking lots, and changing the parking lot
                    // reloads its card rules. Both callbacks call shaixun again while the panel is
                    // open, so the lower sections update in place.
                    if ("项目名称".equals(title)) {
                        newProjectId = menuDataEntity.getId();

                        mPresenter.listParkingNames(menuDataEntity.getId());

                    } else if ("车场名称".equals(title)) {
                        newParkingId = menuDataEntity.getId();

                        mPresenter.listCardRules(menuDataEntity.getId());

                    }
                }
            });
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop.adapterChanged(leftList);
            slideMenuPop.showPopupWindow();
        }
    }

    @Override
    public void listParkingNames(List<ProjectEntity> projectEntityList) {
        // Card rules belong to a parking lot, so their list is cleared together with the parking
        // list before refilling.
        stringSmg.clear();
        stringCardName.clear();
        if (DataTool.isNotEmpty(projectEntityList) && projectEntityList.size() > 0) {
            boolean parkingFound = false;

            for (int i = 0; i < projectEntityList.size(); i++) {
                MenuDataEntity menuDataEntity = new MenuDataEntity();
                menuDataEntity.setTitle(projectEntityList.get(i).getParkingName());
                menuDataEntity.setId(projectEntityList.get(i).getParkingId());
                if (DataTool.isNotEmpty(newParkingId)) {
                    if (newParkingId.equals(menuDataEntity.getId())) {
                        menuDataEntity.setChoose(true);
                        newParkingId = menuDataEntity.getId();
                        parkingFound = true;
                    }
                }
                stringSmg.add(menuDataEntity);
            }
            // First load: with no pending parking, the first lot is ticked and also becomes the
            // applied parkingId, which lets the first list query run.
            if (DataTool.isEmpty(newParkingId)) {
                stringSmg.get(0).setChoose(true);
                newParkingId = projectEntityList.get(0).getParkingId();
                parkingId = newParkingId;
            } else if (!parkingFound) {
                stringSmg.get(0).setChoose(true);
                newParkingId = projectEntityList.get(0).getParkingId();
            }

            // Rules are loaded for the pending lot. On an empty or missing result this request is
            // skipped and both lists stay empty.
            mPresenter.listCardRules(newParkingId);
        }
        // Rebuilds the panel only if it is open; otherwise shaixun returns immediately.
        shaixun();
    }

    @Override
    public void listCardRules(List<ProjectEntity> stringList) {

        stringCardName.clear();

        // A synthetic "全部" rule with id "" is put first, so an empty cardRuleId means no rule
        // filter.
        List<ProjectEntity> entityList = new ArrayList<>();
        ProjectEntity projectEntity = new ProjectEntity();
        projectEntity.setCardPrice("");
        projectEntity.setCardTypeName("全部");
        projectEntity.setId("");
        entityList.add(projectEntity);

        entityList.addAll(stringList);

        if (DataTool.isNotEmpty(entityList) && entityList.size() > 0) {

            for (int i = 0; i < entityList.size(); i++) {
                MenuDataEntity menuDataEntity = new MenuDataEntity();
                // Price becomes the detail text, e.g. cardPrice "200" gives "￥200/月"; an empty
                // price, such as the "全部" entry's, gives no text.
                menuDataEntity.setContent(DataTool.isEmpty(entityList.get(i).getCardPrice())?"":"￥" + entityList.get(i).getCardPrice() + "/月");
                menuDataEntity.setTitle(entityList.get(i).getCardTypeName());
                menuDataEntity.setId(entityList.get(i).getId());
                if (DataTool.isNotEmpty(newCardRuleId)) {
                    if (newCardRuleId.equals(menuDataEntity.getId())) {
                        menuDataEntity.setChoose(true);
                        newCardRuleId = menuDataEntity.getId();
                    }
                }
                stringCardName.add(menuDataEntity);
            }
            // With no pending rule, index 0 ("全部") is ticked and its id "" is copied to both the
            // pending and applied rule ids.
            if (DataTool.isEmpty(newCardRuleId)) {
                stringCardName.get(0).setChoose(true);
                newCardRuleId = stringCardName.get(0).getId();
                cardRuleId = newCardRuleId;
            }
        }

        // Outside the panel this callback is the last step of the load chain and fetches page 1;
        // inside the panel it only refreshes the panel's sections.
        if (!isShowShaixun){
            onRefreshingList("",1);
        }else {
            shaixun();
        }

    }

    @Override
    public void queryDindoCardList(List<CardManageEntity> monthCardEntityList) {
        // A result arriving means a query finished, so an open filter panel is closed.
        if (DataTool.isNotEmpty(slideMenuPop)){
            slideMenuPop.dismiss();
        }

        // Page 1 replaces the rows, and any later page is appended.
        if (current == 1){
            adapter.setNewData(monthCardEntityList);
        }else {
            adapter.addData(monthCardEntityList);
        }

    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // Loading stops once the current page reaches the total, e.g. pages 3 and current 3 ends
        // load-more, while current 2 allows another page.
        if (paginationEntity.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void deleteCardCar(int adapterPosition) {
        // Removes the row at the position captured when delete was clicked.
        adapter.remove(adapterPosition);
        showMessage("删除成功");
    }

    @Override
    public void onRefreshingList(String search,int currentPage) {
        // The page is recorded before the parking check, so even a query that is not sent leaves
        // current at the requested page.
        current = currentPage;

        // No parking lot means no query; the user sees "暂无车场权限" instead.
        if (DataTool.isEmpty(parkingId)){
            showMessage("暂无车场权限");
            return;
        }
        hashMap.put("current", currentPage);
        hashMap.put("keyword", search);

        // Writes the keyword back into the search box, so calls with "" also clear what was typed.
        searchContent.setText(search);

        hashMap.put("projectId",projectId);
        hashMap.put("parkingId",parkingId);
        hashMap.put("cardRuleId",cardRuleId);

        mPresenter.queryDindoCardList(hashMap);
    }

    @Override
    public void payTheFee(Map<String, Object> map, String payerUserName) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(this, PaymentActivity.class);

        // The payment parameters returned by the presenter are passed to PaymentActivity as one
        // JSON string, together with the payer name.
        bundle.putString("json", GsonU.getInstance().getJsonStringByEntity(map));
        bundle.putString("payerUserName", payerUserName);
        intent.putExtras(bundle);
        // The result is only used to trigger a reload in onActivityResult; the request code is not
        // checked there.
        startActivityForResult(intent,12580);

    }

    @Override
    public void showLoading() {
        // Skips showing the dialog once the activity is finishing or destroyed.
        if (ActivityUtils.isActivityAlive(CardManageActivity.this)){
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void onRefreshing() {
        CardManageContract.View.super.onRefreshing();
        // Stops the pull-to-refresh spinner after the contract's default refresh handling runs.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any loading dialog when leaving the screen, so it does not stay on top of the
        // next one.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarTextFinish(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz,Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clazz);
        // Extras are attached only when a bundle is given, as with the plain apply button.
        if (bundle != null){
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a screen started for a result reloads page 1 with no keyword, whatever
        // the request or result code.
        onRefreshingList("",1);
    }
}
