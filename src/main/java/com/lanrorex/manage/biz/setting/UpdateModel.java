package com.lanrorex.manage.biz.setting;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.vm.BaseViewModel;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.update.UpdateBean;

import data.remote.api.service.ApiService;

import f.c.a.a.a_2;
import f.c.a.a.c0;

import app.dialog.DialogFactory;
import shared.core.app.dialog.LoadingDialog;
import app.dialog.UpdateDialog;
import shared.core.app.helper.download.ApkDownloader;
import shared.core.app.stats.event.config.StatsConfig;
import app.log.ActionLogger;
import shared.core.base.AppContext;
import app.account.api.ApiObserver;

import h.a.a.a.b.b;

public class UpdateModel extends BaseViewModel<UpdateBean> {

    /**
     * Shared by every call, so a late observer receives the last posted response at once.
     */
    public MutableLiveData<ApiResponse<UpdateBean>> updateResponseData = new MutableLiveData<>();

    public LoadingDialog mProgressDialog;

    @Override
    public void doLoadData() {

    }

    public LiveData<ApiResponse<UpdateBean>> getUpdateInfo() {
        // The loading state is set but never returned to idle on success; only failure changes it,
        // to an error.
        setLoading();

        // Results are delivered on the scheduler from b.b(), before postValue hands them to the
        // main thread.
        ApiService.checkUpdate().q(b.b()).subscribe(new ApiObserver<ApiResponse<UpdateBean>>(this) {
            @Override
            public void onFailure(@NonNull ApiException e) {
                setError(null);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<UpdateBean> apiResponse) {
                updateResponseData.postValue(apiResponse);
            }
        });


        return updateResponseData;
    }

    /**
     * 自动检查更新
     */
    public void checkUpdateAuto(final boolean showToast) {
        // Any dialog left from an earlier check is closed before a new one may be created.
        dismissDialog();
        if (showToast) {
            // The dialog is created and made non-cancellable here; this method never calls show()
            // on it.
            mProgressDialog = DialogFactory.createProgressDialog(a_2.f());
            mProgressDialog.setCancelable(false);
        }
        // observeForever has no lifecycle owner, so the observer removes itself on its first value
        // to avoid leaking.
        getUpdateInfo().observeForever(new Observer<ApiResponse<UpdateBean>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<UpdateBean> apiResponse) {
                updateResponseData.removeObserver(this);
                dismissDialog();

                // Only an update that is both successful and flagged leads to a dialog. With
                // showToast, any other reply shows the up-to-date toast.
                if (apiResponse.isSucceedWithData() && apiResponse.getData().hasUpdate()) {
                    handleUpdateInfo(apiResponse.getData());
                } else if (showToast) {
                    c0.o("已是最新版本,快去体验吧!");
                }
            }
        });
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private void handleUpdateInfo(Activity activity, final UpdateBean updateObj) {
        if (updateObj == null) {
            return;
        }
        if (updateObj.hasUpdate()) {
            // Type 1 opens a forced dialog, type 2 an optional one, and any other type shows
            // nothing.
            if (updateObj.getUpType() == 1) {
                //强制升级
                final UpdateDialog dialog = new UpdateDialog(activity, R.style.dialog, updateObj.getDesc(), updateObj.getUpVersion(), true);

                dialog.show();
                ActionLogger.recordAction("10000027","",StatsConfig.appKey,"","","show");

                dialog.setUpdateButton("立即更新",new UpdateDialog.UpdateListener(){

                    @Override
                    public void onUpdate() {
                        ActionLogger.recordAction("10000027","",StatsConfig.appKey,"","1","click");
                        // The download is started by constructing ApkDownloader. Its object is not
                        // kept.
                        new ApkDownloader(AppContext.getContext(), activity, updateObj.getDownAddress());
                        dialog.dismiss();
                    }
                });
                dialog.setCancelButton("", new UpdateDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        // Cancel on the forced dialog is logged with "2"; the optional dialog does
                        // not log cancel.
                        ActionLogger.recordAction("10000027","",StatsConfig.appKey,"","2","click");
                        dialog.dismiss();
                    }
                });
            } else if (updateObj.getUpType() == 2) {
                //弹窗提示
                final UpdateDialog dialog = new UpdateDialog(activity, R.style.dialog, updateObj.getDesc(), updateObj.getUpVersion(), false);
                dialog.show();
                ActionLogger.recordAction("10000028","",StatsConfig.appKey,"","","show");

                dialog.setUpdateButton("立即更新", new UpdateDialog.UpdateListener() {
                    @Override
                    public void onUpdate() {
                        ActionLogger.recordAction("10000028","",StatsConfig.appKey,"","1","click");
                        new ApkDownloader(AppContext.getContext(), activity, updateObj.getDownAddress());
                        dialog.dismiss();
                    }
                });

                dialog.setCancelButton("", new UpdateDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    private void handleUpdateInfo(UpdateBean updateObj) {
        // Dialogs need an Activity, so when there is no top activity the update info is dropped.
        Activity topActivity = a_2.f();
        if (topActivity != null) {
            handleUpdateInfo(topActivity, updateObj);
        }
    }
}
