/*
 * Holds two distinct single-bit preference codes and a key prefix.
 */
package androidx.appcompat.widget.shadow.core;

public class CashConstant {
    public static final int PREFER_CACHE = 0x01;
    public static final int PREFER_INSTANT = 0x02;

    public static final String CASH_STRATEGY_PREFIX = "cash_strategy_";
}
