/*
 * Implements a search overlay. The user types a query and presses the keyboard's search action,
 * and the listener runs the search. The caller then feeds the result back through setEntity, which
 * fills the list with contacts followed by group chats. Tapping a row opens a one-to-one or group
 * chat through TUICore, depending on the type tag setEntity gave the row. The list stays hidden
 * until setEntity runs. Cancel hides it again, clears the query and notifies the listener.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RelationListDTO;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.HomeSearchAdapter;
import com.rwl.utilstool.DataTool;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HomeSearchPop extends BasePopupWindow {
    /**
     * Set in init, which runs from the constructor, so setEntity's null checks pass on any
     * constructed popup.
     */
    private HomeSearchAdapter adapter;
    private Activity activity;
    private RecyclerView rv_home_search;

    public HomeSearchPop(Activity context, OnHomeSearchListener onHomeSearchListener) {
        super(context);
        this.activity = context;
        init(context, onHomeSearchListener);
    }

    public void setEntity(HomeSearchEntity entity) {
        // Makes the list visible on the first result; after that the adapter's empty view covers
        // searches with no hits.
        if (DataTool.isNotEmpty(rv_home_search)) {
            rv_home_search.setVisibility(View.VISIBLE);
            if (DataTool.isNotEmpty(adapter)) {
                adapter.removeAllHeaderView();
                List<RelationListDTO> relationList = new ArrayList<>();
                // Flattens both result lists into one. Contacts are tagged type 1 and groups type
                // 2, and only the first row of each kind gets a section title. For example, two
                // contacts and one group give three rows: a titled contact, a contact, and a
                // titled group. The tags and titles are written onto the entity objects
                // themselves. Both getRelationList and getGroupList are read unguarded, so neither
                // may be null.
                for (int i = 0; i < entity.getRelationList().size(); i++) {
                    entity.getRelationList().get(i).setType(1);
                    if (i == 0) {
                        entity.getRelationList().get(i).setTitle("联系人");
                    }
                    relationList.add(entity.getRelationList().get(i));
                }
                for (int i = 0; i < entity.getGroupList().size(); i++) {
                    entity.getGroupList().get(i).setType(2);
                    if (i == 0) {
                        entity.getGroupList().get(i).setTitle("群聊");
                    }
                    relationList.add(entity.getGroupList().get(i));
                }
                // Replaces any earlier result rather than appending to it.
                adapter.setNewData(relationList);
                // Registered again on every call, replacing the previous listener with an
                // equivalent one.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        RelationListDTO relationListDTO = (RelationListDTO) adapter.getData().get(position);
                        startChatActivity(relationListDTO);
                    }
                });
            }
        }
    }

    /**
     * 进入聊天信息
     *
     * @param relationListDTO
     */
    private void startChatActivity(RelationListDTO relationListDTO) {
        // Type 1 opens a one-to-one chat keyed by the IM user id. Type 2 opens a group chat keyed
        // by the entry id, with the group name and image. Any other type opens nothing.
        Bundle bundle = new Bundle();
        if (relationListDTO.getType() == 1) {
            bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
            bundle.putString("chatId", relationListDTO.getImUserId());
            bundle.putString("chatName", relationListDTO.getName());
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (relationListDTO.getType() == 2) {
            bundle.putInt("chatType", V2TIMConversation.V2TIM_GROUP);
            bundle.putString("chatId", relationListDTO.getId());
            bundle.putString("chatName", relationListDTO.getGroupName());
            bundle.putString("faceUrl", relationListDTO.getGroupImg());
            bundle.putString("groupType", "Work");
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    private void init(Context context, OnHomeSearchListener onHomeSearchListener) {
        setContentView(R.layout.pop_home_search);
        TextView txtSearchCancel = findViewById(R.id.txt_search_cancel);
        View all = findViewById(R.id.all);
        // Drawable alpha runs from 0 to 255, so 50 leaves the background about one fifth opaque.
        all.getBackground().setAlpha(50);
        EditText searchContent = findViewById(R.id.searchContent);
        rv_home_search = findViewById(R.id.rv_home_search);
        rv_home_search.setVisibility(View.GONE);
        rv_home_search.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeSearchAdapter(context);
        // Shown whenever the adapter holds no rows, which covers searches that return nothing.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_data_search, null));
        rv_home_search.setAdapter(adapter);


        // Returning true consumes only the search action, and other actions fall through to
        // default handling. An empty query is still forwarded after trimming.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = searchContent.getText().toString().trim();
                onHomeSearchListener.onHomeSearch(trim);
                return true;
            }
            return false;
        });

        txtSearchCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener is told first; the query is then cleared and the list hidden, so a
                // reopened popup starts blank.
                onHomeSearchListener.onHomeSearchDismiss();
                searchContent.setText("");
                rv_home_search.setVisibility(View.GONE);
                dismiss();
            }
        });
    }

    public interface OnHomeSearchListener {
        void onHomeSearch(String name);

        void onHomeSearchDismiss();
    }
}
