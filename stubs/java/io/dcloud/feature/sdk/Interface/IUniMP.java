// Stand-in for the DCloud uni-app host's handle of an opened mini-program.
package io.dcloud.feature.sdk.Interface;

/**
 * One opened mini-program. Events sent to it are taken only while it runs.
 */
public interface IUniMP {

    String getAppid();

    /**
     * Hands an event to the mini-program.
     *
     * @return true when it was taken, false when the mini-program is closed
     */
    boolean sendUniMPEvent(String event, Object data);

    boolean isRunning();

    /**
     * Closes the mini-program; later events are refused.
     *
     * @return true when it was running
     */
    boolean closeUniMP();
}
