/*
 * View model that sends an add-friend request through HabityApi and exposes the outcome as
 * LiveData. A successful response is posted as is, and an ApiException posts null, so observers
 * must read null as failure.
 */
package com.lanrorex.manage.biz.home.trace.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;

import app.account.api.ApiObserver;

public class AddFriendModel extends BaseViewModel {

    /**
     * Shared across calls. Every request posts into this one holder and the method returns it, so
     * an observer attached once sees all later results. A new observer gets the latest value
     * first.
     */
    public MutableLiveData<ApiResponse<Object>> andAddFriendsData = new MutableLiveData<>();

    public LiveData<ApiResponse<Object>> andAddFriends(String uid) {
        HabityApi.andAddFriends(uid).subscribe(new ApiObserver<ApiResponse<Object>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                // postValue delivers on the main thread, so it can be called from the observer's
                // thread. If two posts happen before delivery, only the last one is seen.
                andAddFriendsData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                andAddFriendsData.postValue(apiResponse);
            }
        });
        return andAddFriendsData;
    }
}
