/*
 * Stateless callback for phoneLogin: accept passes the response data to updateUserInfo with code
 * 6, the same code LoginTokenSaver uses for token login.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;

import h.a.a.f.g_2;

public final class PhoneLoginSaver<T> implements g_2<ApiResponse<UserInfoData>> {

    public static final PhoneLoginSaver INSTANCE = new PhoneLoginSaver();

    @Override
    public final void accept(ApiResponse<UserInfoData> it) {
        // update type 6: phone login
        AccountManager.getInstance().updateUserInfo(it.getData(), 6);
    }
}
