// Stand-in for the DCloud uni-app host's callback type: the host answers a finished job through it.
package io.dcloud.common.DHInterface;

/**
 * Told once when a host job is done. {@code code} 1 means it worked; any other code means it failed.
 */
public interface ICallBack {

    Object onCallBack(int code, Object data);
}
