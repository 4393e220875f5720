/*
 * Base fragment with the same loading-dialog and RxJava subscription handling as BaseActivity.
 * Subscriptions passed to addDisposable go into a lazily built CompositeDisposable, and onDestroy
 * disposes them, dismisses the dialog and drops both references.
 */
package app.base;

import androidx.fragment.app.Fragment;

import app.dialog.DialogFactory;
import app.dialog.ProgressDialog;

/**
 * Fragment的基类
 */
public class BaseFragment extends Fragment {

    public ProgressDialog loadingDialog;
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    /**
     * Creates the container on first use. Because onDestroy sets it back to null, a call after
     * destruction starts a fresh container that nothing will dispose.
     */
    public void addDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposables == null) {
            disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void showLoading() {
        showLoadingDialog(false);
    }

    public void showLoadingDialog(boolean cancelable) {
        // A detached fragment, or one with no activity, shows no dialog.
        if (isDetached() || getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createProgressDialog(getActivity());
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // 检查fragment是否已分离
        if (isDetached()) {
            return;
        }
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
