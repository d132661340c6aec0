// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter: a RecyclerView adapter over a list, one item layout, with empty view and load-more.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows are laid out in this order: the data rows, then the load-more row while load-more is on.
 * When there is no data and an empty view is set, the empty view takes the place of the data rows.
 *
 * @param <T> the data type of a row
 * @param <K> the holder type
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    /** Load animations, for {@link #openLoadAnimation(int)}: fade in, scale in. */
    private static final int ALPHAIN = 1;
    public static final int SCALEIN = 2;

    private static final int LOAD_MORE_READY = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;

    /** Set from the RecyclerView when attached, or from the parent of the first row, before any convert. */
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private int mLoadMoreStatus = LOAD_MORE_READY;

    private boolean mAnimationEnabled;
    private int mAnimationType = ALPHAIN;
    private int mLastAnimatedPosition = -1;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RecyclerView mRecyclerView;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * The list is kept, not copied, so later changes to it show after a notify. Null means an
     * empty list.
     */
    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Binds one data row.
     */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    /**
     * Replaces the list (kept, not copied) and makes load-more ready again.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LOAD_MORE_READY;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * The list shown, never null.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * The row's data, null when the position is outside the data.
     */
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemsAdded(mData.size() - 1, 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemsAdded(position, 1);
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null) {
            return;
        }
        int start = mData.size();
        mData.addAll(newData);
        notifyItemsAdded(start, newData.size());
    }

    /**
     * Replaces the data at that position.
     */
    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    /**
     * Removes the data at that position.
     */
    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty() && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position;
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    private void notifyItemsAdded(int position, int count) {
        // The first data replaces the empty view, so the whole list changes.
        if (count > 0 && mData.size() == count && mEmptyLayout != null && mEmptyLayout.getChildCount() > 0) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRangeInserted(position, count);
    }

    // ---- empty view ----

    /**
     * The app adds no header, so there is none to remove.
     */
    public void removeAllHeaderView() {
    }

    /**
     * The view shown in place of the rows while there is no data.
     */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            // The container always fills the parent here, unlike the library, which copies the
            // empty view's own width and height onto the container.
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        // This stub takes the empty view out of any old parent first, unlike the library, which
        // adds it as is, so ViewGroup.addView throws IllegalStateException there when the view
        // already has a parent.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mEmptyLayout.addView(emptyView, params);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 1 while the empty view is shown, else 0.
     */
    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    // ---- load more ----

    /**
     * Turns load-more on: when the load-more row at the end of the data comes into view, the
     * listener is asked for the next page, once, until {@link #loadMoreComplete()} or
     * {@link #loadMoreEnd()}.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        this.mLoadMoreStatus = LOAD_MORE_READY;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        notifyDataSetChanged();
    }

    /**
     * The page asked for has arrived; the next one may be asked for.
     */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoadMoreStatus = LOAD_MORE_READY;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * There are no more pages: the load-more row says so and asks for nothing more.
     */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // This stub has only the shown end state, unlike the library, whose loadMoreEnd(true)
        // removes the load-more row instead of showing the end text.
        mLoadMoreStatus = LOAD_MORE_END;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * 1 while the load-more row is shown: load-more is on and there is data.
     */
    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || mData.isEmpty()) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        return mData.size();
    }

    private void bindLoadMore(BaseViewHolder holder) {
        TextView text = (TextView) ((ViewGroup) holder.itemView).getChildAt(0);
        // This stub has only the ready, loading and end states, unlike the library, whose
        // load-more view also has a failed state, set by loadMoreFail, that asks again when
        // tapped.
        if (mLoadMoreStatus == LOAD_MORE_END) {
            text.setText("没有更多数据了");
            return;
        }
        text.setText("正在加载中...");
        if (mLoadMoreStatus == LOAD_MORE_READY) {
            mLoadMoreStatus = LOAD_MORE_LOADING;
            // Asked after the current layout pass, as the answer usually changes the data.
            final RequestLoadMoreListener listener = mRequestLoadMoreListener;
            Runnable request = new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onLoadMoreRequested();
                    }
                }
            };
            if (mRecyclerView != null) {
                mRecyclerView.post(request);
            } else {
                // This stub posts the request on the row's view when no RecyclerView is known,
                // unlike the library, which calls the listener at once in that case.
                holder.itemView.post(request);
            }
        }
    }

    private View createLoadMoreView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        text.setGravity(Gravity.CENTER);
        layout.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- animation ----

    /**
     * Rows fade in the first time they come into view.
     */
    public void openLoadAnimation() {
        openLoadAnimation(ALPHAIN);
    }

    /**
     * Rows come into view the first time with the given animation: {@link #SCALEIN} (2) scales
     * them up from half size, any other value fades them in.
     */
    public void openLoadAnimation(int animationType) {
        this.mAnimationEnabled = true;
        this.mAnimationType = animationType;
    }

    private void animate(View view) {
        Animator[] animators;
        if (mAnimationType == SCALEIN) {
            animators = new Animator[]{
                    ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)};
        } else {
            // Any type other than SCALEIN fades in here, unlike the library, which also has
            // slide-in-from-bottom, from-left and from-right animations (types 3, 4 and 5).
            animators = new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
        }
        for (Animator animator : animators) {
            animator.setDuration(300).start();
        }
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * The holder's position in the data, or -1 when it is not a data row (any more).
     */
    int getDataPosition(RecyclerView.ViewHolder holder) {
        // Data positions equal adapter positions here because this stub has no header rows, unlike
        // the library, which subtracts the header count.
        int adapterPosition = holder.getBindingAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return -1;
        }
        return adapterPosition < mData.size() ? adapterPosition : -1;
    }

    /**
     * True for the empty and load-more rows.
     */
    boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return 0;
        }
        return LOADING_VIEW;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        K holder;
        switch (viewType) {
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case LOADING_VIEW:
                holder = createBaseViewHolder(createLoadMoreView(parent));
                break;
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
                holder = createBaseViewHolder(view);
                bindItemClick(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    /**
     * The empty container is a single view; one left in an old parent is taken out
     * first.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * The holder for a row view.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This stub always builds a plain BaseViewHolder, unlike the library, which uses
        // reflection to build an instance of the adapter's actual K class; an adapter with a
        // BaseViewHolder subclass as K must override this here, or a ClassCastException follows
        // where the holder is used as that subclass.
        return (K) new BaseViewHolder(view);
    }

    private void bindItemClick(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener == null) {
                    return;
                }
                int position = getDataPosition(holder);
                if (position >= 0) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore(holder);
                break;
            default:
                convert(holder, getItem(position));
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        // Only GridLayoutManager is handled here, in onAttachedToRecyclerView, unlike the library,
        // which also makes empty and load-more rows span the full width in a
        // StaggeredGridLayoutManager when they are attached.
        if (!mAnimationEnabled || isFixedViewType(holder.getItemViewType())) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            animate(holder.itemView);
        }
    }

    /**
     * Keeps the RecyclerView's context for convert, and lets empty and load-more rows span
     * a whole line of a grid.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return old == null ? 1 : old.getSpanSize(position);
                }
            });
        }
    }
}
