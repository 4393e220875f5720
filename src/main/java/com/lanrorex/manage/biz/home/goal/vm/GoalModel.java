/*
 * ViewModel for the goals home area. doLoadData fetches the user's goals into the base model's
 * state through setLoading, then setIdle on success or setError otherwise. collectGoals reports
 * through a new LiveData on each call. getBubbleInfo and receiveGoldBubble both post to the single
 * shared bubbleData. getBubbleInfo uses isLoadingBubble so that a call made while a request is
 * running starts no second request.
 */
package com.lanrorex.manage.biz.home.goal.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.api.bean.EmptyData;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.goal.bean.BubbleInfo;
import com.lanrorex.manage.biz.home.goal.bean.GoalItem;
import com.lanrorex.manage.biz.home.goal.bean.UserGoals;

import cn.torsavex.manage.api.HabityApi;

import app.account.api.ApiObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoalModel extends BaseViewModel<UserGoals> {

    /**
     * Shared by getBubbleInfo and receiveGoldBubble, so one observer sees the results of both.
     * null means the request failed or was refused.
     */
    public MutableLiveData<List<BubbleInfo>> bubbleData = new MutableLiveData<>();

    /**
     * Set only inside getBubbleInfo under its lock and cleared on completion or failure, so concurrent calls
     * share one request.
     */
    public volatile boolean isLoadingBubble = false;

    @Override
    public void doLoadData() {
        // An unsuccessful response and a network failure both end in setError(null), so observers
        // cannot tell them apart.
        setLoading();
        HabityApi.getUserGoals()
                .subscribe(new ApiObserver<ApiResponse<UserGoals>>(this) {
                    @Override
                    public void onFailure(ApiException e) {
                        setError(null);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<UserGoals> res) {
                        if (res.isSucceed()) {
                            setIdle(res.getData());
                        } else {
                            setError(null);
                        }
                    }
                });
    }

    /**
     * Returns a fresh LiveData per call, so results of separate calls never mix. It gets null on
     * failure, otherwise the response as received even if it reports no success.
     */
    public LiveData<ApiResponse> collectGoals(final List<GoalItem> collectItems) {
        final MutableLiveData<ApiResponse> result = new MutableLiveData<>();
        HabityApi.collectGoals(collectItems)
                .subscribe(new ApiObserver<ApiResponse<EmptyData>>(this) {
                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        result.postValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<EmptyData> res) {
                        result.postValue(res);
                    }
                });
        return result;
    }

    /**
     * synchronized makes the check and set of the flag one step between callers. The flag is
     * cleared later on the callback thread without the lock, which is why it is volatile. A caller
     * arriving during a request gets the same LiveData and waits for that request's result.
     */
    public synchronized LiveData<List<BubbleInfo>> getBubbleInfo() {
        if (isLoadingBubble) {
            return bubbleData;
        }
        isLoadingBubble = true;

        HabityApi.getHomeBubble()
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribe(new ApiObserver<ApiResponse<List<BubbleInfo>>>(this) {
                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        isLoadingBubble = false;
                        bubbleData.postValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<List<BubbleInfo>> res) {
                        if (res.isSucceed()) {
                            bubbleData.postValue(res.getData());
                        } else {
                            bubbleData.postValue(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Cleared here after success; onFailure clears it after an error.
                        isLoadingBubble = false;
                    }
                });
        return bubbleData;
    }

    /**
     * bubble must be non-null because its number is read at once. On success the returned list
     * replaces the whole bubble list. This call does not touch isLoadingBubble.
     */
    public LiveData<List<BubbleInfo>> receiveGoldBubble(BubbleInfo bubble, int type) {
        HabityApi.receiveGoldBubble(bubble.getNo(), type)
                .subscribe(new ApiObserver<ApiResponse<List<BubbleInfo>>>(this) {

                    // Posts nothing on failure, so observers keep the bubble list they already
                    // had.
                    @Override
                    public void onFailure(@NonNull ApiException e) {
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<List<BubbleInfo>> res) {
                        if (res.isSucceed()) {
                            bubbleData.postValue(res.getData());
                        } else {
                            bubbleData.postValue(null);
                        }
                    }
                });
        return bubbleData;
    }

}
