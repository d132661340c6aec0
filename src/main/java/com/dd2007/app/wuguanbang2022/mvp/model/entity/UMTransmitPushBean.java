/*
 * Wraps the message body in a nested object holding url and activity. getBody() returns null until
 * a body is set, so reaching url or activity needs a null check at each level.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * The raw Umeng push payload; only the body's click target is read.
 */
public class UMTransmitPushBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Where a tap on the notification leads: a web url wins over an activity name.
     */
    public static class BodyBean {

        /**
         * Either string may be null; the precedence between them is applied by whoever reads this
         * class, not here.
         */
        private String url;
        private String activity;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }
    }
}
