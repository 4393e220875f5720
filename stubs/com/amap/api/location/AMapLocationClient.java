// Stand-in for AMap location SDK (com.amap.api:location) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

/**
 * Location client. startLocation answers, on the main thread, with the position that the host
 * gives (the device's last known fix: GPS first when the option asks for it, then network), its
 * address parts taken from the nearest place of the stand-in's PlaceTable; with no fix on the
 * host it answers ERROR_CODE_FAILURE_LOCATION. Unless the option asks for one location it
 * answers again each interval until stopLocation.
 */
public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            if (listener != null && !option.isOnceLocation()) {
                main.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        main.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager host = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        // Only gpsFirst orders the providers; the location mode is never read, though the SDK
        // keeps Device_Sensors to GPS and Battery_Saving to network.
        String[] providers = option.isGpsFirst()
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        for (String provider : providers) {
            if (fix == null && host != null) {
                fix = host.getLastKnownLocation(provider);
            }
        }
        if (fix == null) {
            AMapLocation location = new AMapLocation("lbs");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location fix on this device");
            return location;
        }
        AMapLocation location = new AMapLocation(fix.getProvider());
        location.setLatitude(fix.getLatitude());
        location.setLongitude(fix.getLongitude());
        location.setTime(fix.getTime());
        location.setAccuracy(fix.getAccuracy());
        PlaceTable.Place place = PlaceTable.nearest(fix.getLatitude(), fix.getLongitude());
        location.setPlace("中国", place.province, place.city, place.district, place.adCode);
        return location;
    }
}
