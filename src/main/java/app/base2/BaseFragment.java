/*
 * Fragment counterpart of the activity base. It times each resume-to-pause span and reports named
 * pages to MobclickAgent through onPageStart and onPageEnd, plus an online-time upload. It also
 * keeps a lazily built loading dialog and disposable set, both released in onDestroy.
 */
package app.base2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.umeng.analytics.MobclickAgent;

import app.dialog.LoadingDialog;
import app.dialog.ToastDialogFactory;
import app.stats.OnlineTimeUploader;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    public long createTime;
    public CompositeDisposable disposables;
    public LoadingDialog loadingDialog;

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Pages that report no name get "", which skips analytics and page timing.
     */
    public String resolvePageName() {
        return "";
    }


    public String getPageName() {
        return resolvePageName();
    }

    /**
     * Uses the literal "null" as the event name and reports only spans of at least 1000 ms. For
     * example, a page paused 2500 ms after resume uploads 2500 under its name, or under "other" if
     * the name is empty or "null".
     */
    public void reportPageDuration() {
        String pName = getPageName();
        if (TextUtils.isEmpty(pName) || "null".equals(pName)) {
            pName = "other";
        }
        long createTime = getCreateTime();
        if (createTime > 0) {
            long duration = System.currentTimeMillis() - createTime;
            if (duration >= 1000) {
                OnlineTimeUploader.logOnlineTime(pName, "null", duration);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        createTime = System.currentTimeMillis();
        // Every resume and pause is logged under the "pagelog" tag, named or not; analytics runs
        // only for a non-empty resolvePageName.
        LogUtils.dTag("pagelog", "FonResume " + resolvePageName());

        if (ObjectUtils.isNotEmpty(resolvePageName())) {
            MobclickAgent.onPageStart(resolvePageName());
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.dTag("pagelog", "FonPause " + resolvePageName());

        if (ObjectUtils.isNotEmpty(resolvePageName())) {
            MobclickAgent.onPageEnd(resolvePageName());
            reportPageDuration();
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


    public long getCreateTime() {
        return createTime;
    }


    public void showLoadingDialog(boolean cancelable) {
        showLoading(cancelable);
    }

    public void showLoadingThenDismiss(long delay) {
        showLoading();
        // The delay is in milliseconds, and the dismiss is skipped if the fragment is detached by
        // then.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, delay);
    }

    public void showLoading() {
        showLoading(false);
    }

    public void showLoading(boolean cancelable) {
        // Skipped when the fragment is detached or has no activity, since the dialog is built from
        // the host activity. Once built, it is reused until dismissed.
        if (isDetached() || getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = ToastDialogFactory.create(getActivity());
        }
        loadingDialog.setCancelable(cancelable);

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void dismissLoading() {
        // Only the detached state is checked here. A dismissed dialog is dropped, so the next show
        // creates a new one.
        if (isDetached()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
