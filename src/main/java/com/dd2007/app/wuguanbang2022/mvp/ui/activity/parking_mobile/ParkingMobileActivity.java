/*
 * Drives a mobile parking-booth screen. It loads the parking lots of the current project, the
 * entry and exit gates the user may operate, and a home summary whose totals fill three text views
 * and whose exit and entry gate cars fill rows 0 and 1 of a list. Loading is a chain of presenter
 * requests and view callbacks: listParkingNames picks a parking lot, queryAuthGate picks the first
 * entry and exit gate, and getMoveBoxHome renders the result. The fields projectId, parkingId,
 * inGateId and outGateId are shared by every request and are changed by the filter menu and the
 * lane picker. Row buttons send gate release or gate mode commands and then reload the home data,
 * while the photo buttons open the camera, run licence plate OCR on the picture and reload after
 * the photo screen returns.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerParkingMobileComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ParkingMobileContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileAuthEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ParkingMobilePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ParkingMobileAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.EditAvatarPop;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能：移动岗亭
 */

public class ParkingMobileActivity extends BaseActivity<ParkingMobilePresenter> implements ParkingMobileContract.View, View.OnClickListener {

    /**
     * The three summary views are filled by getMoveBoxHome from the MoveBoxCountVO cash total,
     * free total and surplus space, with "0" passed as the fallback when a value is empty.
     */
    @BindView(R.id.txt_parking_mobile_total_cash)
    TextView txt_parking_mobile_total_cash;
    @BindView(R.id.txt_parking_mobile_free_total)
    TextView txt_parking_mobile_free_total;
    @BindView(R.id.txt_parking_mobile_parking_num)
    TextView txt_parking_mobile_parking_num;
    @BindView(R.id.rv_parking_mobile)
    RecyclerView rv_parking_mobile;
    /**
     * Pull-to-refresh reloads the home data; the scroll listener in initListener switches it on
     * and off, and onActivityResult turns it off before scrolling to the entry row.
     */
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    /**
     * Created lazily on the first shaixun call. Whether it exists decides what listParkingNames
     * does next: rebuild the menu, or pick a parking lot and query its gates.
     */
    private SideSlideMenuPop slideMenuPop;
    private ParkingMobileAdapter adapter;
    private EditAvatarPop pop;
    /**
     * The popup listener is created only once, so it reads these fields rather than locals; they
     * must be assigned before the popup is shown or the listener would act on the car of an
     * earlier tap.
     */
    private ParkingMobileEntity.GateCarDTO popEntity;
    private String popGateId;

    /**
     * parkingId is persisted in the application key-value store under "parkingId", so the last
     * chosen lot is restored on the next visit; projectId starts from AppInfo's current project
     * and is replaced when the filter menu is confirmed.
     */
    private String projectId, parkingId;

    /**
     * Latest gate authorisation result, forwarded whole as the Serializable "list" extra to
     * AccessPhotosActivity; it stays null until queryAuthGate has received a non-null result.
     */
    private ParkingMobileAuthEntity getEntities;

    /**
     * Entry and exit gate lists of the current parking lot. The lane picker shows their names by
     * index, so a picked index maps straight back into the same list.
     */
    private List<ParkingMobileAuthEntity.gateListDTO> getInGateList, getOutGateList;
    /**
     * Current entry and exit gate ids, sent with every getMoveBoxHome request. queryAuthGate sets
     * them to the first gate of each list and the lane picker replaces them.
     */
    private String inGateId, outGateId;

    /**
     * Builds the Dagger component from the app component and this view, then injects the fields of
     * this activity, including mPresenter used by every request below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerParkingMobileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_parking_mobile;
    }

    /**
     * The order matters: the stored parkingId is read before the first request so a saved choice
     * is kept, and the adapter is created before initListener, which registers the item click
     * listener on it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("移动岗亭");
        setTopBtnRight("筛选");
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        setTopTitleColor(getResources().getColor(R.color.white));
        setTopBgColor(getResources().getColor(R.color.colorPrimary));
        setLeftButtonImage(R.drawable.ic_back_black_white);

        // May be empty on first use; listParkingNames then falls back to the first parking lot
        // returned.
        parkingId = BaseApplication.getMv().decodeString("parkingId");

        //设置布局管理器
        rv_parking_mobile.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ParkingMobileAdapter(this);
        rv_parking_mobile.setAdapter(adapter);

        initListener();

        projectId = AppInfo.getProjectEntity().getProjectId();
        // Starts the loading chain; its result arrives in listParkingNames.
        mPresenter.listParkingNames(projectId);
    }

    public void initListener() {
        // Debounced so a rapid double tap does not run shaixun twice.
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                shaixun();//筛选
            }
        });
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with whatever gate ids are currently chosen, so a lane picked earlier
                // survives a refresh.
                mPresenter.getMoveBoxHome(inGateId, outGateId, parkingId, projectId);
            }
        });

        rv_parking_mobile.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //recyclerView滚动到顶部才允许下拉刷新
                int childTop = 0;
                int firstChildPosition = 0;
                // 列表中最顶部的可见性 item 的position
                if (recyclerView.getChildCount() != 0) {
                    childTop = recyclerView.getChildAt(firstChildPosition).getTop();
                }
                // Refresh is enabled only when all three hold: the top child is not cut off, the
                // list cannot scroll further up, and it can still scroll down. For example, at the
                // top of a list taller than the view all three are true.
                smartRefresh.setEnabled(childTop >= 0 && !recyclerView.canScrollVertically(-1) && recyclerView.canScrollVertically(1));
            }
        });

        // Handles taps on the buttons inside a row. A tapped row with no entity or no gate id ends
        // the handler before any request is sent.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                ParkingMobileEntity.GateCarDTO entity = (ParkingMobileEntity.GateCarDTO) adapter1.getData().get(position);
                if (DataTool.isEmpty(entity)) {
                    return;
                }
                if (DataTool.isEmpty(entity.getGateId())) {
                    return;
                }
                String gateId = entity.getGateId();
                // Marks actions after which the home data is reloaded; only the lane picker leaves
                // it false, because its own getGateCarInfo result replaces the row.
                boolean isHome = false;
                switch (view.getId()) {
                    case R.id.txt_parking_mobile_item_charge: {//离场缴费
                        // The payment popup is built once and reused. Its listener reads the
                        // entity and gateId of the latest tap.
                        popEntity = entity;
                        popGateId = gateId;
                        if (DataTool.isEmpty(pop)) {
                            // Choice 1 is cash and releases the car with type "3", matching "2"
                            // for free and "1" for cancel below; any other choice opens
                            // MobileCodeActivity with the gate, project and parking ids.
                            pop = new EditAvatarPop(ParkingMobileActivity.this, "现金", "收款码", new EditAvatarPop.OnEditAvatarListener() {
                                @Override
                                public void onQEditAvatarListener(int type) {
                                    if (type == 1) {
                                        mPresenter.gateRelease(popEntity.getCarNumber(), popGateId, parkingId, projectId, "3");
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("gateId", popGateId);
                                        bundle.putString("projectId", projectId);
                                        bundle.putString("parkingId", parkingId);
                                        launchActivity(MobileCodeActivity.class, bundle);//跳转到二维码页面
                                    }
                                }
                            });
                        }
                        pop.setPopupGravity(Gravity.BOTTOM);
                        pop.showPopupWindow();
                        pop.setOutSideDismiss(true);
                        // The reload is requested when the popup opens, not after a payment choice
                        // is made.
                        isHome = true;
                        break;
                    }
                    case R.id.txt_parking_mobile_item_free: {//离场免费

                        // Free exit uses the car number shown in the tapped row and that row's
                        // gate.
                        mPresenter.gateRelease(entity.getCarNumber(), gateId, parkingId, projectId, "2");
                        isHome = true;
                        break;
                    }
                    case R.id.txt_parking_mobile_item_cancel: {//离场取消

                        mPresenter.gateRelease(entity.getCarNumber(), gateId, parkingId, projectId, "1");
                        isHome = true;
                        break;
                    }
                    case R.id.txt_parking_mobile_item_on: {//量车开

                        // Gate mode commands take only the gate id and a mode code: "1" here, "0"
                        // for the off button and "2" for the gate open button.
                        mPresenter.moveOpenGate(gateId, parkingId, projectId, "1");
                        isHome = true;
                        break;
                    }
                    case R.id.txt_parking_mobile_item_off: {//量车关

                        mPresenter.moveOpenGate(gateId, parkingId, projectId, "0");
                        isHome = true;
                        break;
                    }
                    case R.id.txt_parking_mobile_item_open: {//闸门开

                        mPresenter.moveOpenGate(gateId, parkingId, projectId, "2");
                        isHome = true;
                        break;
                    }
                    case R.id.txt_parking_mobile_item_passageway: {//车道
                        List<String> gateList = new ArrayList<>();

                        // Row 1 is the entry gate row and every other row the exit row, relying on
                        // the row order kept by getMoveBoxHome.
                        if (position == 1) {
                            if (DataTool.isNotEmpty(getInGateList) && getInGateList.size() > 0) {
                                for (int i = 0; i < getInGateList.size(); i++) {
                                    gateList.add(getInGateList.get(i).getGateName());
                                }
                            }
                        } else {
                            if (DataTool.isNotEmpty(getOutGateList) && getOutGateList.size() > 0) {
                                for (int i = 0; i < getOutGateList.size(); i++) {
                                    gateList.add(getOutGateList.get(i).getGateName());
                                }
                            }
                        }

                        // When the chosen list is empty or null no picker opens and nothing is
                        // reloaded.
                        if (gateList.size() > 0) {
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(ParkingMobileActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    //返回的分别是三个级别的选中位置

                                    ParkingMobileAuthEntity.gateListDTO entity;
                                    // Worked example: on row 1 with entry gates [A, B], picking B
                                    // gives options1 = 1, so inGateId becomes B's id and
                                    // getGateCarInfo is asked for B with position 1.
                                    if (position == 1) {
                                        entity = getInGateList.get(options1);
                                        inGateId = entity.getGateId();
                                    } else {
                                        entity = getOutGateList.get(options1);
                                        outGateId = entity.getGateId();
                                    }

                                    //请求网络刷新
                                    mPresenter.getGateCarInfo(entity.getGateId(), parkingId, projectId, position);
                                }
                            }).build();
                            pvOptions.setPicker(gateList, null, null);
                            pvOptions.show();
                        }
                        break;
                    }
                    default: {
                        isHome = true;
                        break;
                    }
                }
                if (isHome) {

                    mPresenter.getMoveBoxHome(inGateId, outGateId, parkingId, projectId);
                }
            }
        });
    }

    //筛选
    private void shaixun() {
        // Builds two menu sections: type 1 lists every project from AppInfo, and type 2 lists the
        // parking lots held in stringSmg and stringSmgId, marking the current one as chosen.
        List<SideSlideMenuEntity> sideSlideMenuEntities = new ArrayList<>();

        //添加项目名称筛选
        SideSlideMenuEntity entity2 = new SideSlideMenuEntity();
        entity2.setTitle("项目名称");
        entity2.setType(1);

        List<MenuDataEntity> dataEntities2 = new ArrayList<>();
        for (int j = 0; j < AppInfo.getProjectEntityList().size(); j++) {
            ProjectEntity projectEntity = AppInfo.getProjectEntityList().get(j);
            MenuDataEntity dataEntity = new MenuDataEntity();
            dataEntity.setId(projectEntity.getProjectId());
            dataEntity.setTitle(projectEntity.getProjectName());

            dataEntities2.add(dataEntity);
        }

        entity2.setDataEntities(dataEntities2);
        sideSlideMenuEntities.add(entity2);

        //添加车场名称
        SideSlideMenuEntity entity = new SideSlideMenuEntity();
        entity.setTitle("车场名称");
        entity.setType(2);
        List<MenuDataEntity> dataEntities = new ArrayList<>();
        // stringSmg and stringSmgId are parallel lists, so index i gives the name and the id of
        // the same lot.
        for (int i = 0; i < stringSmg.size(); i++) {
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            menuDataEntity.setId(stringSmgId.get(i));
            menuDataEntity.setTitle(stringSmg.get(i));

            // With parkingId empty, the first pass marks item 0 and sets parkingId to its id, so
            // later items are compared against it. Example: ids [p1, p2] give p1 chosen and p2
            // not. A non-empty parkingId not in the list leaves every item unchosen.
            if (DataTool.isNotEmpty(parkingId)) {
                //红牌去标记
                if (parkingId.equals(stringSmgId.get(i))) {
                    menuDataEntity.setChoose(true);
                    parkingId = stringSmgId.get(i);

                } else {
                    menuDataEntity.setChoose(false);
                }
            } else {
                menuDataEntity.setChoose(true);
                parkingId = stringSmgId.get(0);
            }

            dataEntities.add(menuDataEntity);
        }
        entity.setDataEntities(dataEntities);
        sideSlideMenuEntities.add(entity);

        // tags and keys pair by index, giving the popup its initial selection: an empty project
        // key and the current parking id.
        String[] tags = {"projectId", "parkingId"};
        String[] keys = {"", parkingId + ""};
        // On later calls only the parking section is handed to adapterChanged; the tags, keys and
        // project section are used only when the popup is first built.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.adapterChanged(entity);
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(this, tags, keys, sideSlideMenuEntities, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> entityList, Map<String, String> map) {
                    // The local parkingId shadows the field, which is why the field is written
                    // through ParkingMobileActivity.this.
                    String parkingId = map.get("parkingId");

                    ParkingMobileActivity.this.parkingId = parkingId;
                    ParkingMobileActivity.this.projectId = map.get("projectId");

                    // The chosen lot is stored before the empty check, so an empty selection is
                    // also persisted.
                    BaseApplication.getMv().encode("parkingId", ParkingMobileActivity.this.parkingId);
                    if (DataTool.isNotEmpty(parkingId)) {
                        // projectId here is the field, already replaced by the menu's project
                        // above. The chain continues in queryAuthGate and ends in getMoveBoxHome,
                        // which closes the menu.
                        mPresenter.queryAuthGate(parkingId, projectId);
                    }
                }
            }, new SideSlideMenuPop.onProjectClick() {
                @Override
                public void onProjectClick(String statrId, MenuDataEntity entity) {
                    // Only fetches that project's parking lots; projectId is not changed until the
                    // menu is confirmed. Because the popup exists, listParkingNames then calls
                    // shaixun to rebuild the parking section.
                    mPresenter.listParkingNames(entity.getId());
                }
            });
            slideMenuPop.showPopupWindow();
        }
    }

    /**
     * Parking lot names and ids at matching indexes, refilled on every listParkingNames result.
     */
    List<String> stringSmg = new ArrayList<>();
    List<String> stringSmgId = new ArrayList<>();

    /**
     * The lists are always cleared first, so an empty or null result leaves no lots. With no menu
     * yet this is the first load: it defaults parkingId to the first lot when none is stored and
     * requests that lot's gates.
     */
    @Override
    public void listParkingNames(List<ProjectEntity> projectEntityList) {
        stringSmg.clear();
        stringSmgId.clear();
        if (DataTool.isNotEmpty(projectEntityList) && projectEntityList.size() > 0) {
            for (int i = 0; i < projectEntityList.size(); i++) {
                ProjectEntity entity = projectEntityList.get(i);
                stringSmgId.add(entity.getParkingId());
                stringSmg.add(entity.getParkingName());
            }
        }

        if (DataTool.isNotEmpty(slideMenuPop)) {
            shaixun();
        } else {
            if (DataTool.isNotEmpty(projectEntityList) && projectEntityList.size() > 0) {
                //没有设置过默认
                if (DataTool.isEmpty(parkingId)) {
                    parkingId = projectEntityList.get(0).getParkingId();
                }

                // An empty result on first load stops the chain here, and no gate or home data is
                // requested.
                mPresenter.queryAuthGate(parkingId, projectId);
            }
        }
    }

    /**
     * Stores the gate lists and defaults both gate ids to the first gate of each list. An empty
     * list keeps whatever id the field already held. A null result changes nothing and requests no
     * home data.
     */
    @Override//车道列表
    public void queryAuthGate(ParkingMobileAuthEntity getEntities) {
        if (DataTool.isNotEmpty(getEntities)) {
            this.getEntities = getEntities;
            getInGateList = getEntities.getInGateList();
            getOutGateList = getEntities.getOutGateList();

            if (DataTool.isNotEmpty(getEntities.getInGateList()) && getEntities.getInGateList().size() > 0) {
                inGateId = getEntities.getInGateList().get(0).getGateId();
                String gateName = getEntities.getInGateList().get(0).getGateName();
            }
            if (DataTool.isNotEmpty(getEntities.getOutGateList()) && getEntities.getOutGateList().size() > 0) {
                outGateId = getEntities.getOutGateList().get(0).getGateId();
                String gateName = getEntities.getOutGateList().get(0).getGateName();
            }

            mPresenter.getMoveBoxHome(inGateId, outGateId, parkingId, projectId);//移动岗亭
        }
    }

    /**
     * Every home result closes the filter menu, including a refresh started while the menu is
     * open.
     */
    @Override//刷新移动岗亭
    public void getMoveBoxHome(ParkingMobileEntity entity) {
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.dismiss();
        }

        if (DataTool.isNotEmpty(entity)) {
            if (DataTool.isNotEmpty(entity.getMoveBoxCountVO())) {
                ParkingMobileEntity.MoveBoxCountVODTO moveBoxCountVO = entity.getMoveBoxCountVO();
                txt_parking_mobile_total_cash.setText(DataTool.isNotStringEmpty(moveBoxCountVO.getCashTotal(), "0"));
                txt_parking_mobile_free_total.setText(DataTool.isNotStringEmpty(moveBoxCountVO.getFreeTotal(), "0"));
                txt_parking_mobile_parking_num.setText(DataTool.isNotStringEmpty(moveBoxCountVO.getSurplusSpace(), "0"));
            }

            // A missing parking id or "-1" clears the list and reports that there is no parking
            // permission.
            if (DataTool.isNotEmpty(entity.getParkingId()) && !"-1".equals(entity.getParkingId())) {
                if (DataTool.isNotEmpty(entity.getOutGateCar())) {
                    // Adapter row 0 always holds the exit-gate car and row 1 the entry-gate car;
                    // the lane picker and the photo-return scroll depend on this order. Replace a
                    // row when it exists, otherwise insert it (an empty exit row first if needed).
                    if (adapter.getData().size() > 0) {
                        adapter.setData(0, entity.getOutGateCar());
                    } else {
                        adapter.addData(0, entity.getOutGateCar());
                    }
                }
                if (DataTool.isNotEmpty(entity.getInGateCar())) {
                    if (adapter.getData().size() > 1) {
                        adapter.setData(1, entity.getInGateCar());
                    } else {
                        if (adapter.getData().isEmpty()) {
                            adapter.addData(0, entity.getOutGateCar());
                        }
                        adapter.addData(1, entity.getInGateCar());
                    }
                }
            } else {
                adapter.setNewData(null);
                showMessage("暂无车场权限");
            }
        }
    }

    //获取车道车辆的信息刷新
    @Override
    public void getGateCarInfo(ParkingMobileEntity.GateCarDTO carDTO, int position) {
        if (DataTool.isNotEmpty(carDTO)) {
            if (adapter.getData().size() < position) {
                adapter.addData(position, carDTO);
            } else {
                adapter.setData(position, carDTO);
            }
        }
    }

    /**
     * Reload entry point from the view contract, using the same ids as the swipe refresh.
     */
    @Override
    public void onRefresh() {
        mPresenter.getMoveBoxHome(inGateId, outGateId, parkingId, projectId);
    }

    @Override
    public void showLoading() {
        // Checks the activity is still alive so a late network callback does not try to show a
        // dialog on a finishing activity.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog when the screen is paused, for example when the camera or
        // photo screen opens, so it is not left showing.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Stops the refresh spinner; here it is called after the photo screen returns.
        smartRefresh.setRefreshing(false);
    }

    @OnClick({R.id.txt_parking_mobile_photo_enter, R.id.txt_parking_mobile_photo_out,
            R.id.txt_parking_mobile_access_record, R.id.txt_parking_mobile_vehicle})//注册点击事件
    @Override
    public void onClick(View view) {
        // When GoToPath.getInstance().projectShow() returns true, none of these buttons acts.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.txt_parking_mobile_access_record: {//出入记录
                // Access records and vehicle files share RecordActivity and differ only by the
                // "type" extra, 1 here and 2 for vehicles.
                bundle.putInt("type", 1);
                bundle.putString("projectId", projectId);
                bundle.putString("parkingId", parkingId);
                launchActivity(RecordActivity.class, bundle);
                break;
            }
            case R.id.txt_parking_mobile_photo_out: {//离场拍照
                // The direction must be set before the camera opens, because onActivityResult and
                // ohone read it when the photo comes back.
                getEnterAndOut = 2;
                enterAndOut(bundle);
                break;
            }
            case R.id.txt_parking_mobile_photo_enter: {//进场拍照

                getEnterAndOut = 1;
                enterAndOut(bundle);
                break;
            }
            case R.id.txt_parking_mobile_vehicle: {//车辆档案
                bundle.putInt("type", 2);
                bundle.putString("projectId", projectId);
                bundle.putString("parkingId", parkingId);
                launchActivity(RecordActivity.class, bundle);
                break;
            }
        }
    }

    //进场出场
    private void enterAndOut(Bundle bundle) {
        //初始化AK SK
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            // The token itself is not used or logged here; the SDK keeps it for the recognition
            // call in onActivityResult.
            @Override
            public void onResult(AccessToken accessToken) {
                //令牌不写入日志
            }

            @Override
            public void onError(OCRError error) {
                // A failed token request is only logged; the camera still opens below.
                Mlog.getInstance().json(error.getLocalizedMessage());
            }
        }, getApplicationContext());

        // The camera is opened at once without waiting for the token callback. It is set for a
        // still photo without watermark, and its result returns with request code 1000.
        Intent intent = new Intent(this, VideoRecordingActivity.class);
        bundle.putBoolean("isVideo", false);
        bundle.putBoolean("isWatermark", false);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1000);
    }

    /**
     * 跳转到Activity
     *
     * @param clz
     * @param bundle
     */
    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        // Builds an explicit intent and adds the bundle only when it is non-null; the target is
        // started normally, not for a result.
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen when the presenter asks the view to end.
        finish();
    }

    /**
     * Photo direction: 0 before any photo button, 1 for entry and 2 for exit. It keeps its last
     * value, so later results use the most recent direction.
     */
    private int getEnterAndOut = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent, such as a cancelled camera, is ignored for both request
        // codes.
        if (DataTool.isNotEmpty(data)) {
            if (requestCode == 1000) {//图片识别返回
                showLoading();
                //图片路径
                String finalPhoto_path = data.getStringExtra("params");
                OcrRequestParams param = new OcrRequestParams();
                File file = new File(finalPhoto_path);
                param.setImageFile(file);

                OCR.getInstance(this).recognizeLicensePlate(param, new OnResultListener<OcrResponseResult>() {
                    @Override
                    public void onResult(OcrResponseResult result) {
                        Mlog.getInstance().json(result.getJsonRes());
                        // The photo screen is opened with the raw OCR JSON; the loading dialog is
                        // closed afterwards.
                        ohone(finalPhoto_path, result.getJsonRes());
                        hideLoading();
                    }

                    @Override
                    public void onError(OCRError error) {
                        hideLoading();
                        // On OCR failure the photo screen still opens, with an empty JSON string,
                        // so the plate can be handled there.
                        ohone(finalPhoto_path, "");
                    }
                });
            } else if (requestCode == 2000) {
                // Scrolls to the row of the photo's direction: row 1 for entry with refresh turned
                // off first, row 0 for exit. The scroll listener sets refresh again on the next
                // scroll event.
                if (getEnterAndOut == 1) {
                    smartRefresh.setEnabled(false);
                    rv_parking_mobile.scrollToPosition(1);//进场拍照刷新
                } else if (getEnterAndOut == 2) {
                    rv_parking_mobile.scrollToPosition(0);
                }
                // Reloads the summary and rows after the photo screen returns, then stops any
                // running refresh spinner.
                mPresenter.getMoveBoxHome(inGateId, outGateId, parkingId, projectId);//移动岗亭
                onRefreshing();
            }
        }
    }

    /**
     * Passes the photo path, OCR JSON, lot and project ids and the gate authorisation result to
     * AccessPhotosActivity. The type and gate id follow the direction: 1 uses inGateId and 2 uses
     * outGateId, while 0 adds neither key. The result returns with request code 2000.
     */
    private void ohone(String path, String json) {
        Intent intent1 = new Intent(this, AccessPhotosActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("photo_path", path);
        bundle.putString("jsonRes", json);
        bundle.putString("parkingId", parkingId);
        bundle.putString("projectId", projectId);

        if (getEnterAndOut == 1) {
            bundle.putInt("type", 1);
            bundle.putString("gateId", inGateId);
        } else if (getEnterAndOut == 2) {
            bundle.putInt("type", 2);
            bundle.putString("gateId", outGateId);
        }

        bundle.putSerializable("list", getEntities);
        intent1.putExtras(bundle);
        startActivityForResult(intent1, 2000);
    }
}
