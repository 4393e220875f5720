/*
 * Stateless callback for thirdLogin: accept takes the response's data and passes it to
 * AccountManager.updateUserInfo with code 9; INSTANCE is the single shared object.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;

import h.a.a.f.g_2;

public final class ThirdLoginSaver<T> implements g_2<ApiResponse<UserInfoData>> {

    public static final ThirdLoginSaver INSTANCE = new ThirdLoginSaver();

    @Override
    public final void accept(ApiResponse<UserInfoData> it) {
        // update type 9: third-party login
        AccountManager.getInstance().updateUserInfo(it.getData(), 9);
    }
}
