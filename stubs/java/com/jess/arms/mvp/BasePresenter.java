package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

/**
 * Stand-in for the MVP framework's BasePresenter: holds the model and the view it was built with,
 * and lets both go when the screen is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = Preconditions.checkNotNull(model, "model");
        this.mRootView = Preconditions.checkNotNull(rootView, "rootView");
    }

    /**
     * Destroys the model and drops both references, so a late response finds mRootView null.
     */
    @Override
    public void onDestroy() {
        // Unlike MVPArms's BasePresenter, nothing is disposed here, since this stub keeps no
        // CompositeDisposable.
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
