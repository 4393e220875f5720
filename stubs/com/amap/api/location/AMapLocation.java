// Stand-in for AMap location SDK (com.amap.api:location) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.location;

import android.location.Location;

/** A location result. One without a fix has an error code and no address parts. */
public class AMapLocation extends Location {
    /** Error code: no location could be had (the device has no fix). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;
    private int errorCode;
    private String errorInfo;
    private String country;
    private String province;
    private String city;
    private String district;
    private String adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    void setPlace(String country, String province, String city, String district, String adCode) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }
}
