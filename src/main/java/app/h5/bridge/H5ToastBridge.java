/*
 * Shows a centered toast with the page-supplied title through Toasty, keeping the last one shown
 * in the toast field.
 */
package app.h5.bridge;

import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;

import app.base.AppHelper;

import es.dmoral.toasty.Toasty;

import org.json.JSONObject;

public class H5ToastBridge {

  public Toast toast;

  public void onEvent(JSONObject jsonObject) {

  }

  public void showToast(JSONObject jsonObject) {

    String title = jsonObject.optString("title");
    String icon = jsonObject.optString("icon");
    String image = jsonObject.optString("image");
    int duration = jsonObject.optInt("duration");
    // optInt yields 0 when duration is absent, so a missing or zero value becomes 1500.
    if (duration == 0) {
      duration = 1500;
    }
    long mask = jsonObject.optLong("mask");

    // An empty title shows nothing and leaves the previous toast in the field.
    if (ObjectUtils.isNotEmpty(title)) {

      toast = Toasty.custom(AppHelper.getApp(), title, null, duration, false);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
    }
  }

}
