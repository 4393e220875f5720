package com.lanrorex.basebiz.location;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * Posted when a new device location is known.
 */
public class LocationEvent implements LiveEvent {
    /**
     * Posted through LiveEventBus; observers read these public fields directly.
     */
    public String city;
    public String adCode;

    public LocationEvent(String city, String adCode) {
        this.city = city;
        this.adCode = adCode;
    }
}
