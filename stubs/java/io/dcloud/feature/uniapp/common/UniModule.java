// Stand-in for the DCloud uni-app host's base of native modules; no host calls into it here.
package io.dcloud.feature.uniapp.common;

/**
 * Base of a native module whose {@code @UniJSMethod} methods a mini-program calls. The app's module uses nothing
 * from it; a test calls those methods directly.
 */
public abstract class UniModule {
}
