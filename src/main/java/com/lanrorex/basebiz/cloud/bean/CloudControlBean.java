/*
 * Serializable holder for a single cached string, reachable both as a public field and through its
 * getter and setter.
 */
package com.lanrorex.basebiz.cloud.bean;

import java.io.Serializable;

public class CloudControlBean implements Serializable {

    public String cacheData;

    public String getCacheData() {
        return cacheData;
    }

    public void setCacheData(String cacheData) {
        this.cacheData = cacheData;
    }
}
