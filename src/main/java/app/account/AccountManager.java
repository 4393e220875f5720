package app.account;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.basebiz.account.bean.UserAccountEvent;
import com.lanrorex.basebiz.account.bean.UserInfoData;

import app.storage.StoreRegistry;

import f.c.a.a.l_2;
import f.c.a.a.q_2;

public class AccountManager {
    public volatile AccountInfo accountInfo;
    public static AccountManager instance;

    public static boolean isThirdPartyType(int type) {
        return type == 6 ||
                type == 7 ||
                type == 8 ||
                type == 9;
    }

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

    public AccountInfo.PlatformInfoBean getPlatformInfo(int platformType) {
        return accountInfo != null ? accountInfo.findPlatformInfo(platformType) : null;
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

    public final synchronized void loadAccount() {
        String accountJson = StoreRegistry.accountStore.getString("account", null);
        if (q_2.e(accountJson)) {
            try {
                AccountInfo accountInfo = l_2.d(accountJson, AccountInfo.class);
                saveAccount(accountInfo);
            } catch (Exception e) {
                LogUtils.m(e);
            }
        }
    }

    public synchronized boolean isLoggedIn() {
        return accountInfo != null;
    }

    public boolean hasPlatformInfo() {
        return getPlatformInfo(0) != null;
    }

    public synchronized void logout() {
        accountInfo = null;
        StoreRegistry.accountStore.putString("account", "");
        LiveEventBus.get(UserAccountEvent.class).post(new UserAccountEvent(null, 4));
    }

    public void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<UserAccountEvent> observer) {
        LiveEventBus.get(UserAccountEvent.class)
                .observe(lifecycleOwner, observer);
    }

    public void observeForever(@NonNull Observer<UserAccountEvent> observer) {
        LiveEventBus.get(UserAccountEvent.class)
                .observeForever(observer);
    }

    public void saveAccount(AccountInfo info) {
        accountInfo = info;
        StoreRegistry.accountStore.putString("account", l_2.i(info));
    }

    public void removeObserver(@NonNull Observer<UserAccountEvent> observer) {
        LiveEventBus.get(UserAccountEvent.class).removeObserver(observer);
    }

    public synchronized void updateUserInfo(UserInfoData data, int type) {
        AccountInfo accountInfo = data != null ? data.getUserInfo() : null;
        if (accountInfo != null) {
            accountInfo.setFirst_login(data.getFirst_login());
            accountInfo.setInvite_code(data.getInvite_code());
            accountInfo.setLogin_token(data.getLogin_token());
            accountInfo.setRegister_bonus(data.getRegister_bonus());
            accountInfo.setIs_lock(data.getIs_lock());
            saveAccount(accountInfo);
            StoreRegistry.accountStore.putString("account", l_2.i(accountInfo));
            LiveEventBus.get(UserAccountEvent.class)
                    .post(new UserAccountEvent(this.accountInfo, type));
        }
    }
}
