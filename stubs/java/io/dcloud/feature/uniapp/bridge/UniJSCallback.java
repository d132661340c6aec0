// Stand-in for the DCloud uni-app host's callback handed to an asynchronous module method.
package io.dcloud.feature.uniapp.bridge;

/**
 * The callback an asynchronous module method is called with. The app's module never answers through it, so it
 * carries no method here.
 */
public interface UniJSCallback {
}
