// Stand-in for the DCloud uni-app host's callback handed to an asynchronous module method.
package io.dcloud.feature.uniapp.bridge;

/**
 * The callback an asynchronous module method answers the mini-program through.
 */
public interface UniJSCallback {

    void invoke(Object data);
}
