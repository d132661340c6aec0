// Stand-in for the DCloud uni-app host's error of module registration and calls.
package io.dcloud.feature.uniapp.common;

public class UniException extends Exception {

    public UniException(String message) {
        super(message);
    }
}
