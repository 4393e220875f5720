/*
 * Keeps the app-wide ad and VIP flags in step with account events. start attaches an observer to
 * AccountManager with observeForever, so it stays attached with no lifecycle owner. Each event
 * first recomputes AdvManager.isVipMode. Event type 4 then goes through onLogout to clearUserData,
 * while paid event types refresh the ad state.
 */
package app.base2;

import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;

import app.account.AccountManager;
import app.ad.AdStateManager;
import app.settings.AppSettings;

public class AccountEventHandler {

    public static final AccountEventHandler INSTANCE = new AccountEventHandler();

    /**
     * Resets per-user state on logout: it switches the save task off, empties the rookie award
     * date, disables ads and clears the ad state.
     */
    public final void clearUserData() {
        AppSettings.setSaveTaskEnabled(false);
        AppSettings.setRookieAwardDate("");

        AdStateManager.adEnabled = false;
        AdStateManager.clearAdState();
    }

    public static AccountEventHandler getInstance() {
        return INSTANCE;
    }

    public final Observer<UserAccountEvent> accountObserver = new Observer<UserAccountEvent>() {
        @Override
        public void onChanged(UserAccountEvent userAccountEvent) {
            AdvManager.isVipMode = AccountManager.getInstance().isVip2();
            LogUtils.i("AccountEventHandler onChanged", AdvManager.isVipMode);

            if (userAccountEvent.eventType == 4) {
                onLogout(AccountEventHandler.this);
            } else if (AccountManager.isPaidType(userAccountEvent.eventType)) {
                AdStateManager.refresh();
            }
        }
    };

    public static void onLogout(AccountEventHandler handler) {
        handler.clearUserData();
    }

    public void start() {
        LogUtils.i("AccountEventHandler start", ProcessUtils.getCurrentProcessName(), AccountManager.getInstance());
        AccountManager.getInstance().observeForever(accountObserver);
    }

}
