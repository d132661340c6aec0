/*
 * Holds a place name and its coordinates, with the position nested as a separate LocationDTO
 * object.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 百度地点检索结果中的一个地点。
 */
public class AccessBindingPOIEntity {

    private String name;
    private LocationDTO location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocationDTO getLocation() {
        return location;
    }

    public void setLocation(LocationDTO location) {
        this.location = location;
    }

    /**
     * 地点坐标。
     */
    public static class LocationDTO {

        /**
         * lat and lng are strings and must be parsed before any map or distance use. The outer
         * location may itself be null.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
