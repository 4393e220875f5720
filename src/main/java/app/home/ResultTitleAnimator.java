/*
 * Runs a result screen's title sequence. Back is disabled and the container hidden while a
 * countdown runs, and the first text animates in after a 1500 ms delay. When the countdown ends,
 * the widget hides, the container shows, back is re-enabled and the second text animates in.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.androidquery.util.AQUtility;
import com.blankj.utilcode.util.ActivityUtils;
import com.lanrorex.basebiz.view.CountTimeWidget;
import com.lanrorex.manage.R;

import app.base2.BaseActivity;

public class ResultTitleAnimator {

    public static int countdownSeconds = 3;

    public static void showResultTitle(View container, CountTimeWidget countTimeWidget,
                                       BaseActivity activity, TextView tvTimes,
                                       String desc1, String desc2) {
        //显示倒计时
        activity.backEnabled = false;
        container.setVisibility(View.INVISIBLE);
        AQUtility.postDelayed(() -> {
            //显示文本标题
            tvTimes.setText(desc1);
            tvTimes.setSingleLine();
            tvTimes.setEllipsize(TextUtils.TruncateAt.END);
            playTitleAnimation(tvTimes);
        }, 1500);
        countTimeWidget.setCountDownListener(v -> {
            countTimeWidget.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            activity.backEnabled = true;
            //显示文本标题
            tvTimes.setText(desc2);
            playTitleAnimation(tvTimes);
        });
        int seconds = countdownSeconds;
        // Each tick value is shown as its decimal text, for example 3 as "3".
        countTimeWidget.start(seconds, t -> Integer.toString(t));
    }

    public static void playTitleAnimation(TextView tvTimes) {
        try {
            // Any failure loading or starting the animation is ignored, and the text stays
            // unanimated.
            Animation anim = AnimationUtils.loadAnimation(ActivityUtils.getTopActivity(),
                    R.anim.anim_result_title_in);
            tvTimes.startAnimation(anim);
        } catch (Exception ignored) {
        }
    }

}
