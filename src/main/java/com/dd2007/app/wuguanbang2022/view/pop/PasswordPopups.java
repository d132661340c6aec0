/*
 * Displays a list of strings in a single-row grid and closes when the confirm button is pressed.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PwdPopAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PasswordPopups extends BasePopupWindow {

    private PwdPopAdapter adapter;

    public PasswordPopups(Context context, List<String> list) {
        super(context);
        init(context, list);
    }

    private void init(Context context, List<String> list) {
        setContentView(R.layout.popup_password);
        TextView tv = findViewById(R.id.sure);
        RecyclerView rvPwdPop = findViewById(R.id.rv_pop_pwd);
        // The span count equals the list size, so every item sits on one row; six entries give six
        // columns. GridLayoutManager rejects a span count below 1, so the list must not be empty.
        rvPwdPop.setLayoutManager(new GridLayoutManager(context, list.size()));
        adapter = new PwdPopAdapter();
        rvPwdPop.setAdapter(adapter);
        adapter.setNewData(list);
        // Only closes the popup and reports nothing back.
        tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });
    }
}
