// Stand-in for the MSA OAID SDK (com.bun.miitmdid, msa_mdid) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.bun.miitmdid.interfaces;

/** The device identifiers the SDK found. */
public interface IdSupplier {
    String getOAID();

    String getAAID();
}
