package com.yanzhenjie.recyclerview.swipe;

/**
 * Stand-in for the swipe-menu list's menu factory: fills the menus of the item at
 * {@code position} when that item is first swiped or opened.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
