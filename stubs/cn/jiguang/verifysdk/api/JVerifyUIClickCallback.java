// Stand-in for JVerification (cn.jiguang.sdk:jverification) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Click on a view that the app added to the login page. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
