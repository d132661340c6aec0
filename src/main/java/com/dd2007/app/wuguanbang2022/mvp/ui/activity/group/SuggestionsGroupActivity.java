/*
 * Runs the group complaint form: a text box with a live character counter and a four-column grid
 * of up to six captured images. Tapping the add tile opens the capture screen for a result.
 * onActivityResult appends the returned file to selectList and refreshes the grid and the "n/6"
 * counter. Tapping an item previews it, and deleting one removes it from selectList by position.
 * Commit checks that some text was entered, shows the loading dialog, and closes the screen after
 * a delay.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGroupInfoLocalComponent;
import com.dd2007.app.wuguanbang2022.di.component.GroupInfoLocalComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupInfoLocalPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * @name 群组投诉
 */
public class SuggestionsGroupActivity extends BaseActivity<GroupInfoLocalPresenter> implements GroupInfoLocalContract.View {

    @BindView(R.id.edtv_inputSuggestions)
    EditText edtv_inputSuggestions;
    @BindView(R.id.edtv_inputSuggestions_num)
    TextView edtv_inputSuggestions_num;
    @BindView(R.id.photoRecyclerView_num)
    TextView photoRecyclerView_num;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;


    private GridImageAdapter imageAdapter;
    /**
     * Shared by the adapter (through setList) and by the click and delete handlers, which index
     * into it by position. The list and the grid must therefore stay in the same order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_suggestions_group;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupInfoLocalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 添加图片相框
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("投诉");
        // The grid lays out four tiles per row, so six images fill one full row and two tiles of
        // the next.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {
                // The capture screen is opened in photo mode (isVideo false). Request code 1001
                // matches both the adapter's code and the check in onActivityResult.
                Intent intent = new Intent(SuggestionsGroupActivity.this, VideoRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVideo", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        }, 1001);
                imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                            // position comes from the adapter and is used directly as an index
                            // into selectList, relying on the two staying in the same order.
                            LocalMedia media = selectList.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("imageUrl", media.getCompressPath());
                            bundle.putInt("type", media.getMimeType());
                            launchActivity(ImageShowActivity.class, bundle);
                    }
                });
        photoRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // After removing an item, the grid drops it and the counter goes e.g. from 3/6 to
                // 2/6.
                selectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
                photoRecyclerView_num.setText(selectList.size() + "/6");
            }
        });
        // The limit of six matches the "/6" used in every counter update in this class.
        imageAdapter.setSelectMax(6);

        edtv_inputSuggestions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so typing 15 characters shows "15/200". Any cap on the
                // length comes from the layout, not from this watcher.
                edtv_inputSuggestions_num.setText(s.length() + "/200");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (DataTool.isNotEmpty(data)) {
            // Only results for request 1001 are handled. The file path arrives in the "params"
            // extra and is stored as the compress path that preview later reads.
            if (requestCode == 1001) {
                LocalMedia media = new LocalMedia();
                media.setCompressPath(data.getStringExtra("params"));
                // 2 = video, 1 = image
                if (data.getBooleanExtra("isVideo", false)) {
                    media.setMimeType(2);
                } else {
                    media.setMimeType(1);
                }
                // The whole list is handed to the adapter again, and the counter is refreshed.
                // With two images already present, a new capture shows "3/6".
                selectList.add(media);
                imageAdapter.setList(selectList);
                photoRecyclerView_num.setText(selectList.size() + "/6");
            }
        }
    }

    @OnClick({R.id.tv_btn_commit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn_commit) {
            // Only a zero length is rejected. Whitespace alone is not trimmed away, so it passes.
            if (edtv_inputSuggestions.getText().toString().length() == 0) {
                ToastUtils.showShort("请输入有效内容");
                return;
            }
            showLoading();
            Random rand = new Random();
            // Simulated submit: wait a random 1-3 s, plus 3 s when images are attached
            int randomTime = rand.nextInt(3) + 1;
            // nextInt(3) gives 0 to 2, so the base is 1 to 3 seconds. For example, with a draw of
            // 2 and one attached photo, the delay is 3 + 3 = 6 s, or 6000 ms.
            if (selectList.size() > 0) {
                randomTime += 3;
            }
            LogUtils.i("rwlllll---- 随机数=  "+randomTime);
            // After the delay the loading dialog is hidden, the thanks message is shown, and the
            // screen closes. Nothing typed or attached is passed on before finish.
            ViewUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    showMessage("感谢您的反馈");
                    finish();
                }
            }, randomTime * 1000);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * These contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void onRefreshing() {

    }

    @Override
    public void updateGroupName(String groupName, String groupId) {

    }

    @Override
    public void updateNotification(Map<String, Object> param) {

    }

    @Override
    public void quitGroup(List<String> imGroupClearEntity) {

    }

    @Override
    public void groupInfo(GroupInfoLocalEntity groupInfoEntity) {

    }

    @Override
    public void groupType(double num) {

    }

    @Override
    public void joinGroupV2(String msg, String gid, int conversationType) {

    }

    @Override
    public void listGroupMember(List<GroupMemberListEntity> groupMemberListEntity) {

    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, which avoids showing it on a
        // finishing screen. hideLoading dismisses it through a static call that needs no activity.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }
}
