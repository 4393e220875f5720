/*
 * Watches account events and, when one has event type 4, clears two stored settings and then opens
 * the one-key login screen. The shared instance builds the observer in its constructor, and
 * register() must be called after that to attach it to AccountManager. Because observeForever is
 * used, the observer keeps getting events whatever the lifecycle state.
 */
package app.base;

import androidx.lifecycle.Observer;

import com.lanrorex.basebiz.account.bean.UserAccountEvent;

import app.account.AccountManager;
import app.navigation.AppNavigator;
import app.settings.AppSettings;

public class AccountLogoutHandler {

    public static AccountLogoutHandler instance = new AccountLogoutHandler();

    public static Observer<UserAccountEvent> logoutObserver;

    public AccountLogoutHandler() {
        logoutObserver = new Observer<UserAccountEvent>() {
            @Override
            public void onChanged(UserAccountEvent userEvent) {
                if (userEvent.eventType == 4) {
                    handleLogout();
                    AppNavigator.openOneKeyLogin();
                }
            }
        };
    }

    public static AccountLogoutHandler getInstance() {
        return instance;
    }

    public void register() {
        AccountManager.getInstance().observeForever(logoutObserver);
    }

    private void handleLogout() {
        resetUserData();
    }

    /**
     * Turns off the save-task setting and blanks the stored rookie award date; it is public, so it
     * can be called outside the logout path.
     */
    public final void resetUserData() {
        AppSettings.setSaveTaskEnabled(false);
        AppSettings.setRookieAwardDate("");
    }
}
