/*
 * Confirms a manual vehicle entry or exit from a photo that was already taken. initData reads the
 * photo path, the recognition JSON, the parking, project and gate ids and the gate lists from the
 * intent. It then shows the photo, attaches the plate keyboard, and fills two single-choice grids:
 * plate types, which arrive through the presenter's listModelType callback, and the entry or exit
 * gates. On submit it checks the plate, the type and the gate, then uploads the photo as multipart
 * through the presenter. The upload callback adds the exit flag, the image link and the ids to the
 * map it receives and asks the presenter to record the passage. takeEntryExit then returns the
 * type as the result code and finishes.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccessPhotosComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessPhotosContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessPhotosEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileAuthEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessPhotosPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.SlideMenuAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccessPhotosActivity extends BaseActivity<AccessPhotosPresenter> implements AccessPhotosContract.View, View.OnClickListener {
    @BindView(R.id.iv_access_photos)
    ImageView iv_access_photos;
    @BindView(R.id.input_view)
    InputView mInputView;
    @BindView(R.id.rv_access_photos_number_plate)
    RecyclerView rv_access_photos_number_plate;
    @BindView(R.id.rv_access_photos_passageway)
    RecyclerView rv_access_photos_passageway;

    /**
     * A value of 1 means entry and 2 means exit. It sets the title, picks the gate list, gives the
     * isExit value and is also the result code. Any other value leaves the gate list empty.
     */
    private int getType;
    private SlideMenuAdapter numberPlateAdapter;
    private SlideMenuAdapter passagewayAdapter;
    private String projectId;
    /**
     * The same path is both the image URL that is shown and the file that is uploaded.
     */
    private String photo_path;
    private String parkingId;
    //车辆的数据对象
    private AccessPhotosEntity photosEntity = new AccessPhotosEntity();
    //道闸列表的实体类
    private ParkingMobileAuthEntity entity;
    private String gateId;
    /**
     * After initData this list is never null, because it becomes an empty list when no gates were
     * passed.
     */
    private List<ParkingMobileAuthEntity.gateListDTO> getGateList;
    //键盘控制器
    private PopupKeyboard mPopupKeyboard;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccessPhotosComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_access_photos;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extra is missing the type defaults to 0, which matches neither branch below.
        getType = getIntent().getIntExtra("type", 0);
        photo_path = getIntent().getStringExtra("photo_path");
        String jsonRes = getIntent().getStringExtra("jsonRes");
        parkingId = getIntent().getStringExtra("parkingId");
        projectId = getIntent().getStringExtra("projectId");
        gateId = getIntent().getStringExtra("gateId");
        // A missing extra is swapped for an empty entity so that the gate list getters below have
        // an object to call.
        entity = (ParkingMobileAuthEntity) getIntent().getSerializableExtra("list");
        if (DataTool.isEmpty(entity)) {
            entity = new ParkingMobileAuthEntity();
        }
        // Without recognition JSON, photosEntity keeps its empty initial instance, so there is no
        // preset plate and no preset type.
        if (DataTool.isNotEmpty(jsonRes)) {
            photosEntity = GsonU.getInstance().parseToT(jsonRes, AccessPhotosEntity.class);
        }
        //拍照的照片
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .errorPic(R.drawable.core_default_user_icon_serious)
                .imageRadius(8)
                .url(photo_path)
                .imageView(iv_access_photos)
                .build());
        // Type 1 takes the entry gates and type 2 takes the exit gates, as the titles say.
        if (getType == 1) {
            setTopTitle("手动入场");
            if (DataTool.isNotEmpty(entity.getInGateList())) {
                getGateList = entity.getInGateList();
            }
        } else if (getType == 2) {
            setTopTitle("手动出场");
            if (DataTool.isNotEmpty(entity.getOutGateList())) {
                getGateList = entity.getOutGateList();
            }
        }
        if (DataTool.isEmpty(getGateList)) {
            getGateList = new ArrayList<>();
        }
        //实例化键盘
        mPopupKeyboard = new PopupKeyboard(this);
        //附加到Activity
        mPopupKeyboard.attach(mInputView, this);
        //隐藏确定键
        mPopupKeyboard.getKeyboardEngine()
                .setHideOKKey(true);
        KeyboardInputController controller = mPopupKeyboard.getController();
        controller.setDebugEnabled(false);
        controller.setSwitchVerify(false);
        mInputView.set8thVisibility(true);
        // The recognized plate number, when there is one, is handed to the keyboard controller so
        // that the input starts filled in.
        if (DataTool.isNotEmpty(photosEntity) && DataTool.isNotEmpty(photosEntity.getWords_result())) {
            mPopupKeyboard.getController().updateNumberLockType(photosEntity.getWords_result().getNumber(), true);
        }
        // The keyboard is hidden right after setup, so the screen opens with the photo and the
        // grids in view.
        mPopupKeyboard.dismiss(this);
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        // The keyboard closes as soon as the plate is complete, even though the OK
                        // key is hidden.
                        if (isCompleted) {
                            mPopupKeyboard.dismiss(AccessPhotosActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        //隐藏键盘
                        mPopupKeyboard.dismiss(AccessPhotosActivity.this);
                    }
                });

        //车辆类型列表
        mPresenter.listModelType();

        rv_access_photos_number_plate.setLayoutManager(new GridLayoutManager(this, 3));
        numberPlateAdapter = new SlideMenuAdapter(this);
        rv_access_photos_number_plate.setAdapter(numberPlateAdapter);
        //通道适配器
        rv_access_photos_passageway.setLayoutManager(new GridLayoutManager(this, 3));
        passagewayAdapter = new SlideMenuAdapter(this);
        rv_access_photos_passageway.setAdapter(passagewayAdapter);
        List<MenuDataEntity> list = new ArrayList<>();
        for (int i = 0; i < getGateList.size(); i++) {
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            // This preselects the gate whose id matches the gateId extra. For example, with gates
            // A and B and gateId B, only B starts chosen.
            if (gateId.equals(getGateList.get(i).getGateId())) {
                menuDataEntity.setChoose(true);
            }
            menuDataEntity.setId(getGateList.get(i).getGateId());
            menuDataEntity.setTitle(getGateList.get(i).getGateName());
            list.add(menuDataEntity);
        }
        passagewayAdapter.setNewData(list);

        initListener();
    }

    public void initListener() {
        numberPlateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: only the tapped position stays chosen. Tapping position 1 of
                // three items gives false, true, false.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((MenuDataEntity) adapter.getData().get(i)).setChoose(i == position);
                }
                adapter.notifyDataSetChanged();
                // Picking an item also closes the plate keyboard if it is open.
                if (DataTool.isNotEmpty(mPopupKeyboard)) {
                    mPopupKeyboard.dismiss(AccessPhotosActivity.this);
                }
            }
        });

        passagewayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((MenuDataEntity) adapter.getData().get(i)).setChoose(i == position);
                }
                adapter.notifyDataSetChanged();
                if (DataTool.isNotEmpty(mPopupKeyboard)) {
                    mPopupKeyboard.dismiss(AccessPhotosActivity.this);
                }
            }
        });
    }

    @Override
    public void listModelType(List<AccessPhotosEntity> data) {
        List<MenuDataEntity> list = new ArrayList<>();
        if (DataTool.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                MenuDataEntity menuDataEntity = new MenuDataEntity();
                menuDataEntity.setTitle(data.get(i).getCarModelTypeName());
                menuDataEntity.setId(data.get(i).getCarModelType());
                if (DataTool.isNotEmpty(photosEntity)) {
                    if (DataTool.isNotEmpty(photosEntity.getWords_result())) {
                        // The recognized plate color preselects a type id: blue picks "1", green
                        // picks "2", yellow picks "3". Any other color marks every type as chosen.
                        // onClick keeps the last chosen item, so in that case the last type in the
                        // list is submitted.
                        switch (photosEntity.getWords_result().getColor()) {
                            case "blue":
                                if ("1".equals(menuDataEntity.getId()))
                                    menuDataEntity.setChoose(true);
                                break;
                            case "green":
                                if ("2".equals(menuDataEntity.getId()))
                                    menuDataEntity.setChoose(true);
                                break;
                            case "yellow":
                                if ("3".equals(menuDataEntity.getId()))
                                    menuDataEntity.setChoose(true);
                                break;
                            default:
                                menuDataEntity.setChoose(true);
                                break;
                        }
                    }
                }
                list.add(menuDataEntity);
            }
        }
        numberPlateAdapter.setNewData(list);
    }

    @Override
    public void takeEntryExit(BaseResponse baseResponse) {
        Intent intent = new Intent();
        // The caller gets the type (1 or 2) as the result code, with an empty intent.
        setResult(getType, intent);
        killMyself();
    }

    @Override
    public void upload(Map<String, Object> map, UploadSuccessEntity baseResponse) {
        // Entry (type 1) sends isExit 2, and any other type sends 1.
        if (getType == 1) {
            map.put("isExit", 2);
        } else {
            map.put("isExit", 1);
        }
        // The link from the upload response joins the plate, type and gate fields in the same
        // request map.
        map.put("image", baseResponse.getLink());
        map.put("parkingId", parkingId);
        map.put("projectId", projectId);
        mPresenter.takeEntryExit(map);
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is still alive, so it is not attached to a
        // finished activity.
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
        // Hiding the loading dialog on pause keeps it from staying on screen after the activity
        // leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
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
    public void onRefreshing() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open keyboard, and only a later press finishes the activity.
            // The event is always used up here.
            if (mPopupKeyboard.isShown()) {
                mPopupKeyboard.dismiss(this);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_access_photos_cancel, R.id.tv_access_photos_success, R.id.ll_all})
    @Override
    public void onClick(View v) {
        // Every bound click closes the keyboard first. A tap on ll_all does only that, because it
        // falls to the default branch.
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(this);
        }
        switch (v.getId()) {
            case R.id.tv_access_photos_cancel:
                killMyself();
                break;
            case R.id.tv_access_photos_success:
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                //车牌颜色类型
                String number_plateId = "";
                // If more than one item is chosen, the last one wins. If none is chosen, the id
                // stays empty and the check below stops the submit.
                for (int i = 0; i < numberPlateAdapter.getData().size(); i++) {
                    MenuDataEntity entity = numberPlateAdapter.getData().get(i);
                    if (entity.isChoose()) {
                        number_plateId = entity.getId();
                    }
                }
                //通道id
                String passagewayId = "";
                for (int i = 0; i < passagewayAdapter.getData().size(); i++) {
                    MenuDataEntity entity = passagewayAdapter.getData().get(i);
                    if (entity.isChoose()) {
                        passagewayId = entity.getId();
                    }
                }
                // The checks run in order, plate then type then gate, and only the first one that
                // fails is reported before returning.
                if (DataTool.isEmpty(mInputView.getNumber())) {
                    showMessage("请输入车牌");
                    return;
                }
                if (DataTool.isEmpty(number_plateId)) {
                    showMessage("请选择车牌颜色");
                    return;
                }
                if (DataTool.isEmpty(passagewayId)) {
                    showMessage("请选择通道");
                    return;
                }
                baseMap.put("carModelType", number_plateId);
                baseMap.put("gateId", passagewayId);
                baseMap.put("carNumber", mInputView.getNumber());
                File file = new File(photo_path);
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("projectId", projectId)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
                mPresenter.upload(baseMap, multipartBody);
                break;
            default:
                break;
        }
    }
}
