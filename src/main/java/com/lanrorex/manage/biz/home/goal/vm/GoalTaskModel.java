/*
 * ViewModel for one goal's detail, keeping the latest detail response in the base model's
 * mainData. loadGoalDetail goes through the base loading, idle and error states. startTask,
 * updateTaskProgress and getTaskBonus post the raw response, or null on failure, straight into the
 * same mainData. Every successful response is passed to refreshGoalProgress, which decides whether
 * to write a new progress value into the shared GoalProgressCache tracker for that goal.
 */
package com.lanrorex.manage.biz.home.goal.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.goal.bean.GoalDetail;
import com.lanrorex.manage.biz.home.goal.bean.GoalItem;
import com.lanrorex.manage.biz.home.goal.bean.GoalTask;

import cn.torsavex.manage.api.HabityApi;

import app.account.api.ApiObserver;
import app.home.goal.GoalProgressCache;

public class GoalTaskModel extends BaseViewModel<ApiResponse<GoalDetail>> {

    /**
     * Sends the goal's cached tracker progress with the request, so the server receives the
     * locally known progress.
     */
    public LiveData<ApiResponse<GoalDetail>> loadGoalDetail(@NonNull GoalItem goal) {
        setLoading();
        HabityApi.getTaskDetail(goal.getId(), GoalProgressCache.getInstance().getTracker(goal).getProgress())
                .subscribe(new ApiObserver<ApiResponse<GoalDetail>>(this) {

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        setError(null);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<GoalDetail> res) {
                        if (res.isSucceedWithData()) {
                            setIdle(res);
                            refreshGoalProgress(res, goal);
                        } else {
                            // An unsuccessful response is passed to setError itself, unlike the
                            // failure path, so observers can read its contents.
                            setError(res);
                        }
                    }
                });
        return mainData;
    }

    /**
     * Returns the shared mainData, so its observers also receive results of the other calls in
     * this class. The task's countdown value is sent as it stands.
     */
    public LiveData<ApiResponse<GoalDetail>> startTask(@NonNull final GoalItem goal, final GoalTask task) {
        HabityApi.startTask(goal.getId(), task.getCutdown())
                .subscribe(new ApiObserver<ApiResponse<GoalDetail>>(this) {

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        mainData.postValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<GoalDetail> res) {
                        mainData.postValue(res);
                        refreshGoalProgress(res, goal);
                    }

                });
        return mainData;
    }

    /**
     * Sends the same startTask request, with the goal id and task countdown, and handles its
     * result the same way as startTask.
     */
    public LiveData<ApiResponse<GoalDetail>> updateTaskProgress(@NonNull final GoalItem goal, final GoalTask task) {
        HabityApi.startTask(goal.getId(), task.getCutdown())
                .subscribe(new ApiObserver<ApiResponse<GoalDetail>>(this) {

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        mainData.postValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<GoalDetail> res) {
                        mainData.postValue(res);
                        refreshGoalProgress(res, goal);
                    }

                });
        return mainData;
    }

    /**
     * Passes type through to the bonus request unchanged. A failure posts null, so observers must
     * handle a null response.
     */
    public LiveData<ApiResponse<GoalDetail>> getTaskBonus(@NonNull final GoalItem goal, final GoalTask task,
                                                          final int type) {
        HabityApi.getGoalTaskBonus(goal.getId(), task.getId(), type)
                .subscribe(new ApiObserver<ApiResponse<GoalDetail>>(this) {

                    @Override
                    public void onFailure(@NonNull ApiException e) {
                        mainData.postValue(null);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<GoalDetail> res) {
                        mainData.postValue(res);
                        refreshGoalProgress(res, goal);
                    }

                });
        return mainData;
    }

    /**
     * Left empty; data is loaded only through the explicit calls above.
     */
    @Override
    public void doLoadData() {
    }

    /**
     * Acts only on a successful response with data, and writes the tracker only when calcCurrent
     * gives 0 or more.
     */
    private void refreshGoalProgress(@NonNull ApiResponse<GoalDetail> res, @NonNull GoalItem item) {
        if (res.isSucceedWithData()) {
            int pg = calcCurrent(item, res.getData());
            if (pg >= 0) {
                GoalProgressCache.getInstance().getTracker(item).setProgress(pg);
            }
        }
    }

    // Always -1, so the cached progress is never updated from a detail response.
    private int calcCurrent(GoalItem goal, GoalDetail data) {
        return -1;
    }


}
