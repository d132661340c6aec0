package com.jess.arms.mvp;

/**
 * Stand-in for the MVP framework's presenter contract.
 */
public interface IPresenter {

    /**
     * Called by the screen's onDestroy.
     */
    void onDestroy();
}
