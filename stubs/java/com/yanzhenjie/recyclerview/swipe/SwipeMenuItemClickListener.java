package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for the swipe-menu list's click listener: told which menu item of which list item was
 * tapped.
 */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
