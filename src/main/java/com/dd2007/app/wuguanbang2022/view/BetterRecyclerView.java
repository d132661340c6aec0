/*
 * RecyclerView that keeps its own touch slop and the start point of the tracked pointer while
 * deciding whether to intercept touches. ACTION_DOWN and ACTION_POINTER_DOWN record the pointer id
 * and a rounded start point. ACTION_MOVE looks that pointer up again and computes its travel from
 * the start point. Every path that does not bail out hands the event to RecyclerView's own
 * interception.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.rwl.utilstool.Mlog;

public class BetterRecyclerView extends RecyclerView {

    /**
     * Id of the pointer whose start point is stored; it is set on each down event and looked up on
     * moves.
     */
    private int mScrollPointerId;
    /**
     * Slop in pixels scaled to screen density; init sets the default, and setScrollingTouchSlop
     * updates it.
     */
    private int mTouchSlop;
    /**
     * Start coordinates are rounded by adding 0.5 before the int cast.
     */
    private int mInitialTouchX;
    private int mInitialTouchY;

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BetterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Sets the scrolling touch slop for the RecyclerView.
     *
     * @param slopConstant One of TOUCH_SLOP_DEFAULT or TOUCH_SLOP_PAGING.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // Known constants update the local slop. The constant is then still passed to
        // RecyclerView, so its internal slop changes too, while an unknown constant only logs a
        // warning here.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case RecyclerView.TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
            case RecyclerView.TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                Mlog.getInstance().w("RecyclerView  setScrollingTouchSlop(): bad argument constant "
                        + slopConstant + "; using default value");
        }

        super.setScrollingTouchSlop(slopConstant);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // getLayoutManager() is called on every touch, so a layout manager must be set before
        // touches arrive.
        final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
        final boolean canScrollVertically = getLayoutManager().canScrollVertically();

        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = e.getPointerId(0);
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);
            // A finger that goes down later becomes the tracked pointer and records its own start
            // point.
            case MotionEvent.ACTION_POINTER_DOWN:
                mScrollPointerId = e.getPointerId(actionIndex);
                mInitialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                mInitialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(mScrollPointerId);
                // A negative index means the tracked pointer is absent from this event, and the
                // move is not intercepted.
                if (index < 0) {
                    Mlog.getInstance().e("RecyclerView  Error processing scroll; pointer index for id "
                            + mScrollPointerId + " not found. Did any MotionEvents get skipped?");
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                // Once dragging, the base class decides without any offset being computed here.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(e);
                }
                final int dx = x - mInitialTouchX;
                final int dy = y - mInitialTouchY;
                if (canScrollHorizontally && Math.abs(dx) > mTouchSlop) {
                    Math.abs(dx);
                    Math.abs(dy);
                }
                if (canScrollVertically && Math.abs(dy) > mTouchSlop) {
                    Math.abs(dy);
                    Math.abs(dx);
                }
                return super.onInterceptTouchEvent(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
