/*
 * Returns one manager per position from the shared map and builds it on first request. The switch
 * has only a default branch, so every position gets a CommonAdManager.
 */
package androidx.appcompat.widget.shadow.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdManagerFactory {

    public static Map<String, NativeAdManager> map = new ConcurrentHashMap<>();

    public static NativeAdManager createManager(String position) {

        NativeAdManager instance = map.get(position);
        if (instance == null) {
            switch (position) {
                default:
                    instance = new CommonAdManager(position);
                    break;
            }
            map.put(position, instance);
        }
        return instance;
    }
}
