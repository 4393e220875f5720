/*
 * Stateless callback for bindPhone: accept takes the response's data and passes it to
 * AccountManager.updateUserInfo with code 1; INSTANCE is the single shared object.
 */
package app.account.api;

import com.lanrorex.basebiz.account.bean.UserInfoData;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;

import h.a.a.f.g_2;

public final class BindPhoneSaver<T> implements g_2<ApiResponse<UserInfoData>> {

    public static final BindPhoneSaver INSTANCE = new BindPhoneSaver();

    @Override
    public final void accept(ApiResponse<UserInfoData> it) {
        // update type 1: phone binding
        AccountManager.getInstance().updateUserInfo(it.getData(), 1);
    }
}
