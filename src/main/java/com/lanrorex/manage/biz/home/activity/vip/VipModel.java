/*
 * Wraps three HabityApi requests: member info, package list and payment parameters. Each returns a
 * new LiveData that is fed from the main thread. It gets the response from onResult or null from
 * onError, so callers treat null as failure. Because each call has its own LiveData, an observer
 * only ever sees the request it started, and MyVipActivity removes its observer after the first
 * value.
 */
package com.lanrorex.manage.biz.home.activity.vip;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.activity.vip.bean.PayBean;
import com.lanrorex.manage.biz.home.activity.vip.bean.VipInfoBean;
import com.lanrorex.manage.biz.home.activity.vip.bean.VipPackageBean;

import app.account.api.ApiObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class VipModel extends BaseViewModel<Object> {

    /**
     * The activity reads is_member and member_info.last_days from this response to choose the page
     * state.
     */
    public LiveData<ApiResponse<VipInfoBean>> getMemberInfo() {
        MutableLiveData<ApiResponse<VipInfoBean>> liveData = new MutableLiveData<>();
        HabityApi.getMemberInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<VipInfoBean>>(null) {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        // Null is the only failure signal; MyVipActivity turns it into the error
                        // page.
                        liveData.postValue(null);
                    }

                    @Override
                    public void onResult(@NonNull ApiResponse<VipInfoBean> response) {
                        liveData.postValue(response);
                    }
                });
        return liveData;
    }

    /**
     * 获取支付信息
     *
     * @param type 支付类型 1微信支付，2支付宝支付
     */
    public LiveData<ApiResponse<PayBean>> getPayInfo(int type, int packageId) {
        MutableLiveData<ApiResponse<PayBean>> liveData = new MutableLiveData<>();
        HabityApi.getweiXinPay(type, packageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<PayBean>>(null, true) {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        // A null here makes startPay close loading without starting any payment.
                        liveData.postValue(null);
                    }

                    @Override
                    public void onResult(@NonNull ApiResponse<PayBean> response) {
                        liveData.postValue(response);
                    }
                });
        return liveData;
    }

    /**
     * @return 获取支付套餐信息
     */
    public LiveData<ApiResponse<VipPackageBean>> getPayPackageInfo() {
        MutableLiveData<ApiResponse<VipPackageBean>> liveData = new MutableLiveData<>();
        HabityApi.getPayPackageInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<VipPackageBean>>(null) {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        // A null here gives the error page, or no update at all to an open renew
                        // dialog.
                        liveData.postValue(null);
                    }

                    @Override
                    public void onResult(@NonNull ApiResponse<VipPackageBean> response) {
                        liveData.postValue(response);
                    }
                });
        return liveData;
    }

}
