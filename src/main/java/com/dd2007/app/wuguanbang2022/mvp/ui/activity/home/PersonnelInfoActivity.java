/*
 * Shows a person's profile card and starts a one-to-one chat with that person. initData reads one
 * of two serialized extras. An address-book entry fills name, phone, email, position and avatar,
 * and asks the presenter for the full user record, which queryUser then writes over the fields and
 * keeps in getEntity. A resident contact fills name, phone, avatar, room, gender icon and role,
 * and hides the department and email rows. The bottom button checks the chat user from getEntity
 * when it is set, or otherwise sends the contact's details for a registration check; the
 * presenter's checkUser or checkUserRegister callback then opens the chat screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerPersonnelInfoComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelInfoContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PersonnelInfoPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.Map;

public class PersonnelInfoActivity extends BaseActivity<PersonnelInfoPresenter> implements PersonnelInfoContract.View {

    @BindView(R.id.iv_address_book)
    ImageView iv_address_book;
    @BindView(R.id.txt_personnel_info_name)
    TextView txt_personnel_info_name;
    @BindView(R.id.txt_personnel_info_phone)
    TextView txt_personnel_info_phone;
    @BindView(R.id.txt_personnel_info_email)
    TextView txt_personnel_info_email;
    @BindView(R.id.txt_personnel_info_position)
    TextView txt_personnel_info_position;
    @BindView(R.id.tv_personnel_info_success)
    TextView tv_personnel_info_success;

    @BindView(R.id.ll_dept_view)
    LinearLayout ll_dept_view;

    @BindView(R.id.ll_email_view)
    LinearLayout ll_email_view;

    @BindView(R.id.txt_personnel_info_room)
    TextView txt_personnel_info_room;

    @BindView(R.id.txt_personnel_info_role)
    TextView txt_personnel_info_role;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.ll_role)
    LinearLayout ll_role;
    /**
     * Set only by queryUser when the presenter returns a non-empty record; the chat button prefers
     * it over contactBean.
     */
    private PersonnelInfoEntity getEntity;
    /**
     * Address-book entry from the "entity" extra; null when the screen was opened with a contact.
     */
    private AddressBookEntity entity;
    /**
     * Resident contact from the "contactBean" extra; the click handler and checkUserRegister read
     * it again later.
     */
    OwnerContactBean contactBean;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personnel_info;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonnelInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras are read. If both are present, the contact branch runs second and overwrites
        // the title and phone.
        entity = (AddressBookEntity) getIntent().getSerializableExtra("entity");
        contactBean = (OwnerContactBean) getIntent().getSerializableExtra("contactBean");
        if (DataTool.isNotEmpty(entity)){
            // Asks the presenter for the full record by this id; queryUser fills the fields from
            // the record when it comes back.
            mPresenter.queryUser(entity.getId());
            setTopTitle(entity.getTenantName());

            txt_personnel_info_name.setText(entity.getTitle());
            txt_personnel_info_phone.setText(entity.getPhone());
            txt_personnel_info_email.setText(entity.getEmail());
            txt_personnel_info_position.setText(entity.getPosition());


            // Loads the avatar with radius 8 and falls back to the default user icon when loading
            // fails.
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfigImpl.Builder builder = ImageConfigImpl.builder().errorPic(R.drawable.core_default_user_icon_serious)
                    .imageRadius(8).url(entity.getAvatar()).imageView(iv_address_book);
            imageLoader.loadImage(this, builder.build());
        }

        if (DataTool.isNotEmpty(contactBean)) {
            setTopTitle("个人信息");

            // Real name is preferred over name. With neither, the name field keeps its text from
            // the layout.
            if(DataTool.isNotEmpty(contactBean.getRealName())){
                txt_personnel_info_name.setText(contactBean.getRealName());
            }else if(DataTool.isNotEmpty(contactBean.getName())){
                txt_personnel_info_name.setText(contactBean.getName());
            }
            txt_personnel_info_phone.setText(contactBean.getPhone());

            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfigImpl.Builder builder = ImageConfigImpl.builder().errorPic(R.drawable.core_default_user_icon_serious)
                    .imageRadius(8).url(contactBean.getAvatar()).imageView(iv_address_book);
            imageLoader.loadImage(this, builder.build());

            // Department and email rows are hidden for contacts.
            ll_dept_view.setVisibility(View.GONE);
            ll_email_view.setVisibility(View.GONE);

            if (DataTool.isNotEmpty(contactBean.getFullName())) {
                String fullNames = contactBean.getFullName();

                // only the first of several comma-separated rooms is shown, with "=" shown as "-"
                String[] split = fullNames.split(",");
                // Example: "A=1=101,B=2=202" splits into two parts, so "A=1=101" is kept and
                // becomes "A-1-101". The result goes into the fullName field, which
                // checkUserRegister later puts in front of the chat title.
                if (split.length > 1) {
                    fullName = split[0];
                } else {
                    fullName = contactBean.getFullName();
                }
                fullName = fullName.replace("=", "-");
                txt_personnel_info_room.setText(fullName);
            } else {
                txt_personnel_info_room.setText("暂无房产");
            }
            // Sex "1" picks the first icon. Any other value, including null, picks the second.
            if ("1".equals(contactBean.getSex())){
                Drawable drawable = getResources().getDrawable(R.drawable.iv_community_neighbor_sax1);
                // setCompoundDrawables draws a drawable only at the bounds set on it, so each icon
                // is sized to its own minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt_personnel_info_name.setCompoundDrawables(null,null,drawable,null);
            }else {
                Drawable drawable = getResources().getDrawable(R.drawable.iv_community_neighbor_sax2);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt_personnel_info_name.setCompoundDrawables(null,null,drawable,null);

            }
            Drawable drawable1 = getResources().getDrawable(R.drawable.talkback_call);
            // The call icon is fixed at 30 by 30 pixels instead of its own size.
            drawable1.setBounds(0, 0, 30, 30);
            txt_personnel_info_phone.setCompoundDrawables(null,null,drawable1,null);

            txt_personnel_info_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // PhoneUtils.dial opens the dialer with the number filled in. With no
                        // phone number the tap does nothing.
                        if (DataTool.isNotEmpty(contactBean.getPhone())) {
                            PhoneUtils.dial(contactBean.getPhone());
                        }
                }
            });

            if (DataTool.isNotEmpty(contactBean.getPersonType())) {
                String role = "";
                // Example: "tenant" maps to the tenant label. A type that matches no case leaves
                // role empty, so the role row shows blank text.
                switch (contactBean.getPersonType()) {
                    case "owner":
                        role = "业主";
                        break;
                    case "ownerMember":
                        role = "业主成员";
                        break;
                    case "tenant":
                        role = "租户";
                        break;

                    case "tenantMember":
                        role = "租户成员";
                        break;
                }
                ll_role.setVisibility(View.VISIBLE);
                txt_personnel_info_role.setText(role);
            } else {
                ll_role.setVisibility(View.VISIBLE);
                txt_personnel_info_role.setText("暂无身份");
            }
            // The room row is shown only in the contact branch; the address-book branch leaves it
            // as the layout has it.
            ll_room.setVisibility(View.VISIBLE);
        }

        initListener();
    }
    public void initListener(){
        // The debouncing listener drops taps that come too close together, so quick repeated taps
        // do not send several checks.
        tv_personnel_info_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // A fetched record wins, so an address-book entry uses its chat user id once
                // queryUser has stored one. Otherwise the contact path is tried, and if neither is
                // set the tap does nothing.
                if (DataTool.isNotEmpty(getEntity)) {
                    mPresenter.checkUser(getEntity.getImUserId());
                    //跳转聊天
                } else if (DataTool.isNotEmpty(contactBean)) {
                    // Fills the map that BaseMap returns with the client tag, contact id, first
                    // room, person type and real name for the registration check.
                    Map baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("client", "ddlift");
                    baseMap.put("checkUserId", contactBean.getId());
                    if (DataTool.isNotEmpty(contactBean.getFullName())) {
                        String fullNames = contactBean.getFullName();

                        String[] split = fullNames.split(",");
                        if (split.length > 1) {
                            fullName = split[0];
                        } else {
                            fullName = contactBean.getFullName();
                        }
                        fullName = fullName.replace("=", "-");
                        baseMap.put("fullName", fullName);
                    } else {
                        // When the contact has no room, an empty string is sent rather than
                        // leaving the key out.
                        baseMap.put("fullName", "");
                    }
                    baseMap.put("personType", contactBean.getPersonType());
                    baseMap.put("realName", contactBean.getRealName());

                    // propertyRemark is added only when a logged-in user with a role name exists.
                    // For example, real name R and role M give "R(M)".
                    if (DataTool.isNotEmpty(AppInfo.getUserEntity()) && DataTool.isNotEmpty(AppInfo.getUserEntity().getRoleName())) {
                        baseMap.put("propertyRemark", contactBean.getRealName() + "(" + AppInfo.getUserEntity().getRoleName() + ")");
                    }
                    mPresenter.checkUserRegister(baseMap);
                }
            }
        });
    }


    /**
     * Room text last derived from the contact. It stays empty until the contact branch or the
     * click handler sets it, and checkUserRegister puts it in front of the chat title.
     */
    String fullName="";

    /**
     * Called by the presenter after the chat-user check. It opens the one-to-one chat screen
     * through TUICore with the chat user id and name of the fetched record, so getEntity must
     * already be set.
     */
    @Override
    public void checkUser() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", getEntity.getImUserId());

        bundle.putString("chatName", getEntity.getName());
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }
    /**
     * Called after the registration check. The chat id is the contact's own id and the title joins
     * room and real name, so "A-1-101" and real name R give "A-1-101R".
     */
    @Override
    public void checkUserRegister() {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", contactBean.getId());
        String realName = contactBean.getRealName();
        bundle.putString("chatName", fullName+realName);
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    /**
     * An empty result is ignored, so the fields keep the values from the address-book entry.
     * Otherwise the record is kept for the chat button, and name, phone, email, position (from the
     * department name) and avatar are replaced.
     */
    @Override
    public void queryUser(PersonnelInfoEntity getEntity) {
        if(DataTool.isNotEmpty(getEntity)){
            this.getEntity = getEntity;
            txt_personnel_info_name.setText(getEntity.getRealName());
            txt_personnel_info_phone.setText(getEntity.getPhone());
            txt_personnel_info_email.setText(getEntity.getEmail());
            txt_personnel_info_position.setText(getEntity.getDeptName());

            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfigImpl.Builder builder = ImageConfigImpl.builder().errorPic(R.drawable.core_default_user_icon_serious)
                    .imageRadius(8).url(getEntity.getAvatar()).imageView(iv_address_book);
            imageLoader.loadImage(this, builder.build());
        }
        
    }

    @Override
    public void showLoading() {

        // Shows the dialog only while the activity is alive, so it is never added to a finishing
        // window.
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
        // Dismissing on pause keeps the loading dialog from staying up once the user leaves this
        // screen.
        hideLoading();
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {

        Intent intent = new Intent();
        intent.setClass(this,clazz);
        // A null bundle launches the class with no extras.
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
}
