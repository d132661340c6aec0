// Stand-in for the Baidu OCR SDK: the token OCR requests are made with, and when it runs out.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;
    private final long expiresTime;

    public AccessToken(String accessToken, long expiresTime) {
        this.accessToken = accessToken;
        this.expiresTime = expiresTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Milliseconds since the epoch.
     */
    public long getExpiresTime() {
        return expiresTime;
    }
}
