// Stand-in for the DCloud uni-app host's reply channel to a mini-program event.
package io.dcloud.feature.unimp;

/**
 * Carries the app's answer back to the mini-program that sent the event.
 */
public interface DCUniMPJSCallback {

    void invoke(Object data);
}
