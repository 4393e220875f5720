package app.init;

import app.account.AccountManager;

/**
 * 应用程序的初始化操作，由开屏页第一次显示时调用
 */
public class AppInitializer {

    public static boolean initialized = false;

    /**
     * Runs once per process; a second call returns at once. Reads the account saved on the
     * device, so the splash and home see the logged-in user.
     */
    public static void initialize() {
        // The flag is set before loadAccount, so a call made while loading also returns at once.
        if (initialized) {
            return;
        }
        initialized = true;
        AccountManager.getInstance().loadAccount();
    }
}
