/*
 * Button handler for the customer-service dialog that MeFragment opens with a fetched response.
 * Both buttons log the same click-then-close pair of events. Confirm passes the group's Android
 * key and the fragment's activity to QqJoinHelper.joinQqGroup. Close copies the group uin to the
 * clipboard and shows a long toast.
 */
package app.my;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo;

import app.dialog.InfoDialogBuilder;
import app.stats.AppActUploader;
import app.constants.AppConfig;
import app.qq.QqJoinHelper;

public class CustomerServiceCallback implements InfoDialogBuilder.InfoListener {
    public final MeFragment fragment;
    public final ApiResponse response;

    public CustomerServiceCallback(MeFragment meFragment, ApiResponse response) {
        this.fragment = meFragment;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        AppActUploader.logEvent("20000024", "", AppConfig.appKey, "", "点击", "click");
        AppActUploader.logEvent("20000024", "", AppConfig.appKey, "", "", "close");
        // The constructor accepts a null response, and confirm then only logs the events.
        if (this.response != null) {
            QqJoinHelper.joinQqGroup(this.fragment.getActivity(), ((CustomerSericeInfo) this.response.getData()).getQq_group().getAndroid_key());
        }
    }

    @Override
    public void onClose() {
        AppActUploader.logEvent("20000024", "", AppConfig.appKey, "", "点击", "click");
        AppActUploader.logEvent("20000024", "", AppConfig.appKey, "", "", "close");
        ClipboardUtils.copyText(((CustomerSericeInfo) this.response.getData()).getQq_group().getUin());
        ToastUtils.showLong("已复制");
    }
}
