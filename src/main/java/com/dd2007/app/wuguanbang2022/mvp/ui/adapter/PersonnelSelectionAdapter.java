/*
 * A tree picker for personnel, where each Node row shows a check box, an optional icon and the
 * name. Taps on the check box go through the base adapter's setChecked, which the inline notes say
 * also updates child nodes. setRadio switches between multi-select and a single-choice mode that
 * first clears every node in the list passed to the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;
import com.rwl.utilstool.DataTool;

import java.util.List;

/**
 * 选择人员
 */

public class PersonnelSelectionAdapter extends TreeRecyclerAdapter {

    /**
     * The same list handed to the superclass; radio mode walks it to clear every check.
     */
    private List<Node> datas;

    public PersonnelSelectionAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int collapsedIcon, int expandedIcon) {
        super(mTree, context, datas, defaultExpandLevel, collapsedIcon, expandedIcon);
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHoder(View.inflate(mContext, R.layout.adapter_personnel_selection, null));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHoder myHoder = (MyHoder) holder;
        // A new debounced listener is attached on every bind and captures this row's node.
        myHoder.cb_select_tree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // In radio mode, all nodes are cleared first, and a node with children then stays
                // unchecked. Only leaf nodes can become the single choice: tapping a department
                // clears everything and selects nobody.
                if (isRadio) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setChecked(false);
                        setChecked(datas.get(i), false);//改变子节点的选择框状态
                    }
                    if (DataTool.isNotEmpty(node.getChildren())) return;
                    setChecked(node, !node.isChecked());//改变子节点的选择框状态
                } else {
                    setChecked(node, !node.isChecked());//改变子节点的选择框状态
                }

            }
        });
        myHoder.cb_select_tree.setChecked(node.isChecked());
        // An icon of -1 hides the image with INVISIBLE, so its space is kept.
        if (node.getIcon() == -1) {
            myHoder.iv_mine.setVisibility(View.INVISIBLE);
        } else {
            myHoder.iv_mine.setVisibility(View.VISIBLE);
            myHoder.iv_mine.setImageResource(node.getIcon());
        }
        myHoder.rb_personnel_name.setText(node.getName());
    }

    public void setRadio(boolean radio) {
        isRadio = radio;
    }

    class MyHoder extends RecyclerView.ViewHolder {

        private TextView rb_personnel_name;
        private ImageView iv_mine;
        private CheckBox cb_select_tree;

        public MyHoder(View itemView) {
            super(itemView);
            rb_personnel_name = (TextView) itemView.findViewById(R.id.rb_personnel_name);
            iv_mine = (ImageView) itemView.findViewById(R.id.iv_mine);
            cb_select_tree = (CheckBox) itemView.findViewById(R.id.cb_select_tree);

        }
    }

    /**
     * Multi-select is the default until setRadio(true) is called.
     */
    private boolean isRadio = false;
}
