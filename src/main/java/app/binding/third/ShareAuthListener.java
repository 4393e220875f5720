/*
 * Callbacks for a third-party login that ShareHelper starts; ShareActionListener calls onComplete
 * after each success, error or cancel.
 */
package app.binding.third;

import androidx.annotation.NonNull;

import com.lanrorex.sharelib.bean.OAuthUserInfo;

import share.auth.ShareTarget;

public interface ShareAuthListener {
    void onSuccess(@NonNull OAuthUserInfo extraInfo);
    void onError(ShareTarget shareTarget, Throwable t);
    void onCancel();
    void onComplete();
}
