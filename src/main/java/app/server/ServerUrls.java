/*
 * Holds the base host of each backend as mutable statics and, in configure, pushes them into the
 * URL holders of the app, the account module and the ad module.
 */
package app.server;

import androidx.appcompat.widget.shadow.api.AdvApiUrl;
import androidx.appcompat.widget.shadow.api.ApiAdConfig;

import app.account.api.ApiUrlConfig;

public class ServerUrls {
        //user
    public static String userHost = "https://user.service.example";
    //cultivate
    public static String cultivateHost = "https://cultivate.service.example";
    //update
    public static String updateHost = "https://update.service.example";
    //h5 静态页面
    public static String staticHost = "https://static.service.example/h5";
    //工具
    public static String toolHost = "https://tool.service.example";
    public static String cleanHost = "https://clean.service.example";
    //log
    public static String logHost = "https://log.service.example";
    //云控
    public static String cloudHost = "https://cloud.service.example";

    /**
     * Hosts must be changed before this runs, because each holder copies the strings at call time;
     * the domains are assigned before ApiUrlConfig.init and AdvApiUrl.init so those calls see
     * them. cloudHost feeds both configIndexUrl and ApiAdConfig.sAdv.
     */
    public static void configure() {
        app.server.ApiPaths.initUrls();
        ApiUrlConfig.userDomain = userHost;
        ApiUrlConfig.toolDomain = toolHost;
        ApiUrlConfig.init();
        ApiAdConfig.sAdv = cloudHost;
        ApiAdConfig.sCultivate = cultivateHost;
        ApiAdConfig.sLog = logHost;
        AdvApiUrl.init();
    }

}
