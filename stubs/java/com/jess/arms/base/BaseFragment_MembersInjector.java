package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for the MVP framework's generated injector of BaseFragment's presenter; the app's
 * Dagger*Component classes call it from their inject methods.
 */
public final class BaseFragment_MembersInjector {

    private BaseFragment_MembersInjector() {
    }

    /**
     * Dagger's real injector also has create and injectMembers.
     */
    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
