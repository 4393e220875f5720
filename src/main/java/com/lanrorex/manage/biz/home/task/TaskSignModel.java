/*
 * View model that gathers up to three task sections (sign-in data, new-member tasks and daily
 * tasks) into the one list held in mainData. getEveryDayList and getNewMemberTasks each start a
 * request and return mainData at once. When a response succeeds with data, the matching field is
 * replaced and the whole list is rebuilt and posted, so an earlier section stays in the list after
 * a later reply. Failures change nothing.
 */
package com.lanrorex.manage.biz.home.task;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.biz.home.task.bean.SignInData;
import com.lanrorex.manage.biz.home.task.bean.SignInResult;
import com.lanrorex.manage.biz.home.task.bean.TaskEveryDayBean;
import com.lanrorex.manage.biz.home.task.bean.TaskNewMemberBean;

import app.account.api.ApiObserver;

import java.util.ArrayList;
import java.util.List;

public class TaskSignModel extends BaseViewModel<List<Object>> {
    /**
     * Empty, so loading happens only through the two public getters.
     */
    @Override
    public void doLoadData() {

    }

    /**
     * Volatile so that a write made in a response callback is seen by a later getDataList on
     * another thread. Each field keeps the last successful response.
     */
    public volatile SignInData signInData;
    public volatile TaskNewMemberBean newMemberTask;
    public volatile TaskEveryDayBean everyDayTask;

    /**
     * The order is fixed (sign-in, new-member, daily), and null sections are skipped. For example,
     * if only the daily tasks have loaded, the result holds one element. A fresh list is built on
     * every call, so a posted value is never changed afterwards.
     */
    private synchronized List<Object> getDataList() {
        List<Object> dataList = new ArrayList<>();
        if (signInData != null) {
            dataList.add(signInData);
        }
        if (newMemberTask != null) {
            dataList.add(newMemberTask);
        }
        if (everyDayTask != null) {
            dataList.add(everyDayTask);
        }
        return dataList;
    }

    public LiveData<List<Object>> getEveryDayList() {
        HabityApi.getEveryDayTask()
                .subscribe(new ApiObserver<ApiResponse<TaskEveryDayBean>>(this) {

                    // An error is swallowed: mainData keeps its previous value and observers get
                    // no notice.
                    @Override
                    public void onError(@NonNull ApiException e) {
                    }

                    @Override
                    public void onResult(@NonNull ApiResponse<TaskEveryDayBean> response) {
                        // Without success plus data, nothing is stored or posted.
                        if (response.isSucceedWithData()) {
                            everyDayTask = response.getData();
                            // 刷新数据
                            mainData.postValue(getDataList());
                        }
                    }
                });
        // Returned before the request finishes, so observers first see whatever mainData already
        // held.
        return mainData;
    }

    public LiveData<SignInResult> signIn(int oldnum, int maxnum) {
        MutableLiveData<SignInResult> data = new MutableLiveData<>();

        return data;
    }

    /**
     * Uses the same pattern as getEveryDayList: only a successful reply with data updates the
     * field and reposts the combined list.
     */
    public LiveData<List<Object>> getNewMemberTasks() {
        HabityApi.getNewMemberTask()
                .subscribe(new ApiObserver<ApiResponse<TaskNewMemberBean>>(this) {

                    @Override
                    public void onError(@NonNull ApiException e) {

                    }

                    @Override
                    public void onResult(@NonNull ApiResponse<TaskNewMemberBean> response) {
                        if (response.isSucceedWithData()) {
                            newMemberTask = response.getData();
                            // 刷新数据
                            mainData.postValue(getDataList());
                        }
                    }
                });
        return mainData;
    }
}
