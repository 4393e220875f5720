/*
 * Handles the buttons of the customer service dialog with the response MeFragment loaded: one
 * opens the QQ group with its Android key, the other copies the group number to the clipboard.
 */
package app.home.me;

import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.biz.home.my.bean.CustomerSericeInfo;

import app.core.base.util.ClipboardHelper;
import app.dialog.InfoDialog;
import app.share.QqHelper;

/**
 * 联系客服回调
 */
public class CustomerServiceCallback implements InfoDialog.InfoListener {
    public final MeFragment fragment;
    public final ApiResponse<CustomerSericeInfo> response;

    public CustomerServiceCallback(MeFragment fragment, ApiResponse<CustomerSericeInfo> response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void joinGroup() {
        if (response != null) {
            QqHelper.openQqQrCode(fragment.getActivity(),
                    response.getData().getQq_group().getAndroid_key());
        }
    }

    @Override
    public void onClose() {
        // Relies on MeFragment building this callback only for a response whose data is non-null.
        ClipboardHelper.copyText(response.getData().getQq_group().getUin(), fragment.getContext());
        f.c.a.a.c0.o("已复制");
    }
}
