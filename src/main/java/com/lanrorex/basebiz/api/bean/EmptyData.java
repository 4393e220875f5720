package com.lanrorex.basebiz.api.bean;

import java.io.Serializable;

/**
 * Payload of replies that carry no data.
 */
public class EmptyData implements Serializable {
}
