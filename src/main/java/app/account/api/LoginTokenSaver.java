/*
 * Stateless callback for loginByToken: accept passes the response data to updateUserInfo with code
 * 6, the same arguments PhoneLoginSaver uses apart from the data.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;

import h.a.a.f.g_2;

public final class LoginTokenSaver<T> implements g_2<ApiResponse<UserInfoData>> {

    public static final LoginTokenSaver INSTANCE = new LoginTokenSaver();

    @Override
    public final void accept(ApiResponse<UserInfoData> it) {
        // update type 6: phone login
        AccountManager.getInstance().updateUserInfo(it.getData(), 6);
    }
}
