/*
 * Keeps one AdDirector per position string in a static map, creating one on the first request, so
 * every caller asking for that position shares its config, listener and containers.
 */
package androidx.appcompat.widget.shadow.xmanager.platform;

import java.util.HashMap;
import java.util.Map;

public class AdDirectorFactory {

    public static Map<String, AdDirector> adDirectorMap = new HashMap<>();

    public static synchronized AdDirector getAdDirector(String position) {
        AdDirector adDirector = adDirectorMap.get(position);
        if (adDirector == null) {
            adDirector = new AdDirector();
            adDirector.setPosition(position);
            adDirectorMap.put(position, adDirector);
        }
        adDirector.setPosition(position);
        return adDirector;
    }



}
