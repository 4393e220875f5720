/*
 * Holds one entry as a title, an int image, an int isSelector, a list of path strings and a long
 * size.
 */
package com.lanrorex.manage.biz.home.activity.wxclean.bean;

import java.util.ArrayList;

public class FunctionBean {

    public String title;
    public int img;
    public int isSelector;
    public ArrayList<String> paths;
    public long size;

    public FunctionBean(String title, int img, int isSelector, ArrayList<String> paths, long size) {
        this.title = title;
        this.img = img;
        this.isSelector = isSelector;
        // The list is stored by reference, so later changes the caller makes to it show here.
        this.paths = paths;
        this.size = size;
    }
}
