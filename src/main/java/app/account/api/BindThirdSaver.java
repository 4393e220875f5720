/*
 * Stateless callback for bindThird: accept takes the response's data and passes it to
 * AccountManager.updateUserInfo with code 2; INSTANCE is the single shared object that bindThird
 * uses.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;

import h.a.a.f.g_2;

public final class BindThirdSaver<T> implements g_2<ApiResponse<UserInfoData>> {

    public static final BindThirdSaver INSTANCE = new BindThirdSaver();

    @Override
    public final void accept(ApiResponse<UserInfoData> it) {
        // update type 2: third-party account binding
        AccountManager.getInstance().updateUserInfo(it.getData(), 2);
    }
}
