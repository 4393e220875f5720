/*
 * Holds a network test result as six strings: download speed, upload speed and latency, each with
 * its own unit string. Nothing is converted or checked, so a setter stores whatever text it is
 * given. A getter returns that text, or null before it is set. Keeping each value and its unit
 * apart lets them be shown or styled separately.
 */
package com.lanrorex.manage.biz.home.goal.bean;

public class WifiBean {
    public String downloadSpeed;
    public String downloadSpeedUnit;
    public String uploadSpeed;
    public String uploadSpeedUnit;
    /**
     * newwordLatency and newwordLatencyUnit form the latency pair, and renaming them would also
     * change the names of their getters and setters.
     */
    public String newwordLatency;
    public String newwordLatencyUnit;

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getDownloadSpeedUnit() {
        return downloadSpeedUnit;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public String getUploadSpeedUnit() {
        return uploadSpeedUnit;
    }

    public String getNewwordLatency() {
        return newwordLatency;
    }

    public String getNewwordLatencyUnit() {
        return newwordLatencyUnit;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setDownloadSpeedUnit(String downloadSpeedUnit) {
        this.downloadSpeedUnit = downloadSpeedUnit;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public void setUploadSpeedUnit(String uploadSpeedUnit) {
        this.uploadSpeedUnit = uploadSpeedUnit;
    }

    public void setNewwordLatency(String newwordLatency) {
        this.newwordLatency = newwordLatency;
    }

    public void setNewwordLatencyUnit(String newwordLatencyUnit) {
        this.newwordLatencyUnit = newwordLatencyUnit;
    }
}
