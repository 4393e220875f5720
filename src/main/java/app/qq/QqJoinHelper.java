package app.qq;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Customer-service QQ group join, and the device names shown on the home card.
 */
public class QqJoinHelper {

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The brand text put before the model on the home card; empty when there is none.
     */
    public static String getBrandPrefix(String brand) {
        // A null brand gives "", so the card shows the model alone.
        return brand == null ? "" : brand;
    }

    /**
     * Opens QQ on the join page of the group with this key (QQ's group-join link).
     */
    public static void joinQqGroup(Activity activity, String key) {
        // key is appended without encoding, so it must already be URL-safe.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // NEW_TASK lets QQ open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without an app for this scheme, startActivity throws. The user then sees a toast saying
        // QQ is missing or too old.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("未安装手机QQ或安装的版本不支持");
        }
    }
}
