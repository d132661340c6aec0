/*
 * Collects a company registration form and sends it through the presenter. Tapping the region text
 * asks the presenter for the region tree. lazyTree flattens the answer into a three-level picker,
 * and the choice fills the name and id fields used at submit. The get-code label requests an SMS
 * for an 11-digit mobile, and the sendSmsCode callback starts the countdown. The register button
 * checks every field in turn and posts the form, and enterpriseRegistration then closes the
 * screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCompanyRegisterComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompanyRegisterContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompanyRegisterPresenter;
import com.dd2007.app.wuguanbang2022.view.TimeCount;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业注册: company name and region, contact, mobile with an SMS code, and a password. On success
 * the screen closes and the user logs in with the new account; the company is approved later on
 * the enterprise approval screen.
 */
public class CompanyRegisterActivity extends BaseActivity<CompanyRegisterPresenter> implements CompanyRegisterContract.View, View.OnClickListener {

    @BindView(R.id.et_company_register_name)
    EditText et_company_register_name;

    @BindView(R.id.txt_company_register_city)
    TextView txt_company_register_city;

    @BindView(R.id.et_company_register_address)
    EditText et_company_register_address;

    @BindView(R.id.et_company_register_people)
    EditText et_company_register_people;

    @BindView(R.id.et_company_register_phone)
    EditText et_company_register_phone;

    @BindView(R.id.et_company_register_code)
    EditText et_company_register_code;

    /**
     * Tapped to request a code. TimeCount drives its countdown text.
     */
    @BindView(R.id.tv_company_register_get_code)
    TextView tv_company_register_get_code;

    @BindView(R.id.et_company_register_pwd)
    EditText et_company_register_pwd;

    /**
     * Confirmation, compared exactly with the password. Neither field is trimmed.
     */
    @BindView(R.id.et_company_register_get_pwd)
    EditText et_company_register_get_pwd;

    /**
     * Created in initData and checked for null in onPause and onDestroy before use.
     */
    private TimeCount timeCount;
    /**
     * Region chosen in the picker. These are null until a choice is made, and districtN and
     * districtId are "" when the chosen city has no districts.
     */
    private String provinceN, cityN, districtN, provinceId, cityId, districtId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompanyRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_company_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("企业注册");
        // 60 seconds in 1-second ticks on the get-code label, started once the SMS is sent.
        timeCount = new TimeCount(this, 60000, 1000, tv_company_register_get_code);
    }

    @OnClick({R.id.txt_company_register_city, R.id.tv_company_register_get_code, R.id.tv_company_register_success})
    @Override
    public void onClick(View view) {
        // Read on every click, though only the code and register branches use it.
        String phone = et_company_register_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.txt_company_register_city:
                // "-1" requests the top level of the region tree.
                mPresenter.lazyTree("-1");
                break;

            case R.id.tv_company_register_get_code:
                // The code request checks only emptiness and length, and the leading 1 is checked
                // only at register. Example: 23456789012 gets a code but fails at register.
                if ("".equals(phone)) {
                    showMessage("请输入手机号码");
                    return;
                } else if (phone.length() != 11) {
                    showMessage("请输入正确的手机号码");
                    return;
                }
                // A plain map, without BaseMap's common parameters.
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                mPresenter.sendSmsCode(map);
                break;

            case R.id.tv_company_register_success:
                String name = et_company_register_name.getText().toString().trim();
                String address = et_company_register_address.getText().toString().trim();
                String people = et_company_register_people.getText().toString().trim();
                String code = et_company_register_code.getText().toString().trim();
                // Passwords are not trimmed, so spaces count toward the length and must match in
                // the confirmation.
                String password = et_company_register_pwd.getText().toString();
                String getPassword = et_company_register_get_pwd.getText().toString();
                // Checks run in on-screen order and stop at the first failure.
                if ("".equals(name)) {
                    showMessage("请输入企业名称");
                    return;
                } else if (DataTool.isTextEmpty(txt_company_register_city)) {
                    showMessage("请选择省市区域");
                    return;
                } else if ("".equals(address)) {
                    showMessage("请输入详细地址");
                    return;
                } else if ("".equals(people)) {
                    showMessage("请输入联系人姓名");
                    return;
                } else if ("".equals(phone)) {
                    showMessage("请输入手机号码");
                    return;
                } else if (phone.charAt(0) != '1' || phone.length() != 11) {
                    showMessage("请输入正确的手机号码");
                    return;
                } else if ("".equals(code)) {
                    showMessage("请输入验证码");
                    return;
                } else if ("".equals(password)) {
                    showMessage("请输入密码");
                    return;
                } else if (password.length() < 6 || password.length() > 20) {
                    showMessage("请输入6~20位字母和数字组合的密码");
                    return;
                } else if ("".equals(getPassword)) {
                    showMessage("请输入确认密码");
                    return;
                } else if (!password.equals(getPassword)) {
                    showMessage("两次密码不一致，请重新输入");
                    return;
                }
                // Not signed in yet, so no project is sent.
                HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMapNotProject();
                baseMap.put("enterpriseName", name);
                baseMap.put("province", provinceId);
                baseMap.put("provinceName", provinceN);
                baseMap.put("city", cityId);
                baseMap.put("cityName", cityN);
                baseMap.put("district", districtId);
                baseMap.put("districtName", districtN);
                baseMap.put("address", address);
                baseMap.put("realName", people);
                baseMap.put("phone", phone);
                baseMap.put("code", code);
                baseMap.put("password", password);
                // The presenter reports success through enterpriseRegistration.
                mPresenter.enterpriseRegistration(baseMap);
                break;
        }
    }

    /**
     * Runs on every tap of the region text, because each tap requests the tree again and rebuilds
     * the lists.
     */
    @Override
    public void lazyTree(List<CitySelectionEntity> result) {
        // Parallel name and id lists in the picker's three-level shape; the same option indexes
        // read both. A city with no districts still gets an empty list to keep indexes aligned.
        List<String> provinceName = new ArrayList<>();
        List<List<String>> cityName = new ArrayList<>();
        List<List<List<String>>> districtName = new ArrayList<>();
        List<String> province = new ArrayList<>();
        List<List<String>> city = new ArrayList<>();
        List<List<List<String>>> district = new ArrayList<>();
        if (DataTool.isNotEmpty(result)) {
            // Example: a province with two cities, where the second has no districts, gives
            // cityName [[a,b]] and districtName [[[x,y],[]]].
            for (CitySelectionEntity p : result) {
                List<String> cn = new ArrayList<>();
                List<String> cid = new ArrayList<>();
                List<List<String>> dn = new ArrayList<>();
                List<List<String>> did = new ArrayList<>();
                if (DataTool.isNotEmpty(p.getChildren())) {
                    for (CitySelectionEntity c : p.getChildren()) {
                        cn.add(c.getTitle());
                        cid.add(c.getId());
                        List<String> od = new ArrayList<>();
                        List<String> odc = new ArrayList<>();
                        if (DataTool.isNotEmpty(c.getChildren())) {
                            for (CitySelectionEntity d : c.getChildren()) {
                                od.add(d.getTitle());
                                odc.add(d.getId());
                            }
                        }
                        dn.add(od);
                        did.add(odc);
                    }
                }
                provinceName.add(p.getTitle());
                province.add(p.getId());
                cityName.add(cn);
                city.add(cid);
                districtName.add(dn);
                district.add(did);
            }
        }
        // Also reached when result is null or empty.
        if (provinceName.isEmpty()) {
            showMessage("未匹配到数据");
            return;
        }
        OptionsPickerView<String> pwOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            provinceN = provinceName.get(options1);
            provinceId = province.get(options1);
            cityN = pick(cityName.get(options1), options2);
            cityId = pick(city.get(options1), options2);
            // The size check on options2 comes first, because get on a missing city index would
            // throw before pick could guard it.
            districtN = options2 < districtName.get(options1).size() ? pick(districtName.get(options1).get(options2), options3) : "";
            districtId = options2 < district.get(options1).size() ? pick(district.get(options1).get(options2), options3) : "";
            // Shown as one string with no separators. An empty district adds nothing.
            txt_company_register_city.setText(provinceN + cityN + districtN);
        }).build();
        pwOptions.setPicker(provinceName, cityName, districtName);
        pwOptions.show();
    }

    /**
     * The entry at {@code index}, or "" when that level has none.
     */
    private static String pick(List<String> list, int index) {
        // A negative or too large index gives "" instead of throwing.
        return index >= 0 && index < list.size() ? DataTool.isNotStringEmpty(list.get(index)) : "";
    }

    /**
     * Called after the SMS request succeeds, so the countdown starts only then.
     */
    @Override
    public void sendSmsCode() {
        timeCount.start();
    }

    @Override
    public void enterpriseRegistration() {
        showMessage("注册成功");
        // Back to the login screen that opened this one.
        killMyself();
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void showLoading() {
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
        // Ends the countdown display when the screen pauses, as the forgot-password screen does.
        if (DataTool.isNotEmpty(timeCount)) {
            timeCount.onFinish();
        }
        // Dismisses any loading dialog left from a pending request.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down.
        if (DataTool.isNotEmpty(timeCount)) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
