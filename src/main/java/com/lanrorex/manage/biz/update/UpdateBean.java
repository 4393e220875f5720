/*
 * Holds the result of an update check, which Gson maps from JSON through the snake_case keys in
 * the @SerializedName annotations, and offers both public fields and matching getters and setters.
 */
package com.lanrorex.manage.biz.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    /**
     * Starts at -1, and the no-arg constructor lets Gson keep that value when up_type is absent,
     * so a reply without that key reads as no update.
     */
    @SerializedName("up_type")
    public int upType = -1;

    @SerializedName("down_address")
    public String downAddress;

    @SerializedName("desc")
    public String desc;

    @SerializedName("up_version")
    public String upVersion;

    public UpdateBean() {
    }

    /**
     * Any type of zero or above counts as an update: 0 gives true, -1 gives false.
     */
    public boolean hasUpdate() {
        return upType >= 0;
    }

    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    public String getDownAddress() {
        return downAddress;
    }

    public void setDownAddress(String downAddress) {
        this.downAddress = downAddress;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUpVersion() {
        return upVersion;
    }

    public void setUpVersion(String upVersion) {
        this.upVersion = upVersion;
    }
}
