/*
 * Serializable holder for a single address string.
 */
package com.lanrorex.manage.biz.home.trace.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    public String address;
}
