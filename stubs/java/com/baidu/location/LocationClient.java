// Stand-in for the Baidu location SDK: the client that reports this device's location to its
// listeners. There is no positioning here; it reports the location set with setLocation, or "no fix"
// while none is set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * After {@link #start()} the first report comes on the main thread once the caller has returned,
 * then one every scan span while started, if the option sets one of 1000 ms or more.
 */
public class LocationClient {

    private static BDLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * Sets where this device is; null means no fix. Test hook.
     */
    public static void setLocation(BDLocation where) {
        location = where == null ? null : new BDLocation(where);
    }

    /**
     * The context is not needed here: nothing is read from the device.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation result = current();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(new BDLocation(result));
        }
        if (started && option.getScanSpan() >= 1000) {
            handler.postDelayed(report, option.getScanSpan());
        }
    }

    /**
     * The set location, with the address parts the option does not ask for left out.
     */
    private BDLocation current() {
        BDLocation result;
        if (location == null) {
            result = new BDLocation();
            result.setLocType(BDLocation.TypeCriteriaException);
            return result;
        }
        // The option's coordinate type is ignored, so coordinates come back exactly as set,
        // whereas the SDK converts them into the requested coordinate system.
        result = new BDLocation(location);
        if (result.getLocType() == 0) {
            result.setLocType(BDLocation.TypeGpsLocation);
        }
        if (!option.isNeedAddress()) {
            result.setProvince(null);
            result.setCity(null);
            result.setDistrict(null);
            result.setAdCode(null);
            result.setAddrStr(null);
        }
        if (!option.isNeedLocationDescribe()) {
            result.setLocationDescribe(null);
        }
        return result;
    }
}
