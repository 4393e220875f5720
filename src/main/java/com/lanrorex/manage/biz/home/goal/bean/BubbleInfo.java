package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;

/**
 * A gold bubble on the home page: its number (sent back when it is collected), its slot
 * (position 1-8), its image url and its gold value (below 0: no value is shown).
 */
public class BubbleInfo implements Serializable {
    public int no;
    public int position;
    public String icon;
    /**
     * 0 is still shown; only a negative value hides it.
     */
    public int value;

    public int getNo() {
        return no;
    }

    public int getPosition() {
        return position;
    }

    public String getIcon() {
        return icon;
    }

    public int getValue() {
        return value;
    }
}
