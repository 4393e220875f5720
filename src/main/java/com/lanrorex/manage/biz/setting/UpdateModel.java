/*
 * Checks the server for a new app version and, when one exists, shows an update dialog on the
 * topmost activity. checkUpdateAuto drives the flow: it may prepare a non-cancellable loading
 * dialog, calls getUpdateInfo, and observes the returned LiveData once. It then hands any update
 * to handleUpdateInfo, which picks the dialog by update type. Dialog buttons log events through
 * AppActUploader and construct an ApkDownloader when the user accepts.
 */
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

import cn.torsavex.manage.api.HabityApi;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.dialog.ToastDialogFactory;
import app.dialog.LoadingDialog;
import app.dialog.UpdateDialog;
import app.update.ApkDownloader;
import app.constants.AppConfig;
import app.stats.AppActUploader;
import app.base.AppHelper;
import app.account.api.ApiObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class UpdateModel extends BaseViewModel<UpdateBean> {

    /**
     * Holds the last response of any call; each call returns its own LiveData to observe.
     */
    public MutableLiveData<ApiResponse<UpdateBean>> updateResponseData = new MutableLiveData<>();

    /**
     * Loading dialog of the current check; it is set only when a check asks for a toast and is
     * cleared by dismissDialog.
     */
    public LoadingDialog mProgressDialog;

    @Override
    public void doLoadData() {

    }

    public LiveData<ApiResponse<UpdateBean>> getUpdateInfo() {
        // Sets the shared loading state. On failure the error state is set and the returned
        // LiveData receives no value.
        setLoading();
        final MutableLiveData<ApiResponse<UpdateBean>> callResponseData = new MutableLiveData<>();

        // Results are delivered on the main-thread scheduler, before postValue hands them to the
        // main thread.
        HabityApi.getUpdate().observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ApiResponse<UpdateBean>>(this) {
            @Override
            public void onFailure(@NonNull ApiException e) {
                setError(null);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<UpdateBean> apiResponse) {
                updateResponseData.postValue(apiResponse);
                callResponseData.postValue(apiResponse);
            }
        });


        return callResponseData;
    }

    /**
     * 自动检查更新
     */
    public void checkUpdateAuto(final boolean showToast) {
        // Dismisses any dialog left from an earlier check before a new one can replace the field.
        dismissDialog();
        if (showToast) {
            // Only a check that reports "already latest" to the user also gets a loading dialog.
            mProgressDialog = ToastDialogFactory.create(ActivityUtils.getTopActivity());
            mProgressDialog.setCancelable(false);
        }
        final LiveData<ApiResponse<UpdateBean>> liveData = getUpdateInfo();
        // A ViewModel has no lifecycle owner to pass, so observeForever is used. The observer
        // removes itself on its first value, so each check reacts once and leaves no observer
        // behind.
        liveData.observeForever(new Observer<ApiResponse<UpdateBean>>() {
            @Override
            public void onChanged(@Nullable ApiResponse<UpdateBean> apiResponse) {
                liveData.removeObserver(this);
                dismissDialog();

                // An update is handled only when the response succeeded with data and that data
                // reports an update. Otherwise a toast tells the user the app is up to date, and a
                // silent check shows nothing.
                if (apiResponse.isSucceedWithData() && apiResponse.getData().hasUpdate()) {
                    handleUpdateInfo(apiResponse.getData());
                } else if (showToast) {
                    ToastUtils.showShort("已是最新版本,快去体验吧!");
                }
            }
        });
    }

    private void dismissDialog() {
        // The field is cleared only when the dialog was showing; a dialog that is not showing
        // stays referenced.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private void handleUpdateInfo(Activity activity, final UpdateBean updateObj) {
        if (updateObj == null) {
            return;
        }
        // upType 1 builds the dialog with its last flag true, upType 2 with false; any other type
        // shows nothing.
        if (updateObj.hasUpdate()) {
            if (updateObj.getUpType() == 1) {
                //强制升级
                final UpdateDialog dialog = new UpdateDialog(activity, R.style.dialog, updateObj.getDesc(), updateObj.getUpVersion(), true);

                dialog.show();
                AppActUploader.logEvent("10000027","",AppConfig.appKey,"","","show");

                dialog.setUpdateButton("立即更新",new UpdateDialog.UpdateListener(){

                    @Override
                    public void onUpdate() {
                        AppActUploader.logEvent("10000027","",AppConfig.appKey,"","1","click");
                        // Accepting builds an ApkDownloader from the application context, this
                        // activity, the download address and the new version, then closes the
                        // dialog.
                        new ApkDownloader(AppHelper.getApp(), activity, updateObj.getDownAddress(), updateObj.getUpVersion());
                        dialog.dismiss();
                    }
                });
                dialog.setCancelButton("", new UpdateDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        // Only this dialog logs a cancel event; the type 2 dialog just closes.
                        AppActUploader.logEvent("10000027","",AppConfig.appKey,"","2","click");
                        dialog.dismiss();
                    }
                });
            } else if (updateObj.getUpType() == 2) {
                //弹窗提示
                final UpdateDialog dialog = new UpdateDialog(activity, R.style.dialog, updateObj.getDesc(), updateObj.getUpVersion(), false);
                dialog.show();
                AppActUploader.logEvent("10000028","",AppConfig.appKey,"","","show");

                dialog.setUpdateButton("立即更新", new UpdateDialog.UpdateListener() {
                    @Override
                    public void onUpdate() {
                        AppActUploader.logEvent("10000028","",AppConfig.appKey,"","1","click");
                        new ApkDownloader(AppHelper.getApp(), activity, updateObj.getDownAddress(), updateObj.getUpVersion());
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
        // With no activity on top, the update is dropped and no dialog appears.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            handleUpdateInfo(topActivity, updateObj);
        }
    }
}
