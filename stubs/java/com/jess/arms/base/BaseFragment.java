package com.jess.arms.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Stand-in for the MVP framework's BaseFragment. onCreate calls {@link #setupFragmentComponent}
 * with the app's AppComponent (which injects {@link #mPresenter} through
 * BaseFragment_MembersInjector) and {@link #getBundle} with the arguments; onCreateView returns
 * {@link #initView}; once the view exists ButterKnife binds it and {@link #initData} runs (again
 * each time the view is made anew). The binding is undone with the view and the presenter is
 * destroyed with the fragment.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    /** Set by BaseFragment_MembersInjector from setupFragmentComponent. */
    protected P mPresenter;
    /** The host context while the fragment is attached (null otherwise). */
    protected Context mContext;

    private Unbinder mUnbinder;

    /**
     * Builds the screen's component from {@code appComponent} and injects this fragment.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * Returns the fragment's view.
     */
    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    /**
     * Fills the view; it is bound and mPresenter is injected by now.
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Receives the fragment's arguments (null when none were set) before the view is made.
     */
    public abstract void getBundle(@Nullable Bundle bundle);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
        getBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Keeps {@code view}'s content out from under the status bar: when the host window draws under
     * it (translucent status bar, or a layout-fullscreen decor), the top of {@code view} is padded by
     * the status bar's height; otherwise the page already starts below it and nothing changes.
     */
    public void setStatusbar(@NonNull View view) {
        Window window = requireActivity().getWindow();
        boolean underStatusBar =
                (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                        || (window.getDecorView().getSystemUiVisibility()
                        & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
        if (!underStatusBar) {
            return;
        }
        Resources resources = view.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
