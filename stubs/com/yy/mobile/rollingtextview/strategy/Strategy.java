// Stand-in for RollingText (com.github.YvesCheung:RollingText) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.yy.mobile.rollingtextview.strategy;

/** How the characters of a RollingTextView move from the old text to the new one. */
public final class Strategy {
    public final Direction direction;

    private Strategy(Direction direction) {
        this.direction = direction;
    }

    /** Every character rolls the same way. */
    public static Strategy SameDirectionAnimation(Direction direction) {
        return new Strategy(direction);
    }
}
