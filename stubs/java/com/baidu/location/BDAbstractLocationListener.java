// Stand-in for the Baidu location SDK: the listener a LocationClient reports each location to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    /**
     * Called on the main thread with each location the client reports.
     */
    public abstract void onReceiveLocation(BDLocation location);
}
