package com.jess.arms.base;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Stand-in for the MVP framework's BaseActivity. onCreate sets the layout returned by
 * {@link #initView} (0 = the activity sets its own), binds ButterKnife, calls
 * {@link #setupActivityComponent} with the app's AppComponent (which injects {@link #mPresenter}
 * through BaseActivity_MembersInjector), then {@link #initData}. onDestroy unbinds and destroys the
 * presenter.
 * <p>
 * Above the layout sits a title bar built in code: a back button on the left (finishes the screen
 * unless {@link #setTopBtnLeftClickListener} says otherwise), a centred title with an optional
 * second line, and a right-hand button hidden until {@link #setTopBtnRight}. The bar stays hidden
 * until the screen gives it a title or a right-hand button, so screens without one look as laid out.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    /** Log tag: the screen's class name. */
    protected final String TAG = getClass().getSimpleName();
    /** Set by BaseActivity_MembersInjector from setupActivityComponent; null when nothing injects it. */
    protected P mPresenter;

    private Unbinder mUnbinder;
    private FrameLayout mTitleBar;
    private TextView mBtnLeft;
    private TextView mTitle;
    private TextView mBelowTitle;
    private TextView mBtnRight;
    private OnBtnLeftClickListener mBtnLeftClickListener;

    /**
     * Replaces the back button's default action (finish).
     */
    public interface OnBtnLeftClickListener {
        void onBtnLeftClickListener();
    }

    /**
     * Builds the screen's component from {@code appComponent} and injects this activity.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * Returns the layout to show, or 0 when the activity sets its content itself.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    /**
     * Fills the screen; views are bound and mPresenter is injected by now.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitleBar();
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(mTitleBar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            FrameLayout content = new FrameLayout(this);
            root.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            getLayoutInflater().inflate(layoutResID, content, true);
            setContentView(root);
            mUnbinder = ButterKnife.bind(this);
        }
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /**
     * Closes this screen (the view contract's killMyself for every activity that does not write its own).
     */
    public void killMyself() {
        finish();
    }

    public void setTopTitle(String title) {
        mTitle.setText(title);
        mTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * A smaller second line under the title.
     */
    public void setTopBelowTitle(String text) {
        mBelowTitle.setText(text);
        mBelowTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTopTitleColor(int color) {
        mTitle.setTextColor(color);
        mBelowTitle.setTextColor(color);
    }

    public void setTopBgColor(int color) {
        mTitleBar.setBackgroundColor(color);
    }

    /**
     * Shows the right-hand button with {@code text}.
     */
    public void setTopBtnRight(String text) {
        mBtnRight.setText(text);
        mBtnRight.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * The right-hand button (hidden until setTopBtnRight).
     */
    public TextView getBtnRight() {
        return mBtnRight;
    }

    /**
     * The back button (an arrow drawn on its left, no text).
     */
    public TextView getBtnLeft() {
        return mBtnLeft;
    }

    /**
     * Puts the drawable {@code resId} on the back button in place of the arrow.
     */
    public void setLeftButtonImage(int resId) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mBtnLeft.setCompoundDrawables(drawable, null, null, null);
    }

    public void setTopBtnLeftClickListener(OnBtnLeftClickListener listener) {
        this.mBtnLeftClickListener = listener;
    }

    private void buildTitleBar() {
        mTitleBar = new FrameLayout(this);
        mTitleBar.setBackgroundColor(Color.WHITE);
        mTitleBar.setVisibility(View.GONE);

        mBtnLeft = new TextView(this);
        mBtnLeft.setGravity(Gravity.CENTER_VERTICAL);
        mBtnLeft.setPadding(dp(12), 0, dp(12), 0);
        mBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mBtnLeft.setTextColor(0xFF333333);
        Drawable arrow = new BackArrowDrawable(0xFF333333, dp(24), getResources().getDisplayMetrics().density);
        arrow.setBounds(0, 0, dp(24), dp(24));
        mBtnLeft.setCompoundDrawables(arrow, null, null, null);
        mBtnLeft.setOnClickListener(v -> {
            if (mBtnLeftClickListener != null) {
                mBtnLeftClickListener.onBtnLeftClickListener();
            } else {
                finish();
            }
        });
        mTitleBar.addView(mBtnLeft, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        LinearLayout center = new LinearLayout(this);
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        mTitle = new TextView(this);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setTextColor(0xFF333333);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setMaxWidth(dp(200));
        center.addView(mTitle);
        mBelowTitle = new TextView(this);
        mBelowTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mBelowTitle.setTextColor(0xFF333333);
        mBelowTitle.setSingleLine(true);
        mBelowTitle.setEllipsize(TextUtils.TruncateAt.END);
        mBelowTitle.setMaxWidth(dp(200));
        mBelowTitle.setVisibility(View.GONE);
        center.addView(mBelowTitle);
        mTitleBar.addView(center, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBtnRight = new TextView(this);
        mBtnRight.setGravity(Gravity.CENTER);
        mBtnRight.setPadding(dp(12), 0, dp(12), 0);
        mBtnRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mBtnRight.setTextColor(0xFF333333);
        mBtnRight.setVisibility(View.GONE);
        mTitleBar.addView(mBtnRight, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(float value) {
        return ArmsUtils.dip2px(this, value);
    }

    /**
     * The default back arrow: a "<" chevron stroked in one colour.
     */
    private static final class BackArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrowDrawable(int color, int size, float density) {
            this.mSize = size;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2 * density);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.625f, getBounds().top + h * 0.25f);
            path.lineTo(getBounds().left + w * 0.375f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.625f, getBounds().top + h * 0.75f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
