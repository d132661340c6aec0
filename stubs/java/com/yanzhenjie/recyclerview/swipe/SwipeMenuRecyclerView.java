package com.yanzhenjie.recyclerview.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for the swipe-menu list, on androidx RecyclerView: swiping an item to the left slides
 * it aside and shows the right menu that the {@link SwipeMenuCreator} built for it (drawn behind
 * the item); a tap on a menu item calls the {@link SwipeMenuItemClickListener}, and a tap anywhere
 * else, or a scroll, closes the menu. One menu is open at a time. The item views stay the
 * adapter's own, so its view holders and positions are untouched.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private static final long ANIMATION_DURATION = 200L;

    private final int touchSlop;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect itemBounds = new Rect();
    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;

    /** The item slid aside (being dragged, open or closing), its right menu and adapter position. */
    private View swipedView;
    private SwipeMenu swipedMenu;
    private int swipedPosition = NO_POSITION;
    private boolean menuOpen;
    private ValueAnimator animator;

    /** The gesture in progress. */
    private float downX;
    private float downY;
    private View candidate;
    private boolean ownGesture;
    private boolean dragging;
    private int pressedMenuIndex = -1;
    private boolean downPending;
    private boolean downResult;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        // Menus are painted by a decoration behind the unchanged item views, whereas the library
        // wraps each item view in a menu layout of its own through an adapter wrapper, so its menu
        // items are real child views.
        addItemDecoration(new MenuDecoration());
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    closeAtOnce();
                }
            }
        });
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A recycled view must come back in its place, without the menu of its old item.
                if (view == swipedView) {
                    closeAtOnce();
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /**
     * Opens the right menu of the item at adapter {@code position}, if it is laid out and has one.
     */
    public void smoothOpenRightMenu(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        if (holder.itemView != swipedView) {
            closeAtOnce();
            if (!startSwipe(holder.itemView)) {
                return;
            }
        }
        settle(true);
    }

    /**
     * Closes the open menu, sliding its item back.
     */
    public void smoothCloseMenu() {
        if (swipedView != null) {
            settle(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean mine = handle(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The same down comes to onTouchEvent when no child takes it: it is handled once.
            downPending = true;
            downResult = mine;
        }
        boolean scrolling = super.onInterceptTouchEvent(e);
        return mine || scrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean wasMine = ownGesture;
        boolean mine;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && downPending) {
            mine = downResult;
        } else {
            mine = handle(e);
        }
        downPending = false;
        if (mine) {
            if (!wasMine && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // The list had the gesture so far: let it drop it.
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        boolean scrolling = super.onTouchEvent(e);
        // A down on an item is kept even by a list that cannot scroll, so a swipe can follow.
        return scrolling || (e.getActionMasked() == MotionEvent.ACTION_DOWN && candidate != null);
    }

    /**
     * Follows one touch event; returns true once the gesture belongs to the swipe menu.
     */
    private boolean handle(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                pressedMenuIndex = -1;
                candidate = null;
                ownGesture = false;
                if (swipedView != null) {
                    // With a menu out, a tap either hits a menu item or just closes the menu.
                    ownGesture = true;
                    pressedMenuIndex = menuOpen ? menuIndexAt(x, y) : -1;
                    if (pressedMenuIndex < 0) {
                        settle(false);
                    }
                    return true;
                }
                candidate = findChildViewUnder(x, y);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (ownGesture) {
                    if (dragging) {
                        float width = swipedMenu.getWidth();
                        swipedView.setTranslationX(Math.max(-width, Math.min(0, x - downX)));
                        invalidate();
                    }
                    return true;
                }
                float dx = x - downX;
                float dy = y - downY;
                if (candidate != null && getScrollState() == SCROLL_STATE_IDLE
                        && dx < -touchSlop && Math.abs(dx) > Math.abs(dy) && startSwipe(candidate)) {
                    ownGesture = true;
                    dragging = true;
                    downX = x;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (!ownGesture) {
                    return false;
                }
                if (dragging) {
                    settle(-swipedView.getTranslationX() > swipedMenu.getWidth() / 2f);
                } else if (pressedMenuIndex >= 0 && pressedMenuIndex == menuIndexAt(x, y)) {
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onItemClick(
                                new SwipeMenuBridge(this, RIGHT_DIRECTION, pressedMenuIndex, swipedPosition));
                    }
                }
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!ownGesture) {
                    return false;
                }
                if (dragging) {
                    settle(-swipedView.getTranslationX() > swipedMenu.getWidth() / 2f);
                }
                endGesture();
                return true;
            default:
                return ownGesture;
        }
    }

    private void endGesture() {
        ownGesture = false;
        dragging = false;
        pressedMenuIndex = -1;
        candidate = null;
    }

    /**
     * Builds the menus of {@code view}'s item; true (and the item becomes the swiped one) when its
     * right menu has something to show.
     */
    private boolean startSwipe(View view) {
        int position = getChildAdapterPosition(view);
        if (menuCreator == null || position == NO_POSITION) {
            return false;
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        menuCreator.onCreateMenu(leftMenu, rightMenu, position);
        // Only the right menu is ever shown. The left menu is built and then dropped, and no swipe
        // to the right opens anything, unlike the library, which opens a left menu on such a
        // swipe.
        if (rightMenu.getWidth() <= 0) {
            return false;
        }
        cancelAnimation();
        swipedView = view;
        swipedMenu = rightMenu;
        swipedPosition = position;
        menuOpen = false;
        return true;
    }

    /**
     * Slides the swiped item to open (its menu fully shown) or back to its place.
     */
    private void settle(final boolean open) {
        cancelAnimation();
        final View view = swipedView;
        menuOpen = open;
        float target = open ? -swipedMenu.getWidth() : 0;
        animator = ValueAnimator.ofFloat(view.getTranslationX(), target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationX((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        if (!open) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (swipedView == view && !menuOpen) {
                        clearSwiped();
                    }
                }
            });
        }
        animator.start();
    }

    private void closeAtOnce() {
        cancelAnimation();
        if (swipedView != null) {
            swipedView.setTranslationX(0);
            clearSwiped();
        }
    }

    private void clearSwiped() {
        swipedView = null;
        swipedMenu = null;
        swipedPosition = NO_POSITION;
        menuOpen = false;
        invalidate();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.cancel();
        }
    }

    /**
     * Index of the open menu's item under ({@code x}, {@code y}), or -1.
     */
    private int menuIndexAt(float x, float y) {
        if (swipedView == null) {
            return -1;
        }
        List<SwipeMenuItem> items = swipedMenu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            itemBounds(i);
            if (itemBounds.contains((int) x, (int) y) && x >= swipedView.getRight() + swipedView.getTranslationX()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Puts the bounds of menu item {@code index} into {@link #itemBounds}: the menu sits at the
     * right end of the item's row, items left to right in the order added.
     */
    private void itemBounds(int index) {
        List<SwipeMenuItem> items = swipedMenu.getMenuItems();
        int left = swipedView.getRight() - swipedMenu.getWidth();
        for (int i = 0; i < index; i++) {
            left += items.get(i).getWidth();
        }
        SwipeMenuItem item = items.get(index);
        int top = (int) (swipedView.getTop() + swipedView.getTranslationY());
        int bottom = (int) (swipedView.getBottom() + swipedView.getTranslationY());
        if (item.getHeight() > 0 && item.getHeight() < bottom - top) {
            top += (bottom - top - item.getHeight()) / 2;
            bottom = top + item.getHeight();
        }
        itemBounds.set(left, top, left + item.getWidth(), bottom);
    }

    /**
     * Draws the swiped item's menu under the item views, in the strip the item has uncovered.
     */
    private class MenuDecoration extends ItemDecoration {
        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            if (swipedView == null || swipedView.getTranslationX() >= 0) {
                return;
            }
            c.save();
            c.clipRect(swipedView.getRight() + swipedView.getTranslationX(), swipedView.getTop() + swipedView.getTranslationY(),
                    swipedView.getRight(), swipedView.getBottom() + swipedView.getTranslationY());
            List<SwipeMenuItem> items = swipedMenu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                itemBounds(i);
                Drawable background = item.getBackground();
                if (background != null) {
                    background.setBounds(itemBounds);
                    background.draw(c);
                }
                if (item.getText() != null) {
                    textPaint.setColor(item.getTextColor());
                    float baseline = itemBounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
                    c.drawText(item.getText(), itemBounds.exactCenterX(), baseline, textPaint);
                }
            }
            c.restore();
        }
    }
}
