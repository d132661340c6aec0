/*
 * Shows a popup listing two withdrawal options, with type 0 and type 1 and fixed names, as a
 * single-choice list, and reports the chosen StripeEntity to a listener on confirm. The
 * constructor's type pre-checks the matching option and records it in entity. A tap on a row, or
 * on a child view the adapter reports, clears every check, checks that row, stores it in entity
 * and redraws the list. Confirm hands entity to the listener and then dismisses; cancel only
 * dismisses.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccountOperationAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提现方式 pop
 */

public class AccountOperationPop extends BasePopupWindow {
    /**
     * Option checked at the moment confirm is tapped; it stays null when type is neither 0 nor 1
     * and no row has been tapped.
     */
    StripeEntity entity;

    public AccountOperationPop(Context context, int type, OnAccountOperationListener listener) {
        super(context);
        init(context, type, listener);
    }

    private void init(Context context, int type, OnAccountOperationListener listener) {
        setContentView(R.layout.pop_account_operation);
        RecyclerView rvRefuse = (RecyclerView) findViewById(R.id.rv_account_operation_list);
        TextView txtCancel = (TextView) findViewById(R.id.txt_account_operation_cancel);
        TextView txtSuccess = (TextView) findViewById(R.id.txt_account_operation_success);
        rvRefuse.setLayoutManager(new LinearLayoutManager(context));
        AccountOperationAdapter adapter = new AccountOperationAdapter(context);
        rvRefuse.setAdapter(adapter);

        // The order of adds fixes positions, type 0 at position 0 and type 1 at position 1, which
        // the click handlers look up by position.
        List<StripeEntity> typeList = new ArrayList<>();
        StripeEntity aaChartEntity0 = new StripeEntity();
        aaChartEntity0.setType(0);
        aaChartEntity0.setName("支付宝提现");
        StripeEntity aaChartEntity1 = new StripeEntity();
        aaChartEntity1.setType(1);
        aaChartEntity1.setName("银联提现");

        if (type == 0) {
            aaChartEntity0.setChecked(true);
            entity = aaChartEntity0;
        }
        typeList.add(aaChartEntity0);

        if (type == 1) {
            aaChartEntity1.setChecked(true);
            entity = aaChartEntity1;
        }
        typeList.add(aaChartEntity1);

        adapter.setNewData(typeList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every row first leaves exactly one row checked after the tap;
                // notifyDataSetChanged then redraws all rows so the old check disappears.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((StripeEntity) adapter.getData().get(i)).setChecked(false);
                }
                entity = (StripeEntity) adapter.getData().get(position);
                entity.setChecked(true);

                adapter.notifyDataSetChanged();

            }
        });

        // A child-view click reported by the adapter selects its row the same way a row click
        // does.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((StripeEntity) adapter.getData().get(i)).setChecked(false);
                }
                entity = (StripeEntity) adapter.getData().get(position);
                entity.setChecked(true);

                adapter.notifyDataSetChanged();
            }
        });

        // DebouncingOnClickListener filters rapid repeated taps, so cancel and confirm each act
        // once per tap burst.
        txtCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });

        // entity starts as the item pre-checked from type and is replaced by a tap; it is null only
        // when nothing is checked.
        txtSuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                listener.onAccountOperationListener(entity);
                dismiss();
            }
        });
    }

    public interface OnAccountOperationListener {
        /**
         * 提现方式 监听
         */
        void onAccountOperationListener(StripeEntity entity);
    }
}
