/*
 * Serializable coin reward holding a count, with manyCount defaulting to -1.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;

public class RedPack implements Serializable {
    public static String RED_PACK="RedPack";
    public int gold_coin_num;
    public int manyCount=-1;
}
