/*
 * Lets the user edit the monthly-card package of a charging item, which arrives as the "getEntity"
 * intent extra, and returns the edited entity with result code 2. initData picks the card to edit
 * and the starting tab, then initListener wires the save button, the tab strip and the two
 * package-type checkboxes, and ends by calling infoUi to fill the inputs. setParamDTO and
 * getPosition are the shared state: the tab listener reloads them, infoUi reads them, and the save
 * handler writes the inputs into setParamDTO and stores it back at getPosition.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerChargeTypeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargeTypePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:月卡套餐 </p>
 */
public class SetMealCardActivity extends BaseActivity<ChargeTypePresenter> implements ChargeTypeContract.View, CompoundButton.OnCheckedChangeListener {


    /**
     * Tab index 0 means new-energy car cards (cardType 2) and index 1 means electric bicycle cards
     * (cardType 1). The labels added in initData and the checks in the tab listener both follow
     * this order.
     */
    @BindView(R.id.ttsv_set_meal_tab_select)
    TopTabSelectView ttsv_set_meal_tab_select;
    private TopTabSelectAdapter selectAdapter;
    /**
     * It also picks the cardType given to a card created on save: true gives 2 and false gives 1.
     */
    private boolean isCarOrElectric = false;//false 是电动车月卡
    /**
     * This checkbox and the next one act as a pair of exclusive options through onCheckedChanged.
     */
    @BindView(R.id.cb_set_meal_cardn_time)
    CheckBox cb_set_meal_cardn_time;
    @BindView(R.id.cb_set_meal_cardn_number)
    CheckBox cb_set_meal_cardn_number;
    /**
     * On save this picks packageType 1 or 2, and also whether the content field goes to
     * cardFrequency or cardTime.
     */
    private boolean isNumOrTime = true;//true 按次 false按分钟
    @BindView(R.id.txt_set_meal_cardn_name)
    LineControllerView txt_set_meal_cardn_name;
    @BindView(R.id.txt_set_meal_cardn_content)
    LineControllerView txt_set_meal_cardn_content;
    @BindView(R.id.txt_set_meal_cardn_max)
    LineControllerView txt_set_meal_cardn_max;
    @BindView(R.id.txt_set_meal_cardn_price)
    LineControllerView txt_set_meal_cardn_price;
    @BindView(R.id.txt_set_meal_cardn_old_price)
    LineControllerView txt_set_meal_cardn_old_price;

    /**
     * The intent must carry this entity, because initData reads its card list without a null
     * check. It is changed in place and sent back whole as the result.
     */
    private ChargingItemListItemEntity getEntity;
    /**
     * This is the card being edited. It is null when the current tab has no card of its type, and
     * then save creates and appends one.
     */
    private ChargingItemListItemEntity.ChargeProjectCardSetParamDTO setParamDTO;
    /**
     * Index of setParamDTO in the entity's card list, used by the set() call on save.
     */
    private int getPosition;
    /**
     * This points at the entity's own card list, not a copy taken here. The tab listener searches
     * it.
     */
    private List<ChargingItemListItemEntity.ChargeProjectCardSetParamDTO> setParamDTOList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through the Dagger component, with this activity bound as the
        // contract view.
        DaggerChargeTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout, and the annotated fields are bound to it.
        return R.layout.activity_set_meal_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("月卡套餐");
        setTopBtnRight("保存");
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);
        // The cast needs the extra to be a serialized ChargingItemListItemEntity.
        getEntity = (ChargingItemListItemEntity) getIntent().getSerializableExtra("getEntity");

        for (int i = 0; i < getEntity.getChargeProjectCardSetParam().size(); i++) {
            // Reassigned on each pass, so it stays null when the card list is empty, and the tab
            // listener then finds no card.
            setParamDTOList = getEntity.getChargeProjectCardSetParam();

            // When several cards match, the last one wins. For example, with types [1, 2] the card
            // at index 1 is chosen and isCarOrElectric ends true. Entries of any other type are
            // skipped, and setParamDTO stays null if none match.
            if (setParamDTOList.get(i).getCardType() == 1) {//电动自行车
                setParamDTO = setParamDTOList.get(i);
                getPosition = i;
                isCarOrElectric = false;
            } else if (setParamDTOList.get(i).getCardType() == 2) {//新能源汽车
                isCarOrElectric = true;
                getPosition = i;
                setParamDTO = setParamDTOList.get(i);
            }
        }


        // The label order must match the index mapping in the tab listener: 0 is car and 1 is
        // bicycle.
        List<String> typeKy = new ArrayList<>();
        typeKy.add("新能源汽车月卡");
        typeKy.add("电动自行车月卡");
        selectAdapter = ttsv_set_meal_tab_select.getAdapter(2);

        // Selects the tab that fits the card found above. With no card, isCarOrElectric is still
        // false, so the bicycle tab is shown.
        if (isCarOrElectric) {
            selectAdapter.setName("新能源汽车月卡");
        } else {
            selectAdapter.setName("电动自行车月卡");
        }
        selectAdapter.setNewData(typeKy);
        // This must run after setParamDTO is chosen, because initListener ends by filling the
        // inputs from it.
        initListener();
    }

    public void initListener() {
        // The debouncing listener ignores clicks that come right after a previous click.
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // With no matching card a fresh object of the selected tab's type is appended to
                // the list and becomes the entry at getPosition.
                if (DataTool.isEmpty(setParamDTO)) {
                    // The new card takes its type from the selected tab and goes to the end of the
                    // list. getPosition then points at that last slot.
                    setParamDTO = new ChargingItemListItemEntity.ChargeProjectCardSetParamDTO();
                    setParamDTO.setCardType(isCarOrElectric ? 2 : 1);
                    getEntity.getChargeProjectCardSetParam().add(setParamDTO);
                    getPosition = getEntity.getChargeProjectCardSetParam().size() - 1;
                }

                // An empty or non-integer field throws NumberFormatException, which shows the
                // message and leaves the screen open. Fields parsed before the failing one keep
                // their new values on setParamDTO, and a card appended above stays in the list.
                try {
                if (isNumOrTime) {//按次
                    setParamDTO.setPackageType(1);
                    setParamDTO.setCardFrequency(Integer.parseInt(txt_set_meal_cardn_content.getContent()));
                } else {//按分钟
                    setParamDTO.setPackageType(2);
                    setParamDTO.setCardTime(Integer.parseInt(txt_set_meal_cardn_content.getContent()));
                }

                // Power and both prices are parsed as whole numbers, so an input such as "9.9" is
                // rejected.
                setParamDTO.setMaxPower(Integer.parseInt(txt_set_meal_cardn_max.getContent()));
                setParamDTO.setPrice(Integer.parseInt(txt_set_meal_cardn_price.getContent()));
                setParamDTO.setOriginalPrice(Integer.parseInt(txt_set_meal_cardn_old_price.getContent()));
                } catch (NumberFormatException e) {
                    showMessage("请输入整数");
                    return;
                }
                // The name is not checked, and it is only written after every numeric field has
                // parsed.
                setParamDTO.setCardName(txt_set_meal_cardn_name.getContent());
                // For a newly appended card this puts the same object back into its own slot. For
                // an existing card it writes to the index found when the card was chosen.
                getEntity.getChargeProjectCardSetParam().set(getPosition, setParamDTO);

                Intent intent = new Intent();
                intent.putExtra("getEntity", getEntity);
                // Returns the whole entity with all its cards, not just the edited one.
                setResult(2, intent);
                killMyself();

            }
        });
        ttsv_set_meal_tab_select.setCheckListener((adapter, view, position) -> {
            String s = (String) adapter.getData().get(position);
            selectAdapter.setName(s);
            // setParamDTO is cleared first so that it stays null when the chosen type has no card.
            // A later save then creates a card of the type set on the next line.
            setParamDTO = null;
            isCarOrElectric = 0 == position;

            if (0 == position) {//新 能源汽车月卡
                if (DataTool.isNotEmpty(setParamDTOList)) {

                    for (int i = 0; i < setParamDTOList.size(); i++) {

                        // As in initData, the last match wins, and infoUi runs for each match.
                        // When nothing matches, the inputs keep the values shown for the previous
                        // tab.
                        if (setParamDTOList.get(i).getCardType() == 2) {//新能源汽车月卡
                            setParamDTO = setParamDTOList.get(i);
                            getPosition = i;
                            infoUi();
                        }
                    }
                }
            } else if (1 == position) {////电动自行车月卡

                if (DataTool.isNotEmpty(setParamDTOList)) {

                    for (int i = 0; i < setParamDTOList.size(); i++) {//电动自行车

                        if (setParamDTOList.get(i).getCardType() == 1) {
                            setParamDTO = setParamDTOList.get(i);
                            getPosition = i;
                            infoUi();
                        }
                    }
                }
            }

            // Redraws the strip so the label passed to setName shows as selected.
            selectAdapter.notifyDataSetChanged();
        });

        // The listeners are attached before setChecked(true), so that call already runs
        // onCheckedChanged for the per-count option.
        cb_set_meal_cardn_time.setOnCheckedChangeListener(this);
        cb_set_meal_cardn_number.setOnCheckedChangeListener(this);
        cb_set_meal_cardn_number.setChecked(true);
        // The lcvConetent calls put the unit text on each input: count for content, W for power
        // and yuan for both prices.
        lcvConetent("  次", "套餐内容", txt_set_meal_cardn_content);
        lcvConetent("  W", "最大功率", txt_set_meal_cardn_max);
        lcvConetent("  元", "套餐售价", txt_set_meal_cardn_price);
        lcvConetent("  元", "套餐原价", txt_set_meal_cardn_old_price);

        // Fills the inputs from the card chosen in initData. It does nothing when there is none.
        infoUi();

    }

    private void infoUi() {
        // With no card the inputs are left as they are.
        if (DataTool.isEmpty(setParamDTO)) {
            return;
        }

        txt_set_meal_cardn_name.setContent(setParamDTO.getCardName());

        // The content set here by cardType is always overwritten by the packageType branch below.
        if (setParamDTO.getCardType() == 1) {
            txt_set_meal_cardn_content.setContent("" + setParamDTO.getCardFrequency());
        } else if (setParamDTO.getCardType() == 2) {
            txt_set_meal_cardn_content.setContent("" + setParamDTO.getCardTime());
        }
        txt_set_meal_cardn_max.setContent("" + setParamDTO.getMaxPower());
        txt_set_meal_cardn_price.setContent("" + setParamDTO.getPrice());
        txt_set_meal_cardn_old_price.setContent("" + setParamDTO.getOriginalPrice());

        // Any packageType other than 1, including an unset default, is treated as per minute.
        // Checking a box fires onCheckedChanged, which switches the unit and unchecks the other
        // box before the content is set here.
        if (setParamDTO.getPackageType() == 1) {
            cb_set_meal_cardn_number.setChecked(true);
            txt_set_meal_cardn_content.setContent("" + setParamDTO.getCardFrequency());
        } else {
            cb_set_meal_cardn_time.setChecked(true);
            txt_set_meal_cardn_content.setContent("" + setParamDTO.getCardTime());
        }

    }


    @Override
    public void showLoading() {
        // The dialog is only shown while the activity is not finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any loading dialog that is still open when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the text as a snackbar through the ArmsUtils helper.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            // The bundle is optional, and without one the target starts with no extras.
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 设置输入项的单位文字并加粗
     *
     * @param str     单位文字
     * @param strName 输入项名称(未使用)
     * @param view    要设置的输入项
     */
    private void lcvConetent(String str, String strName, LineControllerView view) {
        if (DataTool.isEmpty(view)) {//防止进来为空
            return;
        }
        view.getTxtContent().setText(str);
        view.getTxtContent().setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checking one box unchecks the other. Unchecking a box does nothing, so tapping the
        // checked box leaves both unchecked while isNumOrTime keeps its last value.
        switch (buttonView.getId()) {

            case R.id.cb_set_meal_cardn_number://按次
                if (cb_set_meal_cardn_number.isChecked()) {//按次
                    isNumOrTime = true;
                    // This setChecked(false) calls back into this method for the other box. The
                    // isChecked guard makes that call do nothing.
                    cb_set_meal_cardn_time.setChecked(false);
                    lcvConetent("  次", "套餐内容", txt_set_meal_cardn_content);

                    // The content is refilled from the current card, so switching shows its stored
                    // count or minutes. Without a card the typed text stays.
                    if (DataTool.isNotEmpty(setParamDTO)) {
                        txt_set_meal_cardn_content.setContent("" + setParamDTO.getCardFrequency());
                    }
                }

                break;
            case R.id.cb_set_meal_cardn_time://按分钟
                if (cb_set_meal_cardn_time.isChecked()) {//按分钟
                    isNumOrTime = false;
                    cb_set_meal_cardn_number.setChecked(false);
                    lcvConetent("  分钟", "套餐内容", txt_set_meal_cardn_content);

                    if (DataTool.isNotEmpty(setParamDTO)) {
                        // Shows the card's stored minutes in place of its count.
                        txt_set_meal_cardn_content.setContent("" + setParamDTO.getCardTime());
                    }
                }
                break;
        }
    }
}
