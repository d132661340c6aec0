/*
 * Renders a multilevel tree of Node items in a TreeRecyclerAdapter. Each row is inflated from
 * adapter_notes and shows the node's name and an icon.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.wuguanbang2022.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * description:备案管理
 */

public class NotesAdapter extends TreeRecyclerAdapter {

    public NotesAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int collapsedIcon, int expandedIcon) {
        super(mTree, context, datas, defaultExpandLevel, collapsedIcon, expandedIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHoder(View.inflate(mContext, R.layout.adapter_notes, null));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHoder myHoder = (MyHoder) holder;
        // An icon of -1 means the node has no icon of its own, and icon_notes_1 is shown while
        // isShow is true. isShow is private and never reassigned, so this fallback always applies.
        // Any other value makes the image visible and shows that resource.
        if (node.getIcon() == -1) {
            if (isShow) {
                myHoder.iv_mine.setImageResource(R.drawable.icon_notes_1);
            }
        } else {
            myHoder.iv_mine.setVisibility(View.VISIBLE);
            myHoder.iv_mine.setImageResource(node.getIcon());
        }
        myHoder.rb_personnel_name.setText(node.getName());
    }

    class MyHoder extends RecyclerView.ViewHolder {

        private TextView rb_personnel_name;
        private ImageView iv_mine;

        public MyHoder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding only sets the text and the image.
            rb_personnel_name = (TextView) itemView.findViewById(R.id.rb_personnel_name);
            iv_mine = (ImageView) itemView.findViewById(R.id.iv_mine);
        }
    }
    private boolean isShow = true;

}
