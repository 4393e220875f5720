/*
 * Keeps the signed-in user's AccountInfo in memory and mirrors it as JSON under the "account" key
 * of SpCache.accountSp, reloading it when the singleton is first built. Sign-in data arrives
 * through updateUserInfo or saveAccount, and logout clears both copies. updateUserInfo and logout
 * post a UserAccountEvent on LiveEventBus, which the observe methods subscribe to. The accountInfo
 * field is the state that every getter reads, and null means signed out.
 */
package app.account;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;
import com.lanrorex.basebiz.account.bean.UserInfoData;

import app.prefs.SpCache;

public class AccountManager {
    /**
     * Volatile so the getters that are not synchronized still see the latest value written by
     * saveAccount or logout.
     */
    public volatile AccountInfo accountInfo;
    public static AccountManager instance;

    /**
     * True only for 6, 7, 8 and 9; isPaidType gives the same answer.
     */
    public static boolean isThirdPartyType(int type) {
        return type == 6 ||
                type == 7 ||
                type == 8 ||
                type == 9;
    }

    /**
     * Lazily creates the singleton with double-checked locking; the first call also runs
     * loadAccount through the constructor and so reads preferences.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when signed out or when findPlatformInfo has no entry for the type.
     */
    public AccountInfo.PlatformInfoBean getPlatformInfo(int platformType) {
        return accountInfo != null ? accountInfo.findPlatformInfo(platformType) : null;
    }

    /**
     * Login event types (6-9) are the ones that change who is signed in.
     */
    public static boolean isPaidType(int type) {
        return isThirdPartyType(type);
    }

    /**
     * Runnable to run when the VIP page closes; openMyVip passes null to clear it.
     */
    private Runnable pendingRunnable;

    public void setPendingRunnable(Runnable runnable) {
        pendingRunnable = runnable;
    }

    /**
     * Clears the field before running, so the task runs at most once, and a new pending task set
     * during the run is kept rather than wiped.
     */
    public void runPendingTask() {
        Runnable runnable = pendingRunnable;
        pendingRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    public AccountManager() {
        loadAccount();
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public Long getCreateTime() {
        return accountInfo == null ? -1L : accountInfo.getCreate_time();
    }

    public String getLoginToken() {
        return accountInfo != null ? accountInfo.getLogin_token() : null;
    }

    public String getMobile() {
        return accountInfo != null ? accountInfo.getMobile() : "s";
    }

    public String getUid() {
        return accountInfo != null ? accountInfo.getUid() : "";
    }

    /**
     * Parses the stored JSON only when it is non-empty and passes the result to saveAccount, which
     * writes the same JSON back. The empty string left by logout is skipped, so the user stays
     * signed out. A parse failure is only logged and leaves accountInfo unchanged.
     */
    public final synchronized void loadAccount() {
        String accountJson = SpCache.accountSp.getString("account", null);
        if (ObjectUtils.isNotEmpty(accountJson)) {
            try {
                AccountInfo accountInfo = GsonUtils.fromJson(accountJson, AccountInfo.class);
                saveAccount(accountInfo);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    public synchronized boolean isLoggedIn() {
        return accountInfo != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public synchronized boolean isVip2() {
        return accountInfo != null && accountInfo.isVip();
    }

    public boolean hasPlatformInfo() {
        return getPlatformInfo(0) != null;
    }

    public boolean hasDefaultPlatform() {
        return hasPlatformInfo();
    }

    /**
     * Stores an empty string rather than removing the key, and loadAccount treats that as no
     * account. It then posts event type 4 with a null account.
     */
    public synchronized void logout() {
        accountInfo = null;
        SpCache.accountSp.put("account", "");
        LiveEventBus.get(UserAccountEvent.class).post(new UserAccountEvent(null, 4));
    }

    public void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<UserAccountEvent> observer) {
        LiveEventBus.get(UserAccountEvent.class)
                .observe(lifecycleOwner, observer);
    }

    public void observeAccount(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<UserAccountEvent> observer) {
        observe(lifecycleOwner, observer);
    }

    public void observeAccountChange(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<UserAccountEvent> observer) {
        observe(lifecycleOwner, observer);
    }

    public void observe2(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<UserAccountEvent> observer) {
        observe(lifecycleOwner, observer);
    }

    /**
     * Not tied to a lifecycle, so the observer stays registered until removeObserver or one of its
     * aliases is called.
     */
    public void observeForever(@NonNull Observer<UserAccountEvent> observer) {
        LiveEventBus.get(UserAccountEvent.class)
                .observeForever(observer);
    }

    /**
     * Posts no event; only updateUserInfo and logout notify observers.
     */
    public void saveAccount(AccountInfo info) {
        accountInfo = info;
        SpCache.accountSp.put("account", GsonUtils.toJson(info));
    }

    public void updateAccount(AccountInfo info) {
        saveAccount(info);
    }

    public void removeObserver(@NonNull Observer<UserAccountEvent> observer) {
        LiveEventBus.get(UserAccountEvent.class).removeObserver(observer);
    }

    public void removeObserver2(@NonNull Observer<UserAccountEvent> observer) {
        removeObserver(observer);
    }

    public void removeAccountObserver(@NonNull Observer<UserAccountEvent> observer) {
        removeObserver(observer);
    }

    /**
     * Copies the token, invite code, first-login, bonus and lock fields from the wrapper onto its
     * nested AccountInfo, stores that as the current account and posts it with the caller's type.
     * Null data or missing user info changes nothing and sends no event.
     */
    public synchronized void updateUserInfo(UserInfoData data, int type) {
        AccountInfo accountInfo = data != null ? data.getUserInfo() : null;
        if (accountInfo != null) {
            accountInfo.setFirst_login(data.getFirst_login());
            accountInfo.setInvite_code(data.getInvite_code());
            accountInfo.setLogin_token(data.getLogin_token());
            accountInfo.setRegister_bonus(data.getRegister_bonus());
            accountInfo.setIs_lock(data.getIs_lock());
            saveAccount(accountInfo);
            SpCache.accountSp.put("account", GsonUtils.toJson(accountInfo));
            // this.accountInfo is the field, which saveAccount has just set to the same object as
            // the local variable.
            LiveEventBus.get(UserAccountEvent.class)
                    .post(new UserAccountEvent(this.accountInfo, type));
        }
    }
}
