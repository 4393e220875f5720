/*
 * Serializable holder for a single polling interval, readable as a public field or through its
 * getter and setter.
 */
package androidx.appcompat.widget.shadow.polling.bean;

import java.io.Serializable;

public class PollingConfigInfo implements Serializable {

    /**
     * The fixed ID keeps earlier serialized instances readable after the class changes.
     */
    public static final long serialVersionUID = -4686889336101657043L;

    public int getPolling_interval() {
        return polling_interval;
    }

    public void setPolling_interval(int polling_interval) {
        this.polling_interval = polling_interval;
    }

    public int polling_interval;
}
