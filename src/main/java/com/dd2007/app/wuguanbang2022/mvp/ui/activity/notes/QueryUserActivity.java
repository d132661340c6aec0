/*
 * Shows the paged record list for the one NotesEntity passed in the "entity" extra, with name and
 * room in the header. initData requests page 1. Load-more raises current and requests the next
 * page until the server's page count is reached. Each noteList response replaces the list on page
 * 1 and appends on later pages, and also refreshes the header. The add button opens
 * AddNotesActivity for a result, and any return reloads the list from page 1.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerQueryUserComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.QueryUserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.QueryUserPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.QueryUserAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class QueryUserActivity extends BaseActivity<QueryUserPresenter> implements QueryUserContract.View, View.OnClickListener {

    @BindView(R.id.rv_query_track)
    RecyclerView rv_query_track;

    @BindView(R.id.txt_query_name)
    TextView txt_query_name;

    @BindView(R.id.txt_query_room)
    TextView txt_query_room;

    @BindView(R.id.txt_query_complete)
    TextView txt_query_complete;

    private QueryUserAdapter adapter;

    /**
     * Paging info from the last response. It is null before the first one arrives, so a load-more
     * at that point always sends a request.
     */
    private PaginationEntity paginationEntity;

    private NotesEntity notesEntity;

    /**
     * One-based page number of the latest request. Load-more raises it before the call, and
     * returning from another screen resets it.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_query_user; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("查询用户");
        // The id, parentId and projectId of this extra key every noteList request.
        notesEntity = (NotesEntity) getIntent().getSerializableExtra("entity");
        mPresenter.noteList(notesEntity.getId(), notesEntity.getParentId(), notesEntity.getProjectId(), current);
        // The header shows local values until the first response overwrites them with the server's
        // name and fullName.
        txt_query_name.setText(notesEntity.getTitle());
        txt_query_room.setText(notesEntity.getFullName());
        rv_query_track.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QueryUserAdapter(QueryUserActivity.this, this);
        rv_query_track.setAdapter(adapter);
        initListener();
        adapter.openLoadAnimation();
    }


    public void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With 3 pages, current 3 ends load-more, while current 2 raises current to 3 and
                // requests that page.
                if (DataTool.isNotEmpty(paginationEntity) && current >= paginationEntity.getPages())
                    adapter.loadMoreEnd();
                else
                    mPresenter.noteList(notesEntity.getId(), notesEntity.getParentId(), notesEntity.getProjectId(), ++current);
            }
        }, rv_query_track);
    }

    @OnClick({R.id.txt_query_complete, R.id.txt_query_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_query_add:
                if (DataTool.isNotEmpty(notesEntity)) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    intent.setClass(this, AddNotesActivity.class);
                    bundle.putSerializable("notesEntity", notesEntity);
                    intent.putExtras(bundle);
                    // Started for a result so that onActivityResult can reload the list when the
                    // user comes back.
                    startActivityForResult(intent, 12580);
                }
                break;
        }
    }

    @Override
    public void noteList(QueryUserEntity entity) {
        txt_query_name.setText(entity.getName());
        txt_query_room.setText(entity.getFullName());
        paginationEntity = (PaginationEntity) entity.getData();
        // An exact match of pages and current ends loading. On page 2 of 3 the adapter is marked
        // complete, so the next scroll to the end asks for page 3.
        if (paginationEntity.getPages() == current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Unchecked cast of the page's raw data list, handed to the adapter as is.
        List list = (List) paginationEntity.getData();
        // Page 1 replaces the rows, so a reload does not add duplicates; later pages append.
        if (current == 1)
            adapter.setNewData(list);
        else
            adapter.addData(list);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null)
            intent.putExtras(bundle);
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the screen is left, and every row is redrawn.
        AudioPlayer.getInstance().stopPlay();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resetting to page 1 before the request makes noteList replace the rows, whatever the
        // request or result code is.
        current = 1;
        mPresenter.noteList(notesEntity.getId(), notesEntity.getParentId(),
                notesEntity.getProjectId(), current);
    }
}
