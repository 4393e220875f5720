/*
 * View model for the message list and for acting on a single message. myMessageList fetches a page
 * of 20 for a given page key and posts it to msgData. msgAction sends an action code for a message
 * id and posts the result to acData. Both post null on ApiException and return their shared field,
 * so repeated calls feed the same observers.
 */
package com.lanrorex.manage.biz.home.trace.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.trace.bean.MsgListBean;

import app.account.api.ApiObserver;

public class MsgModel extends BaseViewModel {

    public static final int TYPE_AGREE = 1;
    public static final int TYPE_IGNORE = 2;

    public MutableLiveData<ApiResponse<MsgListBean>> msgData = new MutableLiveData<>();
    public MutableLiveData<ApiResponse<Object>> acData = new MutableLiveData<>();

    /**
     * The action int is forwarded unchanged, so the caller picks the code. TYPE_AGREE (1) and
     * TYPE_IGNORE (2) are the values this class names.
     */
    public LiveData<ApiResponse<Object>> msgAction(String msgId, int action) {
        HabityApi.msgAction(msgId, action).subscribe(new ApiObserver<ApiResponse<Object>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                acData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> apiResponse) {
                acData.postValue(apiResponse);
            }
        });
        return acData;
    }

    public LiveData<ApiResponse<MsgListBean>> myMessageList(String pageKey) {
        // The page size is fixed at 20 here. pageKey is passed through without any check.
        HabityApi.myMessageList(pageKey, 20).subscribe(new ApiObserver<ApiResponse<MsgListBean>>(this) {
            @Override
            public void onError(@NonNull ApiException e) {
                msgData.postValue(null);
            }

            @Override
            public void onResult(@NonNull ApiResponse<MsgListBean> apiResponse) {
                msgData.postValue(apiResponse);
            }
        });
        return msgData;
    }
}
