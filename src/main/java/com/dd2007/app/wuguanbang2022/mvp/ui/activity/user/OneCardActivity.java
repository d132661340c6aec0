/*
 * Shows the signed-in user's cards for one project as swipeable pages, and lets the user switch
 * project, add a card through the scan screen, or open a manager screen for the card on view.
 * initData reads the current project and the project list from AppInfo, asks the presenter for
 * cards, and then installs the pager adapter. The presenter answers through myCard, which refills
 * the one cards list that both the adapter and the page listener read. The picker uses the id and
 * name lists built in initData, which line up by index. When the manager screen returns OK, an
 * enable or disable request goes out for the returned card unless the result flags a bind or
 * cancel, or carries a sign of -1.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerOneCardComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.OneCardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.OneCardPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的一卡通
 */
public class OneCardActivity extends BaseActivity<OneCardPresenter> implements OneCardContract.View, View.OnClickListener {

    @BindView(R.id.withoutCard)
    CardView withoutCard;
    @BindView(R.id.oneCardList)
    ViewPager oneCardList;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.txt_project_select)
    TextView txt_project_select;
    @BindView(R.id.cardManager)
    FrameLayout cardManager;
    /**
     * The card on the visible page, set by onPageSelected and by myCard; null while the list is
     * empty.
     */
    private OneCardEntity currentDataBean;
    /**
     * The list behind the adapter; myCard clears and refills this same instance, so the adapter
     * never needs a new reference.
     */
    private final List<OneCardEntity> cards = new ArrayList<>();
    /** The project whose cards are shown: the selected one, or the one picked here. */
    private String projectId;

    /**
     * Filled together in initData, so name.get(i) and id.get(i) describe the same project, and one
     * picker position reads both.
     */
    private List<String> name = new ArrayList<>();
    private List<String> id = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_one_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("我的一卡通");
        // Stored so that the card request here and a later enOrDisableCard both use the project on
        // screen.
        projectId = AppInfo.getProjectEntity().getProjectId();
        mPresenter.myCard(AppInfo.getUserEntity().getId(),projectId);
        txt_project_select.setText(AppInfo.getProjectEntity().getProjectName());
        for (int i=0;i<AppInfo.getProjectEntityList().size();i++){
            id.add(AppInfo.getProjectEntityList().get(i).getProjectId());
            name.add(AppInfo.getProjectEntityList().get(i).getProjectName());
        }
        // myCard calls oneCardList.getAdapter(), which stays null until this runs.
        initListener();
    }

    @OnClick({R.id.withoutCard,R.id.btn_add,R.id.txt_project_select,R.id.cardManager})
    public void onClick(View view) {
        switch (view.getId()) {
            // Falls through: both the add button and the empty-state card open the scan screen
            // with no extras.
            case R.id.btn_add:
            case R.id.withoutCard:
                launchActivity(ScanActivity.class,null);
                break;
            case R.id.txt_project_select:
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(OneCardActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1,int options2,int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        projectId = id.get(options1);
                        mPresenter.myCard(AppInfo.getUserEntity().getId(),projectId);
                        txt_project_select.setText(name.get(options1));
                    }
                }).build();

                // Passing null for the second and third levels leaves a single-column picker over
                // the project names.
                pvOptions.setPicker(name, null, null);
                pvOptions.show();

                break;
            case R.id.cardManager:
                Intent intent1 = new Intent(this, CardManagerActivity.class);
                // Hands the card shown to the manager screen; null while there is none.
                intent1.putExtra("card_bean", currentDataBean);
                // 10001 is the request code that onActivityResult checks for.
                startActivityForResult(intent1, 10001);
                break;
        }
    }

    public void initListener() {
        oneCardList.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return cards.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are built again when the list is reloaded, so a changed state shows
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The balance shows with two decimals in the default locale, for example 12.5
                // becomes "12.50".
                OneCardEntity card = cards.get(position);
                View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_one_card, container, false);
                ((TextView) page.findViewById(R.id.txt_card_no)).setText(card.getCardNo());
                ((TextView) page.findViewById(R.id.txt_card_balance)).setText(String.format("%.2f", card.getChargeBalance()));
                ((TextView) page.findViewById(R.id.txt_card_state)).setText(card.getDisableStateString());
                // The page is added and then returned as its own key, because isViewFromObject
                // matches by identity.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // This fires only on a page change, so myCard also sets currentDataBean after each reload.
        oneCardList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentDataBean = cards.get(position);
            }
        });
    }

    @Override
    public void showLoading() {
        // Skips the dialog once the activity is finishing or gone, so it is not shown over a dead
        // window.
        if(ActivityUtils.isActivityAlive(this)){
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
        // Dismissed on pause so a loading dialog does not stay up over another screen.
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
        if (bundle != null) intent.putExtras(bundle);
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
    public void myCard(List<OneCardEntity> data) {
        // A null response is taken as no cards, which shows the empty-state card.
        cards.clear();
        if (data != null) {
            cards.addAll(data);
        }
        withoutCard.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        oneCardList.getAdapter().notifyDataSetChanged();
        // Clamps the pager index to the new list: with the pager on index 2 and a reload of 2
        // cards, min(2, 1) picks the second card.
        currentDataBean = cards.isEmpty() ? null : cards.get(Math.min(oneCardList.getCurrentItem(), cards.size() - 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent is read only for an OK result from the manager screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            OneCardEntity data_bean = (OneCardEntity) data.getSerializableExtra("card_bean");
            // A missing card_sign reads as 0 and missing flags as false; only an explicit -1
            // blocks the request.
            int card_sign = data.getIntExtra("card_sign", 0);
            boolean card_bind = data.getBooleanExtra("card_bind", false);
            boolean card_cancel = data.getBooleanExtra("card_cancel", false);
            // For example, sign 1 with both flags false sends enOrDisableCard with sign 1 for the
            // returned card's id.
            if (!card_cancel && !card_bind && card_sign != -1) {
                if (DataTool.isNotEmpty(data_bean)) {
                    mPresenter.enOrDisableCard(AppInfo.getUserEntity().getId(), projectId, data_bean.getCardId(), card_sign);
                }
            }
        }

    }
}
