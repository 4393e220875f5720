/*
 * Fetches the wallet summary and coin detail, each into a new LiveData that receives the response
 * on success. A failure leaves that LiveData empty and sets the model's shared error state
 * instead, so callers must watch both to notice failures.
 */
package com.lanrorex.manage.biz.setting;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.setting.bean.WalletBean;
import com.lanrorex.manage.biz.setting.bean.WalletCoinDetailBean;

import cn.torsavex.manage.api.HabityApi;

import app.account.api.ApiObserver;

public class WalletModel extends BaseViewModel<WalletBean> {
    @Override
    public void doLoadData() {

    }
    public LiveData<ApiResponse<WalletBean>> getWalletInfo() {
        // Created per call, so repeated calls never deliver an older result to a newer observer.
        MutableLiveData<ApiResponse<WalletBean>> liveData = new MutableLiveData<>();
        HabityApi.getWallet().subscribe(new ApiObserver<ApiResponse<WalletBean>>(this) {
            @Override
            public void onFailure(@NonNull ApiException e) {
                setError(null);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<WalletBean> apiResponse) {
                // Posted even when the response reports a business failure, so callers check the
                // response themselves.
                liveData.postValue(apiResponse);
            }
        });
        return liveData;
    }
    public LiveData<ApiResponse<WalletCoinDetailBean>> getWalletDetailInfo() {
        MutableLiveData<ApiResponse<WalletCoinDetailBean>> liveData = new MutableLiveData<>();
        HabityApi.getWalletCoinDetail().subscribe(new ApiObserver<ApiResponse<WalletCoinDetailBean>>(this) {
            @Override
            public void onFailure(@NonNull ApiException e) {
                // Same failure path as getWalletInfo: the error state is set and the returned
                // LiveData is left empty.
                setError(null);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<WalletCoinDetailBean> apiResponse) {
                liveData.postValue(apiResponse);
            }
        });
        return liveData;
    }

}
