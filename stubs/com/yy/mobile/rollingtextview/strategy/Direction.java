// Stand-in for RollingText (com.github.YvesCheung:RollingText) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.yy.mobile.rollingtextview.strategy;

/** Which way the characters roll. */
public enum Direction {
    SCROLL_UP, SCROLL_DOWN
}
