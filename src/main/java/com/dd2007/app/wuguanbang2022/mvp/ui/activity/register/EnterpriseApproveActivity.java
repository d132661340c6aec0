/*
 * Drives an enterprise certification form. On start it asks the presenter for any existing audit
 * record. That callback prefills the name, abbreviation, region, address and license photo, locks
 * the address field, and requests the enterprise type list. Typing in the name field queues a
 * company search one second after the last edit, or searches at once on the keyboard search
 * action. Picking a match requests its details, which fill the region and address. The region
 * picker is built from a province/city/district tree, and the license photo comes from the in-app
 * camera screen or the gallery. Submitting checks the fields in a fixed order and builds a map; a
 * remote image goes straight on to the bill screen, while a local one is first uploaded through
 * the presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerEnterpriseApproveComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.EnterpriseApproveContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.EnterpriseApprovePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.utils.PermissionUtil;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.EditAvatarPop;
import com.dd2007.app.wuguanbang2022.view.pop.EnterpriseApproveCompanyPop;
import com.dd2007.app.wuguanbang2022.view.pop.EnterpriseApproveTypePop;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kathline.barcode.UriUtils;
import com.rwl.utilstool.DataTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as the View side of the enterprise-approve contract. The injected presenter answers
 * requests by calling the overridden callbacks below: getEnterPriseAudit, searchName, findDetail,
 * lazyTree, typeWithMenu and putFileAttach.
 */
public class EnterpriseApproveActivity extends BaseActivity<EnterpriseApprovePresenter> implements EnterpriseApproveContract.View, View.OnClickListener {


    /**
     * Full company name. Each edit queues a delayed search through handler, and the keyboard
     * search action searches at once.
     */
    @BindView(R.id.et_enterprise_approve_name)
    EditText et_enterprise_approve_name;

    /**
     * Company abbreviation, sent as "abbreviation". Special characters are filtered in initData,
     * and on submit a trimmed length from 3 to 10 passes the length checks.
     */
    @BindView(R.id.et_enterprise_approve_people_name)
    EditText et_enterprise_approve_people_name;

    /**
     * Detailed address. It becomes non-focusable once an audit record arrives, which searchName
     * reads as the sign not to clear it. Submit requires 5 to 100 trimmed characters.
     */
    @BindView(R.id.et_enterprise_approve_address)
    EditText et_enterprise_approve_address;

    /**
     * Shows the chosen type's name, while the id that is sent is kept in getApproveType. An empty
     * text here is the first thing submit rejects.
     */
    @BindView(R.id.txt_enterprise_approve_type)
    TextView txt_enterprise_approve_type;

    /**
     * Shows the province, city and district names joined together. A click opens the region picker
     * only while the text is empty, and the field is made non-clickable when the audit record
     * supplies a province.
     */
    @BindView(R.id.txt_enterprise_approve_city)
    TextView txt_enterprise_approve_city;

    @BindView(R.id.txt_enterprise_approve_content)
    TextView txt_enterprise_approve_content;

    /**
     * Anchor for the company-match popup, whose width is set to match this view.
     */
    @BindView(R.id.view_enterprise_approve_name_bg)
    View view_enterprise_approve_name_bg;

    /**
     * Made visible only when the audit record has a non-empty audit result.
     */
    @BindView(R.id.txt_audit_result)
    TextView txt_audit_result;

    /**
     * Three-column grid showing the license photo held in selectList.
     */
    @BindView(R.id.rv_enterprise_approve_photo)
    RecyclerView rv_enterprise_approve_photo;
    @BindView(R.id.tv_enterprise_approve_success)
    TextView tv_enterprise_approve_success;

    /**
     * Options for the type popup, built by typeWithMenu. It is created empty in initData, and each
     * callback appends to it.
     */
    private List<AccessBindingOpenDoorEntity> typeWithMenu;
    private GridImageAdapter imageAdapter;
    /**
     * Photos given to imageAdapter through setList. An entry's path is either a local file from
     * the camera or gallery, or a link from the audit record; submit tells them apart by whether
     * the path contains "http".
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Id of the chosen enterprise type. It is set by the audit record, by the default type in
     * typeWithMenu, or by the type popup, and is sent as "type".
     */
    private String getApproveType = "";
    /**
     * Region names and ids sent on submit. They are filled from the audit record, a searched
     * company's detail, or the region picker, and whichever writes last wins.
     */
    private String provinceN, cityN, districtN, provinceId, cityId, districtId;
    //关联enterpriseId
    private EnterpriseApproveEntity getEntity;
    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * initData and the click handlers use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEnterpriseApproveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enterprise_approve;
    }

    /**
     * Sets the title and filters special characters from the abbreviation field. It then requests
     * the audit record, wires up the photo grid and the name listeners, and fills in the
     * requirement text.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("认证信息");
        List<EditText> editTexts = new ArrayList<>();
        editTexts.add(et_enterprise_approve_people_name);
        DataTool.setEditTextInhibitInputSpeChat(editTexts);
        mPresenter.getEnterPriseAudit();
        initPhoto();
        initListener();
        // Created here so that typeWithMenu callbacks have a list to append to.
        typeWithMenu = new ArrayList<>();
        // Html.fromHtml renders the upload requirements, with the app name taken from resources.
        txt_enterprise_approve_content.setText(Html.fromHtml("" +
                "1.格式要求：1.2M以内，JPG/PNG格式的图片\n" +
                "2.我司资质验证系统已与工商部门联网，请勿提供虚假证件。\n" +
                "3.请提供高清营业执照原件彩色扫描件并在营业执照手写“用于注册"+getString(R.string.app_name)+"平台账号使用 +日期”加盖公司印泥公章后拍照/扫描件上传"));
    }

    /**
     * Sets up the photo grid with a one-photo limit. The add, view and delete handlers all work on
     * selectList by the position the adapter reports.
     */
    private void initPhoto() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        rv_enterprise_approve_photo.setLayoutManager(layoutManager);
        // Checks the image permissions listed by MyApplication. If any is missing, an explanation
        // popup appears first and the source chooser opens only when it is confirmed. Otherwise
        // the chooser opens directly, and both branches run the same chooser code.
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {
                List<String> params = MyApplication.getInstance().getPERMISSIONS_IMG();
                if (!PermissionUtil.checkPermissions(getActivity(), params)) {
                    new TextPop(EnterpriseApproveActivity.this, "权限申请", "需要访问您的相机、位置、存储权限来完成图片上传功能。", true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                            BasePopupWindow window = new EditAvatarPop(EnterpriseApproveActivity.this, new EditAvatarPop.OnEditAvatarListener() {
                                @Override
                                public void onQEditAvatarListener(int type) {
                                    // Type 1 opens the in-app camera screen for a still photo
                                    // without a watermark under request 1001. Type 2 opens the
                                    // gallery image picker under request 2002. Both results come
                                    // back in onActivityResult.
                                    if (type == 1) {
                                        Intent intent = new Intent(EnterpriseApproveActivity.this, VideoRecordingActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isVideo", false);//不是视频 是照片
                                        bundle.putBoolean("isWatermark", false);//是否需要水印
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 1001);
                                    } else if (type == 2) {
                                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        startActivityForResult(intent, 2002);
                                    }
                                }
                            });
                            // The chooser sits at the bottom of the screen and closes on an
                            // outside tap.
                            window.setPopupGravity(Gravity.BOTTOM);
                            window.showPopupWindow();
                            window.setOutSideDismiss(true);
                        }

                        // Cancelling does nothing, so no chooser appears and no photo is added.
                        @Override
                        public void onTextCamcleListener() {

                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                } else {
                    BasePopupWindow window = new EditAvatarPop(EnterpriseApproveActivity.this, new EditAvatarPop.OnEditAvatarListener() {
                        @Override
                        public void onQEditAvatarListener(int type) {
                            if (type == 1) {
                                Intent intent = new Intent(EnterpriseApproveActivity.this, VideoRecordingActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isVideo", false);//不是视频 是照片
                                bundle.putBoolean("isWatermark", false);//是否需要水印
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 1001);
                            } else if (type == 2) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, 2002);
                            }
                        }
                    });
                    window.setPopupGravity(Gravity.BOTTOM);
                    window.showPopupWindow();
                    window.setOutSideDismiss(true);
                }
            }
        }, 1001, true);
        // Opens ImageShowActivity with the photo's path and mime type (1 for an image, 2 for a
        // video, as set in onActivityResult). If a permission is missing, this waits for the popup
        // to be confirmed.
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, View v) {
                List<String> params = MyApplication.getInstance().getPERMISSIONS_IMG();
                if (!PermissionUtil.checkPermissions(getActivity(), params)) {
                    new TextPop(EnterpriseApproveActivity.this, "权限申请", "需要访问您的相机、位置、存储权限来完成图片上传功能。", true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                            // position is looked up in selectList when the popup is confirmed, not
                            // at the moment of the click.
                            LocalMedia media = selectList.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("imageUrl",media.getCompressPath());
                            bundle.putInt("type",media.getMimeType());
                            launchActivity(ImageShowActivity.class,bundle);
                        }

                        @Override
                        public void onTextCamcleListener() {

                        }
                    }).setPopupGravity(Gravity.CENTER).showPopupWindow();
                } else {
                    LocalMedia media = selectList.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl",media.getCompressPath());
                    bundle.putInt("type",media.getMimeType());
                    launchActivity(ImageShowActivity.class,bundle);
                }
            }
        });
        // Removes the entry from selectList and tells the adapter which position went away, so the
        // add slot can show again.
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                selectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
        });
        // Caps the grid at one photo, the single business license.
        imageAdapter.setSelectMax(1);//只有一个图片
        imageAdapter.setList(selectList);
        rv_enterprise_approve_photo.setAdapter(imageAdapter);
    }

    /**
     * Wires both ways of searching the name. The keyboard search action searches at once and
     * cancels any queued search. Every text change cancels the queued search and, if the text is
     * non-empty, queues message 1 for 1000 ms later. For example, typing "AB" and then "C" within
     * a second sends only one search, for "ABC".
     */
    public void initListener() {
        et_enterprise_approve_name.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH: {
                    String fullName = et_enterprise_approve_name.getText().toString().trim();
                    // Drops a queued delayed search so the same name isn't searched twice.
                    handler.removeMessages(1);
                    if (DataTool.isNotEmpty(fullName)) {
                        getEnterpriseSearch(fullName);
                    }
                    // The action is consumed even when the name is empty, in which case nothing is
                    // searched.
                    return true;
                }
                default:
                    // Other editor actions fall through to the default handling.
                    return false;
            }
        });
        et_enterprise_approve_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restarting the timer on each change debounces the search. Clearing the field
                // cancels the queued search and queues nothing.
                handler.removeMessages(1);
                if (DataTool.isNotEmpty(s)) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });
    }

    /**
     * Requests the enterprise types every time this callback runs, even for an empty result. For a
     * non-empty record, it stores the record and prefills the form from it.
     */
    @Override
    public void getEnterPriseAudit(EnterpriseApproveEntity result) {
        mPresenter.typeWithMenu(BaseMap.getInstance().getBaseMap());
        if (DataTool.isNotEmpty(result)) {
            this.getEntity = result;
            if (DataTool.isNotEmpty(result.getAuditResult())) {
                txt_audit_result.setText(result.getAuditResult());
                txt_audit_result.setVisibility(View.VISIBLE);
            } else {
                txt_audit_result.setVisibility(View.GONE);
            }
            if (DataTool.isNotEmpty(result.getEnterpriseName())) {
                et_enterprise_approve_name.setText(result.getEnterpriseName());
            }
            if (DataTool.isNotEmpty(result.getAbbreviation())) {
                et_enterprise_approve_people_name.setText(result.getAbbreviation());
            }
            provinceN = DataTool.isNotStringEmpty(result.getProvinceName());
            cityN = DataTool.isNotStringEmpty(result.getCityName());
            districtN = DataTool.isNotStringEmpty(result.getDistrictName());
            provinceId = DataTool.isNotStringEmpty(result.getProvince());
            cityId = DataTool.isNotStringEmpty(result.getCity());
            districtId = DataTool.isNotStringEmpty(result.getDistrict());
            // The region text is shown and locked only when the record has a province name. For
            // example, names "A", "B" and "" give the text "AB".
            if (DataTool.isNotEmpty(provinceN)) {
                txt_enterprise_approve_city.setText(provinceN + cityN + districtN);
                // Being non-clickable marks the region as fixed by the record; searchName checks
                // isClickable before clearing it.
                txt_enterprise_approve_city.setFocusable(false);
                txt_enterprise_approve_city.setFocusableInTouchMode(false);
                txt_enterprise_approve_city.setClickable(false);
            }
            if (DataTool.isNotEmpty(result.getAddress())) {
                // Setting the company name above queued a search through the TextWatcher. This
                // cancels it so prefilling doesn't start a search, but it runs only when the
                // record has an address.
                handler.removeMessages(1);
                et_enterprise_approve_address.setText(result.getAddress());
            }
            // The address is locked whenever a record arrives, even one without an address.
            et_enterprise_approve_address.setFocusable(false);
            et_enterprise_approve_address.setFocusableInTouchMode(false);
            // typeWithMenu uses this saved id to preselect the matching type instead of the
            // default.
            getApproveType = result.getType();
            // A saved license is added with mime type 1 and its remote path, so on submit it skips
            // the upload.
            if (DataTool.isNotEmpty(result.getBusinessLicense())) {
                //不是本地图片
                LocalMedia media = new LocalMedia();
                media.setCompressPath(result.getBusinessLicense());
                media.setMimeType(1);
                selectList.add(media);
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * ButterKnife routes clicks on the submit button, the type field and the region field here.
     */
    @OnClick(value = {R.id.tv_enterprise_approve_success, R.id.txt_enterprise_approve_type, R.id.txt_enterprise_approve_city})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_enterprise_approve_city:
                // The region tree is requested only while the field is empty. The presenter's
                // lazyTree is passed "-1", and the reply arrives in the lazyTree callback.
                if (DataTool.isTextEmpty(txt_enterprise_approve_city)) {
                    mPresenter.lazyTree("-1");
                }
                break;
            case R.id.txt_enterprise_approve_type:
                //选择企业类型
                BasePopupWindow window = new EnterpriseApproveTypePop(this, typeWithMenu, new EnterpriseApproveTypePop.OnEnterpriseApproveTypeListener() {
                    @Override
                    public void onEnterpriseApproveTypeListener(String type, String id) {
                        getApproveType = id;
                        txt_enterprise_approve_type.setText(type);
                    }
                });
                window.setPopupGravity(Gravity.BOTTOM);
                window.showPopupWindow();
                break;
            case R.id.tv_enterprise_approve_success:
                //提交
                String address = et_enterprise_approve_address.getText().toString().trim();
                String dress = et_enterprise_approve_people_name.getText().toString().trim();
                // Checks run in a fixed order and only the first failure is shown: type, full
                // name, abbreviation presence and length, region, address presence and length,
                // then photo.
                if (DataTool.isTextEmpty(txt_enterprise_approve_type)) {
                    showMessage("请选择企业类型");
                } else if (DataTool.isTextEmpty(et_enterprise_approve_name)) {
                    showMessage("请输入真实有效的企业全称”");
                } else if (DataTool.isEmpty(dress)) {
                    showMessage("请输入企业简称");
                } else if (dress.length() < 3) {
                    showMessage("企业简称不能小于4个字,不能超过10个字");
                } else if (dress.length() > 10) {
                    showMessage("企业简称不能小于4个字,不能超过10个字");
                } else if (DataTool.isTextEmpty(txt_enterprise_approve_city)) {
                    showMessage("请选择省市区域");
                } else if (DataTool.isTextEmpty(et_enterprise_approve_address)) {
                    showMessage("请输入详细地址");
                } else if (address.length() < 5) {
                    showMessage("请输入真实详细地址");
                } else if (address.length() > 100) {
                    showMessage("请输入真实详细地址");
                } else if (selectList.size() == 0) {
                    showMessage("请上传营业执照");
                } else {
                    HashMap<String, Object> enterpriseAttestation = BaseMap.getInstance().getBaseMap();
                    enterpriseAttestation.put("type", getApproveType);
                    // getEntity is only assigned in getEnterPriseAudit when the audit result is
                    // non-empty; without it, enterpriseId and dutyParagraph are sent empty.
                    enterpriseAttestation.put("enterpriseId", getEntity == null ? null : getEntity.getRelationId());
                    enterpriseAttestation.put("enterpriseName", et_enterprise_approve_name.getText().toString().trim());
                    enterpriseAttestation.put("abbreviation", dress);
                    enterpriseAttestation.put("province", provinceId);
                    enterpriseAttestation.put("provinceName", provinceN);
                    enterpriseAttestation.put("city", cityId);
                    enterpriseAttestation.put("cityName", cityN);
                    enterpriseAttestation.put("district", districtId);
                    enterpriseAttestation.put("districtName", districtN);
                    enterpriseAttestation.put("relationId", districtN);
                    enterpriseAttestation.put("address", address);
                    enterpriseAttestation.put("dutyParagraph", getEntity == null ? null : getEntity.getDutyParagraph());
                    //            photo
                    for (int a = 0; a < selectList.size(); a++) {
                        if (selectList.get(a).getCompressPath().contains("http")) {
                            UploadSuccessEntity ue = new UploadSuccessEntity();
                            ue.setLink(selectList.get(a).getCompressPath());
                            putFileAttach(enterpriseAttestation, ue);
                        } else {
                            // The stored path is used directly as a file on the device, whether it
                            // came from the camera or from the gallery lookup.
                            File file = new File(selectList.get(a).getCompressPath());
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                    .addFormDataPart("type", "license")//目录
                                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            mPresenter.putFileAttach(enterpriseAttestation, builder.build());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Finishes the submission. It sets relationId to the audit record's relation id (null without
     * a record) and stores the license link as "businessLicense". It then passes the map and the
     * audit record to EnterpriseApproveBillActivity and closes this screen.
     */
    @Override
    public void putFileAttach(HashMap<String, Object> map, UploadSuccessEntity fileAttachEntity) {
        map.put("relationId", getEntity == null ? null : getEntity.getRelationId());
        map.put("businessLicense", fileAttachEntity.getLink());
        //跳转页面
        Bundle bundle = new Bundle();
        bundle.putSerializable("enterprise", map);
        bundle.putSerializable("getEntity", getEntity);
        launchActivity(EnterpriseApproveBillActivity.class, bundle);
        killMyself();
    }

    /**
     * Required by the contract; this screen does nothing here.
     */
    @Override
    public void enterpriseAttestation() {

    }

    /**
     * With matches, a popup anchored under the name field lists them. Picking one fills the name,
     * puts it as "fullName" in the same map that carried the search keyword, and asks for the
     * company's details, which come back in findDetail.
     */
    @Override
    public void searchName(List<EnterpriseSearchEntity> result, HashMap<String, Object> baseMap) {
        // With no matches, the region text and the address are cleared, unless locked by the
        // audit record, so they don't keep values from an earlier company.
        if (DataTool.isNotEmpty(result) && result.size() > 0) {
            BasePopupWindow window = new EnterpriseApproveCompanyPop(this, result, companyName -> {
                et_enterprise_approve_name.setText(companyName);
                baseMap.put("fullName", companyName);
                mPresenter.findDetail(baseMap);
                // Setting the name just queued a search through the TextWatcher; this cancels it
                // so the pick doesn't search again.
                handler.removeMessages(1);
            });
            window.setWidthAsAnchorView(true);
            window.setBackgroundColor(Color.TRANSPARENT);
            window.showPopupWindow(view_enterprise_approve_name_bg);
        } else {
            if (txt_enterprise_approve_city.isClickable()) {
                txt_enterprise_approve_city.setText("");
            }
            if (et_enterprise_approve_address.isFocusable()) {
                et_enterprise_approve_address.setText("");
            }
            showMessage("未匹配到数据");
        }
    }

    /**
     * Sends the name as "keyword". The presenter returns the same map in searchName, so a picked
     * company reuses it for findDetail.
     */
    private void getEnterpriseSearch(String fullName) {
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("keyword", fullName);
        mPresenter.searchName(baseMap);
    }

    /**
     * Returns the item at index when index is in range, otherwise the fallback value. For example,
     * with a city list of two, index 1 gives the second city and index 2 gives the fallback. This
     * lets the picker handle provinces without cities and cities without districts.
     */
    private static <T> T pick(List<T> list, int index, T empty) {
        return index >= 0 && index < list.size() ? list.get(index) : empty;
    }

    /**
     * Flattens the region tree into six nested lists: names for the picker and ids for submission,
     * indexed alike as province i, city j of i, and district k of j. A node without children still
     * adds empty lists, so the indices of names and ids stay aligned.
     */
    @Override
    public void lazyTree(List<CitySelectionEntity> result) {
        List<String> provinceName = new ArrayList<>();
        List<List<String>> cityName = new ArrayList<>();
        List<List<List<String>>> districtName = new ArrayList<>();
        List<String> province = new ArrayList<>();
        List<List<String>> city = new ArrayList<>();
        List<List<List<String>>> district = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            List<String> cn = new ArrayList<>();
            List<List<String>> dn = new ArrayList<>();
            List<String> cid = new ArrayList<>();
            List<List<String>> did = new ArrayList<>();
            if (DataTool.isNotEmpty(result.get(i).getChildren())) {
                for (int a = 0; a < result.get(i).getChildren().size(); a++) {
                    cn.add(result.get(i).getChildren().get(a).getTitle());
                    cid.add(result.get(i).getChildren().get(a).getId());
                    List<String> od = new ArrayList<>();
                    List<String> odc = new ArrayList<>();
                    // Each city gets a district name list and a district id list, both empty when
                    // the city has no children.
                    if (DataTool.isNotEmpty(result.get(i).getChildren().get(a).getChildren())) {
                        for (int b = 0; b < result.get(i).getChildren().get(a).getChildren().size(); b++) {
                            od.add(result.get(i).getChildren().get(a).getChildren().get(b).getTitle());
                            odc.add(result.get(i).getChildren().get(a).getChildren().get(b).getId());
                        }
                    }
                    dn.add(od);
                    did.add(odc);
                }
            }
            districtName.add(dn);
            cityName.add(cn);
            provinceName.add(result.get(i).getTitle());
            district.add(did);
            city.add(cid);
            province.add(result.get(i).getId());
        }
        OptionsPickerView pwOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                provinceN = provinceName.get(options1);
                cityN = pick(cityName.get(options1), options2, "");
                districtN = pick(pick(districtName.get(options1), options2, new ArrayList<String>()), options3, "");
                provinceId = province.get(options1);
                cityId = pick(city.get(options1), options2, "");
                districtId = pick(pick(district.get(options1), options2, new ArrayList<String>()), options3, "");
                String c = provinceN + cityN + districtN;
                txt_enterprise_approve_city.setText(c);
            }
        }).build();
        // The picker is shown only when DataTool reports all three name lists as non-empty;
        // otherwise nothing appears.
        if (DataTool.isNotEmpty(provinceName) && DataTool.isNotEmpty(cityName) && DataTool.isNotEmpty(districtName)) {
            pwOptions.setPicker(provinceName, cityName, districtName);
            pwOptions.show();
        }
    }

    /**
     * Fills the region and address from the picked company's details. Unlike the audit prefill, it
     * locks nothing, and it overwrites the region names, ids and address text even when the audit
     * record locked those fields.
     */
    @Override
    public void findDetail(EnterpriseSearchEntity result) {
        if (DataTool.isNotEmpty(result)) {
            provinceN = DataTool.isNotStringEmpty(result.getProvinceName());
            cityN = DataTool.isNotStringEmpty(result.getCityName());
            districtN = DataTool.isNotStringEmpty(result.getDistrictName());
            provinceId = DataTool.isNotStringEmpty(result.getProvince());
            cityId = DataTool.isNotStringEmpty(result.getCity());
            districtId = DataTool.isNotStringEmpty(result.getDistrict());
            if (DataTool.isNotEmpty(provinceN)) {
                txt_enterprise_approve_city.setText(provinceN + cityN + districtN);
            }
            et_enterprise_approve_address.setText(result.getAddress());
        }
    }

    /**
     * Turns each type into a popup option. With a saved type id, only the type with that id is
     * checked and shown. Without one, the first type whose id equals its defaultId is checked and
     * becomes the selection, and later entries are then matched against that id. Each option's
     * title joins its menus with newlines, so menus [a, b, c] become "a\nb\nc".
     */
    @Override
    public void typeWithMenu(List<EnterpriseSearchEntity> result) {
        if (DataTool.isNotEmpty(result)) {
            for (int a = 0; a < result.size(); a++) {
                EnterpriseSearchEntity entity = result.get(a);
                AccessBindingOpenDoorEntity doorEntity = new AccessBindingOpenDoorEntity();
                doorEntity.setName(entity.getName());
                doorEntity.setId(entity.getId());
                if (DataTool.isNotEmpty(getApproveType)) {
                    if (getApproveType.equals(entity.getId())) {
                        doorEntity.setChecked(true);
                        txt_enterprise_approve_type.setText(entity.getName());
                        getApproveType = entity.getId();
                    }
                } else {
                    //默认
                    if (entity.getDefaultId().equals(entity.getId())) {
                        doorEntity.setChecked(true);
                        if (DataTool.isEmpty(getApproveType)) {
                            txt_enterprise_approve_type.setText(entity.getName());
                            getApproveType = entity.getId();
                        }
                    }
                }
                StringBuilder build = new StringBuilder();
                // A newline goes between menus but not after the last one.
                for (int b = 0; b < entity.getMenus().size(); b++) {
                    build.append(entity.getMenus().get(b));
                    if (b != entity.getMenus().size() - 1) {
                        build.append("\n");
                    }
                }
                doorEntity.setTitle(build.toString());
                typeWithMenu.add(doorEntity);
            }
        }
    }

    // 输入停止后延时搜索企业名称
    Handler handler = new Handler() {
        // Every message it receives searches the current name text. Only message 1 is sent, 1000
        // ms after the last edit, and it is removed on keyboard search, on a company pick, during
        // prefill and in onPause.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String listener = et_enterprise_approve_name.getText().toString();
            getEnterpriseSearch(listener);
        }
    };

    @Override
    public void onRefreshing() {
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown only while this activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Hides the loading dialog and drops any queued search so it can't run after the screen is
     * left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
        handler.removeMessages(1);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Adds the extras only when a bundle is given, then starts the target activity through
     * ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Class<?> className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Gives the permission checks in the photo listeners this activity as their Activity.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Any non-null result intent is handled, whatever the result code. Request 1001 takes the
     * camera screen's "params" path and its isVideo flag (2 for a video, 1 for an image). Request
     * 2002 resolves the gallery Uri to a file path through the DATA column.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (DataTool.isNotEmpty(data)) {
            if (requestCode == 1001) {
                LocalMedia media = new LocalMedia();
                media.setCompressPath(data.getStringExtra("params"));
                if (data.getBooleanExtra("isVideo", false)) {
                    media.setMimeType(2);
                } else {
                    media.setMimeType(1);
                }
                selectList.add(media);
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
            }
//            相册
            if (requestCode == 2002) {
                String[] proj = {MediaStore.Images.Media.DATA};
                // Asks only for the DATA column of the picked image, which holds its file path.
                Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    LocalMedia media = new LocalMedia();
                    String compressPath = cursor.getString(column_index);
                    // When the DATA column gives no path, UriUtils.getPath resolves it from the
                    // Uri instead.
                    if (compressPath == null) {
                        compressPath = UriUtils.getPath(getApplicationContext(), data.getData());
                    }
                    media.setCompressPath(compressPath);
                    cursor.close();
                    selectList.add(media);
                    imageAdapter.setList(selectList);
                }
            }
        }
    }
}
