// Stand-in for the MSA OAID SDK (com.bun.miitmdid, msa_mdid) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.bun.miitmdid.interfaces;

/** Receives the outcome of MdidSdkHelper.InitSdk. */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
