/*
 * Runs one screen for four monthly parking-card operations, chosen by the intent's "type" extra:
 * apply for a new card, edit, renew, or change an existing card's rule. initData picks the mode,
 * hides layout sections to suit it and, when a cardId is passed, asks the presenter for the card's
 * details, which getCardInfo writes into the fields. Text watchers and picker selections call
 * postCardCost, which decides from the filled fields which quote to request. The presenter's
 * callbacks store the price, end date or change amount in fields, and the payment button later
 * reads those fields back to build the submit request. The payment and refund screens are started
 * for a result, and onActivityResult completes a refund or closes this screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerApplyCarCardComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ApplyCarCardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ApplyCarCardPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PaymentActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ApplyCarCardAdapter;
import com.dd2007.app.wuguanbang2022.view.LineControllerCenterView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * <p>Description:申请月卡</p>
 */
public class ApplyCarCardActivity
        extends BaseActivity<ApplyCarCardPresenter>
        implements ApplyCarCardContract.View, View.OnClickListener {

    /**
     * ll_1 to ll_6 group the form into sections; type1Show, type2Show and type3Show hide or reveal
     * them per mode, and new-card mode hides only ll_4.
     */
    @BindView(R.id.ll_1)
    View ll_1;
    @BindView(R.id.ll_2)
    View ll_2;
    @BindView(R.id.ll_3)
    View ll_3;
    @BindView(R.id.ll_4)
    View ll_4;
    @BindView(R.id.ll_5)
    View ll_5;
    @BindView(R.id.lccv_apply_car_card_parking_name)
    LineControllerCenterView lccv_apply_car_card_parking_name;
    @BindView(R.id.lccv_apply_car_card_user_name)
    LineControllerCenterView lccv_apply_car_card_user_name;
    @BindView(R.id.lccv_apply_car_card_name)
    LineControllerCenterView lccv_apply_car_card_name;
    @BindView(R.id.lccv_apply_car_card_phone)
    LineControllerCenterView lccv_apply_car_card_phone;
    @BindView(R.id.lccv_apply_car_card_type)
    LineControllerCenterView lccv_apply_car_card_type;
    @BindView(R.id.lccv_apply_car_card_num)
    LineControllerCenterView lccv_apply_car_card_num;
    @BindView(R.id.lccv_apply_car_card_months)
    LineControllerCenterView lccv_apply_car_card_months;
    @BindView(R.id.lccv_apply_car_card_end_date)
    LineControllerCenterView lccv_apply_car_card_end_date;
    @BindView(R.id.lccv_apply_car_card_start_date)
    LineControllerCenterView lccv_apply_car_card_start_date;
    @BindView(R.id.lccv_apply_car_card_client_name)
    LineControllerCenterView lccv_apply_car_card_client_name;
    @BindView(R.id.lccv_apply_car_card_phone2)
    LineControllerCenterView lccv_apply_car_card_phone2;
    @BindView(R.id.lccv_apply_car_card_type2)
    LineControllerCenterView lccv_apply_car_card_type2;
    @BindView(R.id.lccv_apply_car_card_onenum)
    LineControllerCenterView lccv_apply_car_card_onenum;
    @BindView(R.id.ll_6)
    View ll_6;
    @BindView(R.id.sv_bottom)
    ScrollView sv_bottom;
    @BindView(R.id.rv_apply_car_card)
    RecyclerView rv_apply_car_card;
    @BindView(R.id.view_apply_car_card_collection)
    View view_apply_car_card_collection;
    @BindView(R.id.txt_apply_car_card_amount)
    TextView txt_apply_car_card_amount;
    @BindView(R.id.tv_apply_car_card_success)
    TextView tv_apply_car_card_success;
    @BindView(R.id.lccv_apply_car_card_change_money)
    LineControllerCenterView lccv_apply_car_card_change_money;
    @BindView(R.id.lccv_apply_car_card_start_date2)
    LineControllerCenterView lccv_apply_car_card_start_date2;
    @BindView(R.id.lccv_apply_car_card_end_date2)
    LineControllerCenterView lccv_apply_car_card_end_date2;
    @BindView(R.id.lccv_apply_car_card_discount1)
    LineControllerCenterView lccv_apply_car_card_discount1;
    @BindView(R.id.lccv_apply_car_card_discount2)
    LineControllerCenterView lccv_apply_car_card_discount2;
    @BindView(R.id.edit_apply_car_card_edit)
    EditText edit_apply_car_card_edit;
    @BindView(R.id.txt_apply_car_card_payment)
    TextView txt_apply_car_card_payment;
    /**
     * Spacer made visible while a plate-number EditText in the list has focus, and hidden again in
     * onClick before any click is handled.
     */
    @BindView(R.id.view_booth)
    View view_booth;

    private int getType;//0.申请月卡  1.修改月卡  2.续费月卡  3.月卡变更
    /**
     * Parking lots last loaded by listParkingNames; the parking and discount click handlers check
     * it is non-empty before going on.
     */
    private List<ProjectEntity> projectEntityList;
    /**
     * Card rules last returned by listCardRules, labelled by card type name in the picker.
     */
    private List<ProjectEntity> parkingEntityList;
    /**
     * Last chosen index in each picker (parking, card type, discount), passed to setSelectOptions
     * so a reopened picker starts on the previous choice; all start at 0.
     */
    private int optionsParking, optionstype, optionsCardDiscount;
    /**
     * Id of the chosen parking lot, from the parking picker or, in change mode, from the loaded
     * card; used as the key for listCardRules and sent on insert.
     */
    private String parkingId;
    /**
     * Starts as the intent's card id, but choosing a card type in the picker overwrites it with
     * that rule's id; postCardCost and the new-card submit send it as "cardRuleId", while renew
     * and change send it as "cardId".
     */
    private String cardId;
    /**
     * Price returned by getMonthlyCardCost, sent as "totalPrice" on a new-card submit; it stays
     * null if no price was fetched.
     */
    private String cost;
    /**
     * Empty until a discount is picked; every request that builds a map adds "discountId" only
     * when this is non-empty.
     */
    private String discountId = "";
    private String cardRuleDiscountId = "";//优惠券查询需要的月卡规则id
    private ApplyCarCardAdapter cardAdapter;
    /**
     * Card loaded by getCardInfo; the edit submit serializes it into a map and overrides the
     * edited fields, so it must have arrived before the edit button is tapped.
     */
    private ApplyCarCardEntity entity;//月卡详情
    /**
     * Start time in milliseconds from editTime's start picker plus 1000; null until that picker is
     * used, which turns off the end-date check.
     */
    private Long starTime;

    /**
     * Rule chosen in the change-mode picker; when the months fields are empty its presence makes
     * postCardCost request a change amount, and the change submit requires it.
     */
    private String cardRuleId;
    /**
     * Amount and kind ("1.0", "2.0" or "3.0") set by getCardComboChangeMoney; changeType also
     * steers the payment button label and how insertCardCar ends.
     */
    private String changeMoney;
    private String changeType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies mPresenter before initData runs.
        DaggerApplyCarCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_car_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Mode defaults to 0 (new card) when the extra is missing; cardId may be null for a new
        // card.
        getType = getIntent().getIntExtra("type", 0);
        cardId = getIntent().getStringExtra("cardId");

        rv_apply_car_card.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports focus changes on its plate EditTexts so the spacer below the list
        // appears only while one is being typed in.
        cardAdapter = new ApplyCarCardAdapter(this, new ApplyCarCardAdapter.OnFocusChangeListener() {
            @Override
            public void onFocusChangeListener(EditText editText, boolean hasFocus) {
                view_booth.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        rv_apply_car_card.setAdapter(cardAdapter);
        // Start date defaults to today in the yy-mm-dd format that TimeUtil also uses when a date
        // is picked, so quotes can be computed without opening the picker.
        lccv_apply_car_card_start_date.setContent(TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymmdd()));
        // Passes 11, the same length the new-card submit requires of the phone number.
        lccv_apply_car_card_phone.getContentTextLength(11);

        // Only edit, renew and change launches carry a cardId; the details arrive later through
        // getCardInfo, which adds the plate rows.
        if (DataTool.isNotEmpty(cardId)) {
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("cardId", cardId);
            mPresenter.getCardInfo(baseMap);
        }

        initListener();

        // Each existing-card mode shows its own sections; new-card mode starts with one empty
        // plate row and loads parking lots without opening the picker (isShow false).
        if (getType == 1) {//修改
            setTopTitle("修改");
            type1Show();
        } else if (getType == 2) {//续费
            setTopTitle("续费");
            type2Show();
        } else if (getType == 3) {//变更
            setTopTitle("月卡变更");
            type3Show();
        } else {
            ll_4.setVisibility(View.GONE);
            cardAdapter.addData(new ApplyCarCardEntity());
            setTopTitle("新增月卡");
            mPresenter.listParkingNames(AppInfo.getProjectEntity().getProjectId(), false);
        }

        // Parking-count edits are debounced: each change drops the pending message 1 and posts a
        // new one 1000 ms later, so only the last keystroke triggers a price request; clearing the
        // field cancels it.
        lccv_apply_car_card_num.getmContentText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.removeMessages(1);
                if (DataTool.isNotEmpty(s)) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });

        // Month-count edits post message 0, which asks for both price and end date once typing
        // pauses for 1000 ms.
        lccv_apply_car_card_months.getmContentText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.removeMessages(0);
                if (DataTool.isNotEmpty(s)) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        });

        // Renewal months share message 0 with the months field, so an edit in either replaces the
        // other's pending request; postCardCost then sees the months field empty and requests a
        // renewal amount instead.
        lccv_apply_car_card_onenum.getmContentText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                handler.removeMessages(0);
                if (DataTool.isNotEmpty(s)) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        });
    }

    /**
     * Only the delete icon is handled; it removes that plate row from the adapter, which the
     * submit later reads.
     */
    public void initListener(){
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.iv_apply_car_card_numberplate_delete:
                        cardAdapter.remove(position);
                        break;
                }
            }
        });
    }

    /**
     * Bound to the looper of the thread that builds the activity, so handleMessage, and the view
     * reads in postCardCost, run there after the delay.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Message 1 asks for the price only; any other code, including 0, falls to default and
            // asks for both price and end date.
            switch (msg.what) {
                case 1:
                    postCardCost(1);
                    break;
                case 2:
                    postCardCost(2);
                    break;
                default:
                    postCardCost(0);
                    break;
            }
        }
    };

    /**
     * Edit mode hides ll_1 and the payment area and shows the save button, which submits through
     * updateCardCar.
     */
    private void type1Show() {
        ll_1.setVisibility(View.GONE);
        view_apply_car_card_collection.setVisibility(View.GONE);//支付
        tv_apply_car_card_success.setVisibility(View.VISIBLE);
    }

    /**
     * Renew mode hides ll_1 to ll_4 and shows ll_6 and the payment area.
     */
    private void type2Show() {
        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);
        ll_4.setVisibility(View.GONE);
        view_apply_car_card_collection.setVisibility(View.VISIBLE);
        tv_apply_car_card_success.setVisibility(View.GONE);
        ll_6.setVisibility(View.VISIBLE);
    }

    /**
     * Change mode matches renew mode except that ll_5 is shown instead of ll_6.
     */
    private void type3Show() {
        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);
        ll_4.setVisibility(View.GONE);
        view_apply_car_card_collection.setVisibility(View.VISIBLE);
        tv_apply_car_card_success.setVisibility(View.GONE);
        ll_5.setVisibility(View.VISIBLE);
    }

    //返回的车场名称(1手动选择,0自动默认)
    @Override
    public void listParkingNames(List<ProjectEntity> projectEntityList, boolean isShow) {
        // The list is always cached; the picker opens only when the user tapped the parking row
        // (isShow true), not on the silent load at start.
        this.projectEntityList = projectEntityList;
        if (isShow) {
            showParkingName(projectEntityList, 1);
        }
    }

    //修改成功
    @Override
    public void updateCardCar(boolean b) {
        // An edit save ends the screen whatever the boolean says.
        killMyself();
    }

    //价钱
    @Override
    public void getMonthlyCardCost(String endTime) {
        // The price string is kept for "totalPrice" and shown with a yuan sign, e.g. "120"
        // displays as "¥ 120".
        cost = endTime;
        txt_apply_car_card_amount.setText("¥ " + endTime);
    }

    //时间
    @Override
    public void getCardCarEndTime(String endTime) {
        lccv_apply_car_card_end_date.setContent(endTime);
    }

    //申请月卡成功
    @Override
    public void insertCardCar(Map<String, Object> map) {
        // changeType is set only by a change quote, so for a new card it is null and the else
        // branch decides between paying and a direct collection.
        if ("3.0".equals(changeType)) {
            showMessage("操作成功");
            killMyself();
        } else if ("2.0".equals(changeType)) {
            showMessage("退款成功");
            killMyself();
        } else {
            // payState is compared by its string form, so only a value whose String.valueOf is
            // "1.0" (such as the double 1.0) opens payment; an integer 1 gives "1" and takes the
            // collection branch.
            if ("1.0".equals(String.valueOf(map.get("payState")))) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(this, PaymentActivity.class);
                // The whole response map is handed to the payment screen as JSON along with the
                // payer name from the form.
                bundle.putString("json", GsonU.getInstance().getJsonStringByEntity(map));
                bundle.putString("payerUserName", lccv_apply_car_card_user_name.getContent());
                intent.putExtras(bundle);
                // When this request returns, onActivityResult takes its else branch and closes
                // this screen.
                startActivityForResult(intent, 12580);
            } else {
                showMessage("收款成功");
                killMyself();
            }
        }
    }

    //月卡类型集合
    @Override
    public void listCardRules(List<ProjectEntity> parkingEntityList) {
        // A fresh rule list always opens the picker (type 2), which in change mode routes the
        // choice to the change quote.
        this.parkingEntityList = parkingEntityList;
        showParkingName(parkingEntityList, 2);
    }

    //月卡详情
    @Override
    public void getCardInfo(ApplyCarCardEntity entity) {
        this.entity = entity;
        // Seeds the discount lookup with the card's current rule so renew mode can list discounts
        // without a type being picked.
        cardRuleDiscountId = entity.getCardRuleId();
        edit_apply_car_card_edit.setText(this.entity.getRemark());
        lccv_apply_car_card_num.setContent(entity.getParkingNum());
        lccv_apply_car_card_client_name.setContent(entity.getUserName());
        lccv_apply_car_card_phone2.setContent(entity.getUserPhone());
        lccv_apply_car_card_start_date2.setContent(entity.getStartTime());
        lccv_apply_car_card_end_date2.setContent(entity.getEndTime());
        // Stored plates are a comma-joined string; each part becomes one adapter row, e.g. "A1,B2"
        // gives two rows.
        String[] plateNumber = entity.getCarNumbers().split(",");

        for (String s : plateNumber) {
            ApplyCarCardEntity applyCarCardEntity = new ApplyCarCardEntity();
            applyCarCardEntity.setNumberplate(s);
            cardAdapter.addData(applyCarCardEntity);
        }

        // Change mode also fills the header fields and parkingId so the type2 picker can load the
        // card rules of the same parking lot.
        if (getType == 3) {
            lccv_apply_car_card_user_name.setContent(entity.getUserName());
            lccv_apply_car_card_name.setContent(entity.getCardName());
            parkingId = entity.getParkingId();
        }
    }

    //金额请求
    @Override
    public void getCardComboChangeMoney(String changeMoney, String changeType) {
        // Saved for the change submit and the refund result; the label follows changeType, and any
        // other value leaves the button text unchanged.
        this.changeMoney = changeMoney;
        this.changeType = changeType;
        txt_apply_car_card_amount.setText("¥ " + changeMoney);
        lccv_apply_car_card_change_money.setContent(changeMoney);
        if ("1.0".equals(changeType)) {
            txt_apply_car_card_payment.setText("收款");
        } else if ("2.0".equals(changeType)) {
            txt_apply_car_card_payment.setText("退款");
        } else if ("3.0".equals(changeType)) {
            txt_apply_car_card_payment.setText("变更");
        }
    }

    //优惠券
    @Override
    public void listCardDiscount(List<ProjectEntity> list) {
        // An empty or null list shows a notice instead of an empty picker.
        if (DataTool.isNotEmpty(list)) {
            showParkingName(list, 3);
        } else {
            showMessage("该月卡未设置优惠");
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, since a callback can arrive after
        // it has finished.
        if (ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog when the screen leaves the foreground, e.g. while the
        // payment screen is on top.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarTextFinish(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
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
     * Builds one wheel picker for three lists: 1 parking lots, 2 card rules, 3 discounts; type
     * picks both the label read from each entry and the saved index to preselect.
     */
    private void showParkingName(List<ProjectEntity> projectEntityList, int type) {
        // 条件选择器初始化
        final List<String> list = new ArrayList<>();
        // Set inside the loop, so an empty list leaves it 0 and the picker opens with no rows.
        int options = 0;
        for (int i = 0; i < projectEntityList.size(); i++) {
            if (type == 1) {//车场
                options = optionsParking;
                list.add(projectEntityList.get(i).getParkingName());
            } else if (type == 2) {//类型
                options = optionstype;
                list.add(projectEntityList.get(i).getCardTypeName());
            } else if (type == 3) {
                options = optionsCardDiscount;
                list.add(projectEntityList.get(i).getComboName());
            }
        }
        // The listener captures the passed list, so option1 indexes the same entries whose labels
        // were shown.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                if (getType == 3) {
                    // In change mode every selection, whatever its type, is stored as the new card
                    // rule and the change quote is requested through postCardCost(3).
                    cardRuleId = projectEntityList.get(option1).getId();
                    optionstype = option1;
                    lccv_apply_car_card_type2.setContent(projectEntityList.get(option1).getCardTypeName());
                    postCardCost(3);
                } else {
                    // Picking a parking lot only records it; card types must then be loaded again
                    // for that lot.
                    if (type == 1) {
                        parkingId = projectEntityList.get(option1).getParkingId();
                        optionsParking = option1;
                        lccv_apply_car_card_parking_name.setContent(projectEntityList.get(option1).getParkingName());
                    }
                    if (type == 2) {
                        cardId = projectEntityList.get(option1).getId();
                        // The same rule id goes to cardId for pricing and to cardRuleDiscountId
                        // for discount lookups; postCardCost(0) then asks for both price and end
                        // date.
                        cardRuleDiscountId = projectEntityList.get(option1).getId();
                        optionstype = option1;
                        lccv_apply_car_card_type.setContent(projectEntityList.get(option1).getCardTypeName());
                        postCardCost(0);
                    }
                    // A discount is shown in the renew-section row or the new-card row depending
                    // on mode, then only the price is requested again (1).
                    if (type == 3) {
                        discountId = projectEntityList.get(option1).getId();//优惠券id
                        optionsCardDiscount = option1;
                        if (getType == 2) {
                            lccv_apply_car_card_discount2.setContent(projectEntityList.get(option1).getComboName());
                        } else {
                            lccv_apply_car_card_discount1.setContent(projectEntityList.get(option1).getComboName());
                        }
                        postCardCost(1);
                    }
                }
            }
        });

        // Must be set on the builder before build(), so the built picker opens on the last index
        // chosen for this list.
        builder.setSelectOptions(options);

        OptionsPickerView wheelView = builder.build();

        // Only the first wheel is used; option2 and option3 are ignored by the listener.
        wheelView.setPicker(list, null, null);
        wheelView.show();
    }

    /**
     * Chooses the quote by which field has content: the months field means a new-card quote, else
     * renewal months mean a renewal quote, else a chosen change rule means a change quote; type
     * only matters in the first case.
     */
    public void postCardCost(int type) {
        // Example: months "3", parking count "2" and type 0 send monthNum 3, parkingNum 2,
        // cardRuleId and startTime, and request both price and end date.
        if (DataTool.isNotEmpty(lccv_apply_car_card_months.getContent())) {
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("monthNum", lccv_apply_car_card_months.getContent());//购买月数
            baseMap.put("cardRuleId", cardId);//月卡类型id
            baseMap.put("parkingNum", lccv_apply_car_card_num.getContent());//车位数量
            baseMap.put("startTime", lccv_apply_car_card_start_date.getContent());
            if (DataTool.isNotEmpty(discountId)) {
                baseMap.put("discountId", discountId);//优惠券id
            }
            // Type 1 needs a parking count for the price; type 2 (a new start date) needs a start
            // date for the end date; any other type tries both, each under its own check.
            if (type == 1) {
                if (DataTool.isNotEmpty(lccv_apply_car_card_num.getContent())) {
                    mPresenter.getMonthlyCardCost(baseMap);
                }
            } else if (type == 2) {
                if (DataTool.isNotEmpty(lccv_apply_car_card_start_date.getContent())) {
                    mPresenter.getCardCarEndTime(baseMap);
                }
            } else {
                if (DataTool.isNotEmpty(lccv_apply_car_card_num.getContent())) {
                    mPresenter.getMonthlyCardCost(baseMap);
                }
                if (DataTool.isNotEmpty(lccv_apply_car_card_start_date.getContent())) {
                    mPresenter.getCardCarEndTime(baseMap);
                }
            }
        } else if (DataTool.isNotEmpty(lccv_apply_car_card_onenum.getContent())) {
            // The renewal quote uses the card's own id rather than a rule id, plus any chosen
            // discount.
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("continueMonthNum", lccv_apply_car_card_onenum.getContent());//续期月数
            baseMap.put("cardId", cardId);//月卡信息id
            if (DataTool.isNotEmpty(discountId)) {
                baseMap.put("discountId", discountId);//优惠券id
            }
            mPresenter.queryCardContinueMoney(baseMap);
        } else if (DataTool.isNotEmpty(cardRuleId)) {
            // The change quote sends the current card and the chosen new rule; its answer arrives
            // in getCardComboChangeMoney.
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("cardId", cardId);//月卡id
            baseMap.put("cardRuleId", cardRuleId);//变更月卡类型id
            mPresenter.getCardComboChangeMoney(baseMap);
        }
    }

    @Override
    @OnClick({R.id.lccv_apply_car_card_parking_name, R.id.lccv_apply_car_card_type, R.id.lccv_apply_car_card_end_date2,
            R.id.tv_apply_car_card_success, R.id.txt_apply_car_card_add, R.id.txt_apply_car_card_payment, R.id.lccv_apply_car_card_discount1,
            R.id.lccv_apply_car_card_type2, R.id.lccv_apply_car_card_discount2, R.id.lccv_apply_car_card_start_date, R.id.lccv_apply_car_card_start_date2,
            2131297209})
    public void onClick(View view) {
        // Any click first closes an open plate keyboard and hides the spacer so the picker or
        // submit does not open behind it.
        if (DataTool.isNotEmpty(cardAdapter)&&DataTool.isNotEmpty(cardAdapter.getEditFocusChange())) {
            view_booth.setVisibility(View.GONE);
            cardAdapter.hideCustomInput(cardAdapter.getEditFocusChange());
        }
        switch (view.getId()) {
            case R.id.lccv_apply_car_card_parking_name://车场名称
                // With no cached lots the presenter loads them with isShow true, so
                // listParkingNames opens the picker when they arrive.
                if (DataTool.isEmpty(projectEntityList) || projectEntityList.size() <= 0) {
                    mPresenter.listParkingNames(AppInfo.getProjectEntity().getProjectId(), true);
                } else {
                    showParkingName(projectEntityList, 1);
                }
                break;
            case R.id.lccv_apply_car_card_type://月卡类型
                // Card types depend on the chosen lot, so both the cached lot list and a parking
                // name must be present.
                if (DataTool.isNotEmpty(projectEntityList) && DataTool.isNotEmpty(lccv_apply_car_card_parking_name.getContent())) {
                    mPresenter.listCardRules(parkingId);
                } else {
                    showMessage("请先选择车场");
                }
                break;
            case R.id.lccv_apply_car_card_type2:
                // Change mode has no parking picker; parkingId comes from the loaded card, so it
                // is unset if the details have not yet arrived.
                mPresenter.listCardRules(parkingId);
                break;
            case R.id.lccv_apply_car_card_discount1:
            case R.id.lccv_apply_car_card_discount2:
                // Renew mode looks up discounts for the card's loaded rule at once; new-card mode
                // first requires a lot and a card type, and the type picker sets
                // cardRuleDiscountId.
                if (getType == 2) {
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("cardRuleId", cardRuleDiscountId);
                    baseMap.put("discountType", "1");
                    mPresenter.queryCardDiscountList(baseMap);
                } else {
                    if (DataTool.isNotEmpty(projectEntityList) && DataTool.isNotEmpty(lccv_apply_car_card_parking_name.getContent())) {
                        if (DataTool.isNotEmpty(lccv_apply_car_card_type.getContent())) {
                            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                            baseMap.put("cardRuleId", cardRuleDiscountId);
                            baseMap.put("discountType", "1");
                            mPresenter.queryCardDiscountList(baseMap);
                        } else {
                            showMessage("请先选择月卡");
                        }
                    } else {
                        showMessage("请先选择车场");
                    }
                }
                break;
            case R.id.lccv_apply_car_card_end_date2:
                // The second start and end rows edit the existing card's dates; editTime stores
                // the start so a later end pick can be compared with it.
                editTime(lccv_apply_car_card_end_date2, 2);
                break;
            case R.id.lccv_apply_car_card_start_date2:
                editTime(lccv_apply_car_card_start_date2, 1);
                break;
            case R.id.lccv_apply_car_card_start_date:
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View view) {

                        String time = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymmdd());
                        lccv_apply_car_card_start_date.setContent(time);
                        // A new start date triggers an end-date request (2) so the end field
                        // follows the start.
                        postCardCost(2);
                    }
                });

                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});//只显示年月日
                timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");//默认设置为年月日时分秒
                // Today is the earliest selectable date and there is no upper limit; the default
                // selection is also today.
                timePickerBuilder.setRangDate(Calendar.getInstance(), null);//设置起始  /结束值
                timePickerBuilder.setDate(Calendar.getInstance());//设置默认值

                timePickerBuilder.isDialog(true); //以对话框形式显示

                BasePickerView timePickerView = timePickerBuilder.build();
                // The picker is built as a dialog and its container and window are stretched to
                // full width and pinned to the bottom of the screen.
                Dialog mDialog = timePickerView.getDialog();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                timePickerView.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                timePickerView.show();
                break;
            // Adds an empty plate row; empty rows are skipped when the plates are joined on
            // submit.
            case R.id.txt_apply_car_card_add:
                cardAdapter.addData(new ApplyCarCardEntity());
                break;
            case R.id.tv_apply_car_card_success:
                // Joins non-empty plates with commas and drops the trailing comma, e.g. rows "A1",
                // "" and "B2" give "A1,B2"; if every row is empty, nothing is sent.
                StringBuffer stringBufferT = new StringBuffer();
                for (int i = 0; i < cardAdapter.getData().size(); i++) {
                    if (DataTool.isNotEmpty(cardAdapter.getData().get(i).getNumberplate())) {
                        stringBufferT.append(cardAdapter.getData().get(i).getNumberplate());
                        stringBufferT.append(",");
                    }
                }
                if (stringBufferT.length() > 0)
                    stringBufferT.delete(stringBufferT.length() - 1, stringBufferT.length());

                if (DataTool.isEmpty(stringBufferT)) {
                    showMessage("请输入车牌号");
                    return;
                }

                // Round-tripping the loaded card through JSON gives a map with all its fields, so
                // the update resends unchanged values and overrides only the edited ones below; if
                // that map comes back null the tap does nothing.
                Map<String, Object> mapT = GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(entity), Map.class);
                if (mapT == null) {
                    return;
                }

                mapT.put("carNumbers", stringBufferT.toString());//将折叠数组转换为字符串
                mapT.put("userName", lccv_apply_car_card_client_name.getContent());//客户名称
                mapT.put("userPhone", lccv_apply_car_card_phone2.getContent());//客户电话
                mapT.put("startTime", lccv_apply_car_card_start_date2.getContent());
                mapT.put("endTime", lccv_apply_car_card_end_date2.getContent());
                mapT.put("remark", edit_apply_car_card_edit.getText().toString().trim());

                // The presenter's success callback is updateCardCar, which closes the screen.
                mPresenter.updateCardCar(mapT);
                break;
            case R.id.txt_apply_car_card_payment://支付
                if (getType == 2) {//续费
                    // Renewal requires a month count; it is sent as "monthNum" here, while the
                    // renewal quote sent it as "continueMonthNum".
                    if (DataTool.isEmpty(lccv_apply_car_card_onenum.getContent())) {
                        showMessage("请输入续租月数");
                        return;
                    }

                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("monthNum", lccv_apply_car_card_onenum.getContent());
                    baseMap.put("cardId", cardId);
                    if (DataTool.isNotEmpty(discountId)) {
                        baseMap.put("discountId", discountId);
                    }
                    mPresenter.continueCardCar(baseMap);
                } else if (getType == 3) {//变更
                    // A change needs a chosen rule and a quoted changeType; with no quote yet the
                    // tap returns without a message.
                    if (DataTool.isEmpty(cardRuleId)) {
                        showMessage("请选择变更月卡");
                        return;
                    }
                    if (DataTool.isEmpty(changeType)) {
                        return;
                    }
                    // A refund first opens the payment screen in refund mode to choose a refund
                    // method, and the change is submitted from onActivityResult once it returns.
                    if ("2.0".equals(changeType)) {//退款
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        intent.setClass(this, PaymentActivity.class);
                        bundle.putInt("type", 3);//退款
                        bundle.putString("projectId", AppInfo.getProjectEntity().getProjectId());
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 12680);
                    } else {
                        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                        baseMap.put("applySource", 1);
                        baseMap.put("cardId", cardId);//月卡id
                        baseMap.put("changeCardId", cardRuleId);//更换卡id
                        baseMap.put("changeMoney", changeMoney);//调整月卡支付金额
                        // changeType is a decimal string such as "1.0", so it is parsed as a
                        // double and truncated: "2.0" becomes 2. An empty changeType (no amount
                        // fetched yet) returns before this point.
                        baseMap.put("changeStatus", new Double(Double.valueOf(changeType)).intValue());//1收款，2退款，3变更
                        baseMap.put("dindoFlag", "ddy");
                        mPresenter.changeCardCombo(baseMap);
                    }
                } else {
                    // New-card checks run in order and stop at the first failure; an empty phone
                    // number fails the length check first, since its length 0 is under 11.
                    if (DataTool.isEmpty(lccv_apply_car_card_parking_name.getContent())) {
                        showMessage("请选择车场名称");
                        return;
                    }

                    if (DataTool.isEmpty(lccv_apply_car_card_user_name.getContent())) {
                        showMessage("请输入客户名称");
                        return;
                    }

                    if (lccv_apply_car_card_phone.getContent().length() < 11) {
                        showMessage("请输入正确手机号码");
                        return;
                    }

                    if (DataTool.isEmpty(lccv_apply_car_card_phone.getContent())) {
                        showMessage("请输入手机号码");
                        return;
                    }

                    if (DataTool.isEmpty(lccv_apply_car_card_type.getContent())) {
                        showMessage("请选择月卡类型");
                        return;
                    }

                    if (DataTool.isEmpty(lccv_apply_car_card_num.getContent())) {
                        showMessage("请输入车位数量");
                        return;
                    }

                    if (DataTool.isEmpty(lccv_apply_car_card_months.getContent())) {
                        showMessage("请输入开通月数");
                        return;
                    }

                    // Built only after every check passes, so an early return sends nothing.
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < cardAdapter.getData().size(); i++) {
                        if (DataTool.isNotEmpty(cardAdapter.getData().get(i).getNumberplate())) {
                            stringBuffer.append(cardAdapter.getData().get(i).getNumberplate());
                            stringBuffer.append(",");
                        }
                    }
                    if (stringBuffer.length() > 0)
                        stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());

                    if (DataTool.isEmpty(stringBuffer)) {
                        showMessage("请输入车牌号");
                        return;
                    }
                    baseMap.put("carNumbers", stringBuffer.toString());//将折叠数组转换为字符串
                    // Sends cardId, which by now holds the rule picked in the type picker.
                    baseMap.put("cardRuleId", cardId);//月卡id
                    baseMap.put("isHasHouse", 1);//用户是否有房
                    baseMap.put("remark", edit_apply_car_card_edit.getText().toString().trim());
                    baseMap.put("projectId", AppInfo.getProjectEntity().getProjectId());//项目id
                    baseMap.put("parkingId", parkingId);//车场id
                    baseMap.put("startTime", lccv_apply_car_card_start_date.getContent());
                    baseMap.put("endTime", lccv_apply_car_card_end_date.getContent());
                    baseMap.put("monthNum", lccv_apply_car_card_months.getContent());
                    baseMap.put("parkingNum", lccv_apply_car_card_num.getContent());
                    // The last fetched price, which may predate later edits if the debounced quote
                    // has not yet returned.
                    baseMap.put("totalPrice", cost);//月卡总价格
                    baseMap.put("userName", lccv_apply_car_card_user_name.getContent());//客户名称
                    baseMap.put("userPhone", lccv_apply_car_card_phone.getContent());//客户电话

                    if (DataTool.isNotEmpty(discountId)){
                        baseMap.put("discountId", discountId);
                    }

                    mPresenter.insertCardCar(baseMap);

                }
                break;
        }
    }

    //type 1 开始time 2结束time
    private void editTime(LineControllerCenterView view, int type) {
        // Type 1 picks a start date and records it; type 2 picks an end date and rejects it when
        // it falls before the recorded start.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View view1) {

                String time = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymmdd());
                if (type == 1) {
                    // Adding 1000 ms makes an end equal to the start fail the check: if both picks
                    // carry the same timestamp T, starTime is T + 1000, which is greater than T.
                    starTime = date.getTime() + 1000;
                } else {
                    // With no start picked in this session, any end date is accepted.
                    if (ObjectUtils.isNotEmpty(starTime)) {
                        if (starTime > date.getTime()) {
                            showMessage("开始时间要大于终止时间");
                            return;
                        }
                    }
                }
                // Reached only when the date was accepted; a rejected end date leaves the field
                // unchanged.
                view.setContent(time);
            }
        });

        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});//只显示年月日
        timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");//默认设置为年月日时分秒
        timePickerBuilder.setRangDate(Calendar.getInstance(), null);//设置起始  /结束值
        timePickerBuilder.setDate(Calendar.getInstance());//设置默认值

        timePickerBuilder.isDialog(true); //以对话框形式显示

        BasePickerView timePickerView = timePickerBuilder.build();
        Dialog mDialog = timePickerView.getDialog();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        timePickerView.getDialogContainerLayout().setLayoutParams(params);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12680 is the refund request started from the change flow; it submits the change with the
        // chosen refund method only when result data came back, and does nothing otherwise.
        if (requestCode == 12680) {//退款
            if (DataTool.isNotEmpty(data)) {
                String refundWayId = data.getStringExtra("refundWayId");
                String refundWayName = data.getStringExtra("refundWayName");
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();

                baseMap.put("applySource", 1);
                baseMap.put("cardId", cardId);//月卡id
                baseMap.put("changeCardId", cardRuleId);//更换卡id
                baseMap.put("changeMoney", changeMoney);//调整月卡支付金额
                // changeType is known here because the refund screen is opened only after a "2.0"
                // quote, which becomes the int 2.
                baseMap.put("changeStatus", new Double(Double.valueOf(changeType)).intValue());//1收款，2退款，3变更
                baseMap.put("dindoFlag", "ddy");
                baseMap.put("refundWayId", refundWayId);
                baseMap.put("refundWayName", refundWayName);

                mPresenter.changeCardCombo(baseMap);
            }
        } else {
            // Any other request code, including 12580 from the new-card payment, closes this
            // screen whatever the result code.
            finish();
        }
    }
}
