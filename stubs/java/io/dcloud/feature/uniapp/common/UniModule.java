// Stand-in for the DCloud uni-app host's base of native modules.
package io.dcloud.feature.uniapp.common;

/**
 * Base of a native module whose {@code @UniJSMethod} methods a mini-program calls, once the module is registered with
 * {@code UniSDKEngine.registerUniModule}. The app's module uses nothing from it.
 */
public abstract class UniModule {
}
