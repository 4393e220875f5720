package com.lanrorex.basebiz.account.bean;

import java.io.Serializable;

/**
 * Reply of the new-member prize request; no field of it is read.
 */
public class NewPrizeBean implements Serializable {
}
