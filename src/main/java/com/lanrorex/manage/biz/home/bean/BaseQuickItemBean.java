/*
 * Groups a name, an int value, a sign string and an icon string, all public and assigned by the
 * constructor.
 */
package com.lanrorex.manage.biz.home.bean;

public class BaseQuickItemBean {

    public String  name;
    public int value;
    public String sign;
    public String icon;

    public BaseQuickItemBean(String name, int value, String sign, String icon) {
        this.name = name;
        this.value = value;
        this.sign = sign;
        this.icon = icon;
    }

}
