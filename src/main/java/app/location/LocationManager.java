/*
 * Keeps one current location for the app, taken from the device's AMap client when location
 * permission is held and from the account server otherwise or when a device fix has no province.
 * Both paths normalize province and city names, set the app extra tag to the city, and store the
 * result as JSON in SpCache under one key. The in-memory cachedLocation mirrors that stored value
 * and backs the plain getters. Only device fixes post a LocationEvent. The device client is torn
 * down after each callback, so every refresh must go through requestLocation or startLocation
 * again.
 */
package app.location;

import android.Manifest;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.location.LocationEvent;
import com.lanrorex.basebiz.location.LocationInfo;
import com.lanrorex.bizlib.R;

import app.account.api.AccountService;
import app.base.AppHelper;
import app.prefs.SpCache;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocationManager implements AMapLocationListener {
    /**
     * Created lazily by getInstance under a class lock that is entered only while the field is
     * still null.
     */
    public static LocationManager instance;

    public AMapLocationClient locationClient;
    public AMapLocationClientOption clientOption = null;
    /**
     * Filled from SpCache when the instance is built, so the stored value from a previous run is
     * readable before any new fix arrives.
     */
    public LocationInfo cachedLocation = loadCachedLocation();

    public static LocationManager getInstance() {

        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }


    /**
     * Reads the stored value again rather than cachedLocation. It counts as expired when nothing
     * is stored or when the elapsed milliseconds since startTime exceed cacheTime. For example,
     * startTime 1000, cacheTime 500 and a current time of 1600 give 600 > 500, so it is expired.
     */
    public final boolean isLocationExpired() {
        LocationInfo cached = loadCachedLocation();
        if (cached == null) {
            return true;
        }
        return System.currentTimeMillis() - cached.getStartTime() > cached.getCacheTime();
    }

    /**
     * Removes only the first occurrence of any listed administrative word, wherever it appears.
     * For example, "杭州市" becomes "杭州". Empty or null input gives "", while normalizeProvince gives
     * null for the same input.
     */
    public final String normalizeCity(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return "";
        }
        Pattern compile = Pattern.compile("省|市|自治州|自治区|地区|林区|自治|特别行政区|新区");
        Matcher matcher = compile.matcher(cityName);
        return matcher.find() ? matcher.replaceFirst("") : cityName;
    }

    public final String normalizeProvince(String provinceName) {
        if (TextUtils.isEmpty(provinceName)) {
            return null;
        }
        // Names starting with the R.string.neimenggu or R.string.heilongjiang strings keep three
        // characters. Every other name longer than two is cut to its first two, so a
        // four-character name keeps characters 0 and 1. The substring(0, 3) call assumes those
        // names have at least three characters.
        if (provinceName.startsWith(StringUtils.getString(R.string.neimenggu)) ||
                provinceName.startsWith(StringUtils.getString(R.string.heilongjiang))) {
            return provinceName.substring(0, 3);
        } else if (provinceName.length() > 2) {
            return provinceName.substring(0, 2);
        }
        return provinceName;
    }

    /**
     * Each getter returns "" when nothing is cached. A cached location can still return whatever
     * null its own field holds.
     */
    public String getCity() {
        return cachedLocation != null && cachedLocation.getLocation() != null ? cachedLocation.getLocation().getCity() : "";
    }

    public String getDistrict() {
        return cachedLocation != null &&
                cachedLocation.getLocation() != null ?
                cachedLocation.getLocation().getDistrict() : "";
    }

    public String getLatitude() {
        return cachedLocation != null && cachedLocation.getLocation() != null ? cachedLocation.getLocation().getLatitude() : "";
    }

    public String getLongitude() {
        return cachedLocation != null && cachedLocation.getLocation() != null ? cachedLocation.getLocation().getLongitude() : "";
    }

    public String getProvince() {
        return cachedLocation != null &&
                cachedLocation.getLocation() != null ?
                cachedLocation.getLocation().getProvince() : "";
    }

    /**
     * A missing key, an empty string or JSON that fails to parse all give null, which callers
     * treat as no cache.
     */
    public final LocationInfo loadCachedLocation() {

        String property = SpCache.statSp.getString("AMap_key_server_location", "");
        if (TextUtils.isEmpty(property)) {
            return null;
        }
        try {
            return GsonUtils.fromJson(property, LocationInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public final void requestServerLocation() {

        // Skips the network call while the stored value is still fresh. Failures are dropped by
        // the empty error consumer, and a response with no data or location leaves the cache
        // unchanged. A server result does not post a LocationEvent.
        if (isLocationExpired()) {
            AccountService.locationByServer().subscribe(new Consumer<ApiResponse<LocationInfo>>() {
                @Override
                public void accept(ApiResponse<LocationInfo> locationApiResponse) {
                    if (locationApiResponse.isSucceed()) {
                        if (locationApiResponse.getData() != null) {
                            LocationInfo.Location location = locationApiResponse.getData().getLocation();
                            if (null != location) {
                                String province = normalizeProvince(location.getProvince());
                                String city = normalizeCity(location.getCity());
                                location.setProvince(province);
                                location.setCity(city);

                                AppHelper.setExtraTag(city);
                                saveLocation(locationApiResponse.getData());
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {

                }
            });
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        LogUtils.e("location===" + location);
        // A null fix or one without a province falls back to the server. The client is still
        // stopped below.
        if (location == null || TextUtils.isEmpty(location.getProvince())) {
            requestServerLocation();
        } else {
            //解析定位结果
            LogUtils.i(location);
            LocationInfo.Location myLocation = new LocationInfo.Location();
            myLocation.setProvince(normalizeProvince(location.getProvince()));
            myLocation.setCity(normalizeCity(location.getCity()));
            myLocation.setDistrict(location.getDistrict());
            myLocation.setCountry(location.getCountry());
            myLocation.setLongitude(String.valueOf(location.getLongitude()));
            myLocation.setLatitude(String.valueOf(location.getLatitude()));
            // Only startTime is set on the wrapper. cacheTime is left at whatever LocationInfo
            // holds by default, and isLocationExpired depends on it.
            myLocation.setTime(String.valueOf(System.currentTimeMillis()));

            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setStartTime(System.currentTimeMillis());
            locationInfo.setLocation(myLocation);

            AppHelper.setExtraTag(myLocation.getCity());
            saveLocation(locationInfo);

            LocationEvent locationEvent = new LocationEvent(myLocation.getCity(),
                    location.getAdCode());
            LiveEventBus.get(LocationEvent.class).post(locationEvent);
        }
        // Runs on both branches, so each callback ends the client and a later update needs a new
        // startLocation.
        stopLocationClient();

    }


    /**
     * Passing null stores "", which loadCachedLocation reads back as null. The stored value and
     * the field are written together to keep them matched.
     */
    public final void saveLocation(LocationInfo locationInfo) {
        String cacheLocation = "";
        if (locationInfo != null) {
            cacheLocation = GsonUtils.toJson(locationInfo);
        }
        SpCache.statSp.put("AMap_key_server_location", cacheLocation);
        cachedLocation = locationInfo;
    }

    public final void startLocation() {
        try {
            //初始化AMapLocationClient，并且绑定定位监听
            locationClient = new AMapLocationClient(AppHelper.getApp());
            clientOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);

            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 10 * 60 * 1000 = 600000 ms between periodic fixes.
            clientOption.setInterval(10 * 60 * 1000);//周期性定位
            clientOption.setOnceLocation(false);
            clientOption.setGpsFirst(true);

            // Applying the option and starting the client run on a pooled thread, so startLocation
            // returns before any fix is requested.
            ThreadUtils.getCachedPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (locationClient != null && locationClient != null) {
                        locationClient.setLocationOption(clientOption);
                        locationClient.startLocation();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void requestLocation() {
        //先查看是否已经有位置权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            startLocation();
        } else {
            requestServerLocation();
        }
    }

    public final void stopLocationClient() {
        // Returns early once the client is null, so repeated calls after a teardown do nothing.
        if (locationClient == null) {
            return;
        }
        locationClient.unRegisterLocationListener(this);
        locationClient.stopLocation();
        locationClient.onDestroy();
        locationClient = null;
    }

}
