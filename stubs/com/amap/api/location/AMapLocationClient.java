// Stand-in for AMap location SDK (com.amap.api:location) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Location client. There is no AMap location service here: startLocation answers once, on the
 * main thread, with a result that has no fix (error code ERROR_CODE_FAILURE_LOCATION).
 */
public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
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
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    AMapLocation location = new AMapLocation("lbs");
                    location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                    location.setErrorInfo("AMap location service not available");
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
