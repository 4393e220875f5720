/*
 * View model that loads the friend list, the message count and a MeInfo record. friendsList and
 * getMessageNum post into shared fields that replay their last value to new observers.
 * getCleanData builds a new LiveData on each call, so its result reaches only observers of that
 * call's return value. All three post null when HabityApi reports an ApiException.
 */
package com.lanrorex.manage.biz.home.trace.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.bean.MeInfo;
import com.lanrorex.manage.biz.home.trace.bean.FriendsListBean;
import com.lanrorex.manage.biz.home.trace.bean.MsgNumBean;

import app.account.api.ApiObserver;

public class TraceModel extends BaseViewModel {
    public MutableLiveData<ApiResponse<FriendsListBean>> friendsData = new MutableLiveData<>();
    public MutableLiveData<ApiResponse<MsgNumBean>> msgNumData = new MutableLiveData<>();

    public LiveData<ApiResponse<FriendsListBean>> friendsList() {
        // Each refresh replaces the previous list in friendsData, and a failed refresh replaces it
        // with null.
        HabityApi.friendsList().subscribe(new ApiObserver<ApiResponse<FriendsListBean>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                friendsData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<FriendsListBean> apiResponse) {
                friendsData.postValue(apiResponse);
            }
        });
        return friendsData;
    }


    /**
     * Repeated calls overwrite msgNumData, and a failed call replaces the last count with null.
     */
    public LiveData<ApiResponse<MsgNumBean>> getMessageNum() {
        HabityApi.getMessageNum().subscribe(new ApiObserver<ApiResponse<MsgNumBean>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                msgNumData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<MsgNumBean> apiResponse) {
                msgNumData.postValue(apiResponse);
            }
        });
        return msgNumData;
    }

    public LiveData<ApiResponse<MeInfo>> getCleanData() {
        // This holder is local, and nothing else keeps a reference to it. A caller that never
        // observes the returned value never sees this result, and an earlier result is never
        // replayed to a later call.
        MutableLiveData<ApiResponse<MeInfo>> resp = new MutableLiveData<>();
        HabityApi.getCleanData().subscribe(new ApiObserver<ApiResponse<MeInfo>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                resp.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<MeInfo> apiResponse) {
                resp.postValue(apiResponse);
            }
        });
        return resp;
    }
}
