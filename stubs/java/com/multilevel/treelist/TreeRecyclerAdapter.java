// Stand-in for the multilevel tree list library: a RecyclerView adapter that builds a tree from a flat node list and shows its expanded part.
package com.multilevel.treelist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Links the nodes by id / parent id, keeps them in tree order (each parent followed by its
 * children) and shows the nodes whose ancestors are all expanded, indented by level. A tap on a
 * row expands or collapses it and then reaches the {@link OnTreeNodeClickListener}. Subclasses
 * create the rows and fill them in {@link #onBindViewHolder(Node, RecyclerView.ViewHolder, int)}.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indent per level, in dp.
     */
    private static final int INDENT_DP = 20;

    protected Context mContext;
    /**
     * Every node, in tree order.
     */
    protected List<Node> mAllNodes = new ArrayList<>();
    /**
     * The nodes shown, in tree order.
     */
    protected List<Node> mNodes = new ArrayList<>();

    private int defaultExpandLevel;
    private final int collapsedIcon;
    private final int expandedIcon;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    /**
     * @param mTree              the list this adapter serves
     * @param datas              the nodes, in any order; the list itself is not changed
     * @param defaultExpandLevel nodes above this level start expanded
     * @param collapsedIcon      icon of a collapsed node with children
     * @param expandedIcon       icon of an expanded node with children
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int collapsedIcon, int expandedIcon) {
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        this.collapsedIcon = collapsedIcon;
        this.expandedIcon = expandedIcon;
        if (datas != null) {
            addNodes(mAllNodes.size(), datas);
        }
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * Every node, shown or not, in tree order.
     */
    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    /**
     * Replaces all nodes with these, opening the levels above defaultExpandLevel.
     */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        this.defaultExpandLevel = defaultExpandLevel;
        List<Node> nodes = new ArrayList<>(datas);
        mAllNodes.clear();
        addNodes(0, nodes);
    }

    /**
     * Adds nodes after all others; those with a parent here go under it.
     */
    public void addData(List<Node> datas) {
        addNodes(mAllNodes.size(), datas);
    }

    /**
     * Adds nodes after the row at position (at the end when there is no such row); those with a
     * parent here go under it.
     */
    public void addData(int position, List<Node> datas) {
        int index = mAllNodes.size();
        if (position >= 0 && position < mNodes.size()) {
            index = mAllNodes.indexOf(mNodes.get(position)) + 1;
        }
        addNodes(index, datas);
    }

    /**
     * Expands or collapses the first node with this id; a node without children stays as it is.
     */
    public void expandOrCollapse(String id) {
        for (Node node : mAllNodes) {
            if (String.valueOf(node.getId()).equals(id)) {
                toggle(node);
                return;
            }
        }
    }

    /**
     * Checks or unchecks a node and all nodes below it.
     */
    protected void setChecked(Node node, boolean checked) {
        checkWithChildren(node, checked);
        notifyDataSetChanged();
    }

    private void checkWithChildren(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            checkWithChildren((Node) child, checked);
        }
    }

    private void toggle(Node node) {
        if (node.isLeaf()) {
            return;
        }
        node.setExpand(!node.isExpand());
        node.setIcon(node.isExpand() ? expandedIcon : collapsedIcon);
        refreshShown();
    }

    /**
     * Inserts the new nodes at index of the flat list, relinks the whole tree and opens the new
     * nodes above defaultExpandLevel.
     */
    private void addNodes(int index, List<Node> datas) {
        List<Node> flat = new ArrayList<>(mAllNodes);
        flat.addAll(Math.min(index, flat.size()), datas);
        link(flat);
        for (Node node : datas) {
            if (node.getLevel() < defaultExpandLevel) {
                node.setExpand(true);
            }
        }
        for (Node node : flat) {
            node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? expandedIcon : collapsedIcon);
        }
        mAllNodes.clear();
        for (Node node : flat) {
            if (node.isRoot()) {
                addInTreeOrder(node);
            }
        }
        refreshShown();
    }

    /**
     * Puts each node under the first node whose id is its parent id. A node naming itself or one
     * of its own descendants as parent stays a root.
     */
    private static void link(List<Node> flat) {
        Map<String, Node> byId = new HashMap<>();
        for (Node node : flat) {
            node.setParent(null);
            node.getChildren().clear();
            String id = String.valueOf(node.getId());
            if (!byId.containsKey(id)) {
                byId.put(id, node);
            }
        }
        for (Node node : flat) {
            Node parent = node.getpId() == null ? null : byId.get(String.valueOf(node.getpId()));
            if (parent != null && !isSelfOrAncestor(node, parent)) {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
    }

    private static boolean isSelfOrAncestor(Node node, Node of) {
        for (Node n = of; n != null; n = n.getParent()) {
            if (n == node) {
                return true;
            }
        }
        return false;
    }

    private void addInTreeOrder(Node node) {
        mAllNodes.add(node);
        for (Object child : node.getChildren()) {
            addInTreeOrder((Node) child);
        }
    }

    private void refreshShown() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            if (node.isParentExpand()) {
                mNodes.add(node);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        holder.itemView.setPadding((int) (node.getLevel() * INDENT_DP * density), holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Node tapped = mNodes.get(pos);
                toggle(tapped);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(tapped, pos);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    /**
     * Fills a row for its node.
     */
    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
