/*
 * Wraps one location client that is kept in static fields and shared by every LocationService
 * object. Start, stop and option changes run under one lock, and start and stop check isStarted so
 * that repeat calls do nothing. The default option is built once and cached, so every caller gets
 * the same object.
 */
package com.dd2007.app.wuguanbang2022.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位服务：one location client for the whole app, created by MyApplication. Screens register
 * their listener, set the option and start; they unregister and stop when they go.
 */
public class LocationService {

    /**
     * Static, so each new LocationService replaces the client used by all instances, including
     * listeners and start state.
     */
    private static LocationClient client;
    private static LocationClientOption mOption;
    /**
     * Guards the client's start, stop and option changes; listener registration does not take it.
     */
    private static final Object objLock = new Object();

    public LocationService(Context context) {
        synchronized (objLock) {
            // The application context keeps the long-lived client from holding on to an Activity.
            client = new LocationClient(context.getApplicationContext());
            client.setLocOption(getDefaultLocationClientOption());
        }
    }

    /**
     * @return false for a null listener
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        // Each listener is added to the current client; a listener left registered keeps getting
        // fixes after its screen has gone.
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * Sets what the client reports; a running client is stopped first and must be started again.
     *
     * @return false for a null option
     */
    public static boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        synchronized (objLock) {
            if (client.isStarted()) {
                client.stop();
            }
            // Stays stopped after this; setting the option does not start the client again.
            client.setLocOption(option);
        }
        return true;
    }

    /**
     * High accuracy in bd09ll coordinates, one fix per start, with the address and the location
     * description (BaiDuPosition reads province, city, district and the description).
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and kept in a static field, so a change made to the returned object affects
        // every later caller.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(0);
            mOption.setIsNeedAddress(true);
            mOption.setIsNeedLocationDescribe(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            // The check makes a second start call do nothing while the client is running.
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}
