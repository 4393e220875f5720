/*
 * View model for a friend's saved locations: listing them, adding, editing, changing status,
 * deleting, and removing the friend. Each method subscribes to a HabityApi call and posts the
 * response into one of four shared MutableLiveData fields, or null on ApiException, then returns
 * that field. Some fields are shared between methods. addLocationAction and the nine-argument
 * editLocationAction both post to addLocationActionData. deleteLocationInfo and the two-argument
 * editLocationAction both post to editLocationActionData. An observer of one of these fields
 * therefore cannot tell which call produced a value. The fields outlive each call, so a late
 * observer first receives the last value posted.
 */
package com.lanrorex.manage.biz.home.trace.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.trace.bean.InAndOutAddressBean;

import app.account.api.ApiObserver;

public class InAndOutAddressModel extends BaseViewModel {
    public MutableLiveData<ApiResponse<InAndOutAddressBean>> friendsLocationData = new MutableLiveData<>();
    public MutableLiveData<ApiResponse<Object>> editLocationActionData = new MutableLiveData<>();
    public MutableLiveData<ApiResponse<Object>> addLocationActionData = new MutableLiveData<>();
    public MutableLiveData<ApiResponse<Object>> unFriendActionData = new MutableLiveData<>();

    /**
     * Callers pass latitude and then longitude here. The HabityApi call receives them the other
     * way round, longitude first, so a change to either signature has to keep that order in mind.
     */
    public LiveData<ApiResponse<Object>> addLocationAction(String friendUid, int status, int arrivalRemind, int leaveRemind, String title, String detail, String latitude, String longitude, int radius) {
        HabityApi.addLocationAction(friendUid, status, arrivalRemind, leaveRemind, title, detail, longitude, latitude, radius).subscribe(new ApiObserver<ApiResponse<Object>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                // Null signals failure. The ApiException itself is dropped, so no error detail
                // reaches observers.
                addLocationActionData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                addLocationActionData.postValue(apiResponse);
            }
        });
        return addLocationActionData;
    }

    /**
     * Reports through editLocationActionData, the same field the two-argument editLocationAction
     * uses. A screen observing that field sees delete results mixed with status changes.
     */
    public LiveData<ApiResponse<Object>> deleteLocationInfo(String id) {
        HabityApi.deleteLocationInfo(id).subscribe(new ApiObserver<ApiResponse<Object>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                editLocationActionData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                editLocationActionData.postValue(apiResponse);
            }
        });
        return editLocationActionData;
    }


    /**
     * Same argument order and same latitude/longitude swap as addLocationAction, with the location
     * id in place of friendUid. Its result goes to addLocationActionData, not
     * editLocationActionData.
     */
    public LiveData<ApiResponse<Object>> editLocationAction(String id, int status, int arrivalRemind, int leaveRemind, String title, String detail, String latitude, String longitude, int radius) {
        HabityApi.editLocationAction(id, status, arrivalRemind, leaveRemind, title, detail, longitude, latitude, radius).subscribe(new ApiObserver<ApiResponse<Object>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                addLocationActionData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                addLocationActionData.postValue(apiResponse);
            }
        });
        return addLocationActionData;
    }

    /**
     * Sends only an id and a status. The result shares editLocationActionData with
     * deleteLocationInfo.
     */
    public LiveData<ApiResponse<Object>> editLocationAction(String id, int status) {
        HabityApi.editLocationAction(id, status).subscribe(new ApiObserver<ApiResponse<Object>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                editLocationActionData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                editLocationActionData.postValue(apiResponse);
            }
        });
        return editLocationActionData;
    }

    /**
     * Each call overwrites friendsLocationData. If two friends are requested in quick succession,
     * the observer sees whichever response posts last, or null if that call failed.
     */
    public LiveData<ApiResponse<InAndOutAddressBean>> friendsLocationList(String friendUid) {
        HabityApi.friendsLocationList(friendUid).subscribe(new ApiObserver<ApiResponse<InAndOutAddressBean>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                friendsLocationData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<InAndOutAddressBean> apiResponse) {
                friendsLocationData.postValue(apiResponse);
            }
        });
        return friendsLocationData;
    }

    /**
     * The response body is typed Object, so observers get no typed data back, only the ApiResponse
     * wrapper or null.
     */
    public LiveData<ApiResponse<Object>> unFriendAction(String friendUid) {
        HabityApi.unFriendAction(friendUid).subscribe(new ApiObserver<ApiResponse<Object>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                unFriendActionData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                unFriendActionData.postValue(apiResponse);
            }
        });
        return unFriendActionData;
    }
}
