/*
 * Wraps two network calls, clean data and customer-service info. Each result goes into a fresh
 * LiveData that receives one value: the response on success, or null on failure.
 */
package com.lanrorex.manage.biz.setting;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo;

import cn.torsavex.manage.api.HabityApi;

import app.account.api.ApiObserver;

public class SettingModel  extends BaseViewModel {
    public LiveData<ApiResponse<MeInfo>> getCleanData() {
        // A new LiveData per call, so every caller observes only its own request's result.
        final MutableLiveData<ApiResponse<MeInfo>> result = new MutableLiveData<>();

        HabityApi.getCleanData().subscribe(new ApiObserver<ApiResponse<MeInfo>>(this) {
            @Override
            public void onFailure(@NonNull ApiException e) {
                // Null stands for failure, so callers such as the about screen must null-check
                // before reading the response.
                result.postValue(null);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<MeInfo> apiResponse) {
                result.postValue(apiResponse);
            }
        });

        return result;
    }    public LiveData<ApiResponse<CustomerSericeInfo>> getCustomerSericeInfo() {
        final MutableLiveData<ApiResponse<CustomerSericeInfo>> result = new MutableLiveData<>();

        HabityApi.getCustomerSericeInfo().subscribe(new ApiObserver<ApiResponse<CustomerSericeInfo>>(this) {
            @Override
            public void onFailure(@NonNull ApiException e) {
                // Same contract as getCleanData: null on failure, and the full response otherwise,
                // even when that response reports a business error.
                result.postValue(null);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<CustomerSericeInfo> apiResponse) {
                result.postValue(apiResponse);
            }
        });

        return result;
    }
}
