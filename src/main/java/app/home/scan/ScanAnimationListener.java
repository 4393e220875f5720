/*
 * When the scan animation ends, switches the fragment to the looping repair animation, resets the
 * size display and starts the cache scan; the start and repeat callbacks do nothing.
 */
package app.home.scan;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;

import com.lanrorex.manage.R;

/**
 * 扫描动画监听：结束后切换到清理中动画
 */
public class ScanAnimationListener implements Animation.AnimationListener {

    public final CacheCleanFragment scanFragment;

    public ScanAnimationListener(CacheCleanFragment fragment) {
        this.scanFragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 切换到清理中动画
        scanFragment.binding.scanProgressView.setVisibility(View.GONE);
        scanFragment.binding.scanAnimView.setAnimation(R.raw.homescanrepairing);
        scanFragment.binding.scanAnimView.i(true);
        // Repeats without end, so the repair animation keeps looping until something else changes
        // it.
        scanFragment.binding.scanAnimView.setRepeatCount(ValueAnimator.INFINITE);
        scanFragment.binding.scanAnimView.p();

        // 重置UI显示
        scanFragment.binding.sizeText.setText("0");
        // The size display is set to 0 MB and made visible before startCacheScan runs, so the scan
        // begins from a zeroed display.
        scanFragment.binding.unitText.setText("MB");
        scanFragment.binding.sizeLabel.setVisibility(View.VISIBLE);
        scanFragment.binding.sizeText.setVisibility(View.VISIBLE);
        scanFragment.binding.unitText.setVisibility(View.VISIBLE);

        // 开始扫描缓存
        CacheCleanFragment.startCacheScan(scanFragment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
