/*
 * Stateless callback for visitorLogin: accept takes the response's data and passes it to
 * AccountManager.updateUserInfo with code 8; INSTANCE is the single shared object.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;

import h.a.a.f.g_2;

public final class VisitorLoginSaver<T> implements g_2<ApiResponse<UserInfoData>> {

    public static final VisitorLoginSaver INSTANCE = new VisitorLoginSaver();

    @Override
    public final void accept(ApiResponse<UserInfoData> it) {
        // update type 8: visitor login
        AccountManager.getInstance().updateUserInfo(it.getData(), 8);
    }
}
