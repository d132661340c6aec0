// Stand-in for the multilevel tree list library: one node of the tree, linked to its parent and children by id / parent id.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node. id and pId link it under its parent once the adapter builds the tree; bean is the
 * record it shows and dataType a kind the caller chooses (0 for a person in this app).
 *
 * @param <T> the id type
 * @param <B> the record type
 */
public class Node<T, B> {

    private final T id;
    private final T pId;
    private final String name;
    public B bean;
    public int dataType;

    private Node parent;
    private final List<Node> children = new ArrayList<>();
    private boolean isExpand;
    private boolean isChecked;
    /**
     * Set by the adapter: -1 for a node without children, else the collapsed or expanded icon.
     */
    private int icon = -1;

    public Node(T id, T pId, String name, B bean, int dataType) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
        this.dataType = dataType;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /**
     * Depth in the tree, 0 for a root.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * True when every ancestor is expanded, so the node is shown.
     */
    public boolean isParentExpand() {
        return parent == null || (parent.isExpand() && parent.isParentExpand());
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
