package com.jess.arms.mvp;

/**
 * Stand-in for the MVP framework's model contract.
 */
public interface IModel {

    /**
     * Called by the presenter when its screen goes away.
     */
    void onDestroy();
}
