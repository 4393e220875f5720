// Stand-in for JVerification (cn.jiguang.sdk:jverification) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.jiguang.verifysdk.api;

/** Outcome of a one-tap login: code 6000 carries the token in content. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
