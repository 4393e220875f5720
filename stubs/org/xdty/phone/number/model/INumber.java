// Stand-in for xdty phone-number (org.xdty.phone.number) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package org.xdty.phone.number.model;

/** What a lookup found about a number. */
public interface INumber {
    String getName();
}
