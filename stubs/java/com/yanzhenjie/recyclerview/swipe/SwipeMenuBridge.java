package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for the handle a swipe-menu click hands to its listener: which menu, which menu item,
 * which list item, and a way to close the menu.
 */
public final class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int direction;
    private final int position;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int direction, int position, int adapterPosition) {
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    /**
     * {@link SwipeMenuRecyclerView#RIGHT_DIRECTION} for the right menu.
     */
    public int getDirection() {
        return direction;
    }

    /**
     * Index of the tapped item within its menu.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Adapter position of the list item whose menu was tapped.
     */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        recyclerView.smoothCloseMenu();
    }
}
