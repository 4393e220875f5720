package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;

/**
 * Reply of the weather service; no field of it is read yet.
 */
public class WeatherBean implements Serializable {
}
