/*
 * Sends an SMS verification code request for a phone number and reports the outcome through the
 * model's shared mainData state: loading while the request is in flight, idle with the SmsInfo on
 * success, error otherwise.
 */
package com.lanrorex.manage.biz.setting;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.verify.bean.SmsInfo;
import com.lanrorex.basebiz.vm.BaseViewModel;

import app.account.api.ApiObserver;
import app.account.api.AccountService;

public class CheckCodeModel extends BaseViewModel<SmsInfo> {
    @Override
    public void doLoadData() {

    }
        public MutableLiveData<SmsInfo> sendCheckCode(String phone, String verifyCode) {
            // While a request is in flight, a second call sends nothing and returns the same
            // mainData, so repeated taps produce one SMS request.
            if (isLoading()) {
                return mainData;
            }

            setLoading();
            AccountService.sendSms(phone,verifyCode).subscribe(new ApiObserver<ApiResponse<SmsInfo>>(this) {
                @Override
                public void onFailure(@NonNull ApiException e) {
                    // Passes null, so observers learn only that sending failed, not why.
                    setError(null);
                }

                @Override
                public void onSuccess(@NonNull ApiResponse<SmsInfo> apiResponse) {
                    // A reply that fails at the business level becomes an error state, as a
                    // transport failure does.
                    if (apiResponse.isSucceed()){
                        setIdle(apiResponse.getData());
                    }else {
                        setError(null);
                    }
                }
            });

            return mainData;
        }

}
