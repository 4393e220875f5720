/*
 * Stores one Location together with startTime and cacheTime and does no checking of its own. A
 * location taken at startTime 1,000 with cacheTime 600,000 stays valid through 601,000 ms.
 * cacheTime has a getter but no setter, so it can only be written through the field.
 */
package com.lanrorex.basebiz.location;

import java.io.Serializable;

/**
 * A location from the device or the server, cached as JSON with the time it was taken
 * (startTime) and how long it stays valid (cacheTime, ms).
 */
public class LocationInfo implements Serializable {
    /**
     * Plain longs that are 0 until set, so a freshly built instance has startTime 0 and cacheTime
     * 0.
     */
    public long startTime;
    public long cacheTime;
    /**
     * Null until setLocation or a direct assignment stores one.
     */
    public Location location;

    public static class Location implements Serializable {
        public String province;
        public String city;
        public String district;
        public String country;
        /**
         * Coordinates are stored as text and are null when absent, so numeric use needs parsing
         * and a null check first.
         */
        public String latitude;
        public String longitude;
        /**
         * A separate text time carried with the location; it is not linked to startTime, which is
         * a long.
         */
        public String time;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
