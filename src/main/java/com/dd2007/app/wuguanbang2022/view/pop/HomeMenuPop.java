/*
 * Three menu entries each launch a screen through the home view and then close the popup: group
 * creation, scanning, and watermark video recording. The group entry forwards the conversation id
 * list and the logged-in tenant id inside a serializable map. The scan entry passes no bundle, and
 * the video entry passes a fixed bundle.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.mvp.contract.HomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddGroupActivity;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HomeMenuPop extends BasePopupWindow {
    public HomeMenuPop(Context context, HomeContract.View mView, List<String> conversationInfo) {
        super(context);
        init(context, mView, conversationInfo);
    }

    private void init(Context context, HomeContract.View homeView, List<String> conversationInfo) {
        setContentView(R.layout.pop_home_menu);
        TextView txtHomeMenuGroup = findViewById(R.id.txt_home_menu_group);
        TextView txtHomeMenuScan = findViewById(R.id.txt_home_menu_scan);
        TextView txtHomeMenuWatermarkPhoto = findViewById(R.id.txt_home_menu_watermark_photo);
        txtHomeMenuGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bundle bundle = new Bundle();
                // Adds imIds and tenantId to the map that BaseMap supplies, then stores the whole
                // map in the bundle under "baseMap".
                HashMap<String, Object> nameValuePairs = BaseMap.getInstance().getBaseMap();
                nameValuePairs.put("imIds", conversationInfo);
                // Reads the login entity at tap time, so one must be present by then.
                nameValuePairs.put("tenantId", MyApplication.getInstance().getLoginEntity().getTenantId());
                bundle.putSerializable("baseMap", nameValuePairs);
                // The screen is launched before the popup closes.
                homeView.launchActivity(AddGroupActivity.class, bundle);
                dismiss();
            }
        });
        txtHomeMenuScan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // A null bundle means the scan screen gets no extras.
                homeView.launchActivity(ScanActivity.class, null);
                dismiss();
            }
        });

        txtHomeMenuWatermarkPhoto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                Bundle bundle = new Bundle();
                // Three fixed extras configure the recording screen; every tap sends the same
                // values.
                bundle.putInt("typePath", 1);
                bundle.putInt("watermarkType", 1);
                bundle.putBoolean("isPyp", true);
                homeView.launchActivity(VideoRecordingActivity.class, bundle);
                dismiss();
            }
        });

    }
}
