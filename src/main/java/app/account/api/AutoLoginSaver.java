/*
 * Stateless callback for autoLogin: accept takes the response's data and passes it to
 * AccountManager.updateUserInfo with code 7; INSTANCE is the single shared object.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;

import h.a.a.f.g_2;

public final class AutoLoginSaver<T> implements g_2<ApiResponse<UserInfoData>> {

    public static final AutoLoginSaver INSTANCE = new AutoLoginSaver();

    @Override
    public final void accept(ApiResponse<UserInfoData> it) {
        // update type 7: auto login
        AccountManager.getInstance().updateUserInfo(it.getData(), 7);
    }
}
