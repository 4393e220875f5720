/*
 * Result callback for authorization: AuthActionListener and ShareHelper call onAuthorized,
 * onFailure or onCancel, then onComplete.
 */
package app.share2;

import androidx.annotation.NonNull;

import com.lanrorex.sharelib.bean.OAuthUserInfo;
import com.lanrorex.sharelib.bean.TPlatform;

public interface ShareCallback {

    void onComplete();

    void onAuthorized(@NonNull OAuthUserInfo info);

    void onFailure(TPlatform platform, Throwable t);

    void onCancel();
}
