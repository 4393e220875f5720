/*
 * Shows the cache items passed in by intent, lets the user choose what to clean, then animates the
 * clean, deletes the chosen files and opens the completion screen. initData reads the items, shows
 * their summed size and builds a tree with one first-level node per item and one second-level node
 * per path. A clean click copies the tree's selection back into items and sums the chosen size. If
 * that size is positive, playFinishAnimation slides the views, deletes on a background thread and
 * starts playCountAnimation, whose end loads a full-screen ad that leads onward. items and
 * sizeParts are the shared state along this path.
 */
package com.lanrorex.manage.biz.home.activity.memory;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.FullScreenBannerAdv;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieDrawable;
import com.androidquery.util.AQUtility;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.FirstNode;
import com.lanrorex.manage.biz.home.activity.memory.bean.tree.SecondNode;
import com.lanrorex.manage.biz.home.goal.bean.CBean;
import com.lanrorex.manage.biz.home.goal.bean.CacheItemBean;

import app.account.api.ApiObserver;
import cn.torsavex.manage.api.HabityApi;
import app.base2.BaseActivity;
import app.binding.EventKeys;
import app.databinding.FullScreenAdBinding;
import app.memory.adapter.CacheNodeAdapter;
import app.navigation.AppNavigator;
import app.device.FileSizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CacheActivity extends BaseActivity {

    public FullScreenAdBinding binding;
    /**
     * Starts empty and is replaced in initData by the list from the "cacheItems" extra. Its order
     * must match the tree's first-level nodes, because onCleanClicked pairs them by position.
     */
    public ArrayList<CacheItemBean> items = new ArrayList<>();
    /**
     * Set by onCleanClicked from the formatted total split at commas. Index 0 is the number that
     * playCountAnimation parses as a float; index 1 is the unit shown beside it.
     */
    public String[] sizeParts;
    /**
     * Tracks whether the help popup is showing. The dismiss listener resets it, so dismissals by
     * outside touch or by tapping the content keep it accurate.
     */
    public boolean popupShown = false;
    public CacheAdapter cleanAdapter = null;
    public CacheNodeAdapter treeAdapter = null;

    /**
     * Always prints two decimals and at least one integer digit, e.g. 3.5 becomes 3.50 and 0.5
     * becomes 0.50.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("##0.00");

    public CacheActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cache);
        initData();
    }

    /**
     * Called on a plain background thread from playFinishAnimation with the full items list. Only
     * selected items are handled. For an item with paths, each ticked path is removed and its size
     * added. An item without paths adds its whole size to the total without any file call. The
     * total is then reported through addCleanDetailData with "1" as the first argument, and both
     * callbacks ignore the outcome.
     */
    public final void deleteSelectedFiles(List<CacheItemBean> cacheItemBeans) {
        long deleteSize = 0;
        for (CacheItemBean cacheItemBean : cacheItemBeans) {
            boolean isSelect = cacheItemBean.isSelect;
            if (isSelect && isSelect) {
                if (cacheItemBean.cacheBean.paths.size() > 0) {
                    for (CBean childBean : cacheItemBean.cacheBean.paths) {
                        if (childBean.isSelector) {

                            // Entries of the garbage-cache item go through deleteAllInDir, all others
                            // through delete.
                            if(cacheItemBean.cacheBean.name.equals(getString(R.string.str_garbage_cache))){
                                FileUtils.deleteAllInDir(childBean.path);
                            }else{
                                FileUtils.delete(childBean.path);
                            }

                            deleteSize += childBean.size;
                        }
                    }
                } else {
                    deleteSize += cacheItemBean.cacheBean.size;
                }
            }
        }
        HabityApi.addCleanDetailData("1", deleteSize)
                .subscribe(new ApiObserver<ApiResponse<String>>(null) {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<String> data) {

                    }

                    @Override
                    public void onFailure(@NonNull ApiException e) {

                    }
                });
    }

    /**
     * Builds the help popup once and wires the back and help icons. Because the same PopupWindow
     * is reused, the help icon toggles it: one tap shows it under the icon, the next dismisses it.
     */
    public final void setupHelpPopup() {
        View contentView = View.inflate(this, R.layout.popu_cache_help, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);

        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivHelp.setOnClickListener(v -> {
            if (popupShown) {
                popupWindow.dismiss();
                popupShown = false;
            } else {
                popupWindow.showAsDropDown(v);
                popupShown = true;
            }
        });
        contentView.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setOnDismissListener(() -> popupShown = false);
    }

    /**
     * The clean area reacts only when an adapter exists, while the clean button calls
     * onCleanClicked directly. buildTreeAdapter runs first, so treeAdapter is already set before
     * either can be tapped.
     */
    public final void initViews() {
        binding.rvCache.setLayoutManager(new LinearLayoutManager(this));
        buildTreeAdapter();

        binding.layoutClean.setOnClickListener(view -> {
            if (cleanAdapter != null || treeAdapter != null) {
                onCleanClicked();
            }
        });
        binding.btnClean.setOnClickListener(view -> onCleanClicked());
    }

    /**
     * Each FirstNode gets the item's icon, cache bean and current selection. Each SecondNode wraps
     * one path with an empty third level. Nodes are added in items order, which onCleanClicked
     * relies on.
     */
    public final void buildTreeAdapter() {
        List<BaseNode> trees = new ArrayList<>();
        treeAdapter = new CacheNodeAdapter(this);
        for (CacheItemBean item : items) {
            List<BaseNode> seconds = new ArrayList<>();
            for (int i = 0; i < item.cacheBean.paths.size(); i++) {
                CBean path = item.cacheBean.paths.get(i);
                ArrayList<BaseNode> thirds = new ArrayList<>();
                seconds.add(new SecondNode(thirds, path));
            }
            trees.add(new FirstNode(seconds, item.imgResc, item.cacheBean, item.isSelect));
        }
        treeAdapter.setList(trees);
        binding.rvCache.setAdapter(treeAdapter);
    }

    /**
     * Quick adapter whose convert binds nothing and whose layout id is 0.
     */
    public class CacheAdapter extends BaseQuickAdapter<CacheItemBean, BaseViewHolder> {
        protected CacheAdapter() {
            super(0, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CacheItemBean item) {
        }
    }

    /**
     * Reads the "cacheItems" extra and the background drawable id, falling back to
     * shape_home_top_bg, and applies that drawable to the top bar and the animation backdrop. The
     * summed size of every item, selected or not, fills the size, unit and clean-button labels,
     * unless the formatted number part is empty.
     */
    public final void initData() {
        items.clear();
        Serializable serializable = getIntent().getSerializableExtra("cacheItems");
        int backColorId = getIntent().getIntExtra("backColorId", R.drawable.shape_home_top_bg);

        binding.layoutTop.setBackgroundResource(backColorId);
        binding.layoutAnimBg.setBackgroundResource(backColorId);

        long cacheSize = 0;
        if (serializable != null) {
            // Unchecked cast: the extra must hold an ArrayList of CacheItemBean, or this line
            // throws.
            items = (ArrayList<CacheItemBean>) serializable;
            for (int i = 0; i < items.size(); i++) {
                CacheItemBean cacheItemBean = items.get(i);
                cacheSize += cacheItemBean.cacheBean.size;
            }
        }
        String[] totalSizeParts = FileSizeUtils.splitSizeParts(cacheSize);
        if (!TextUtils.isEmpty(totalSizeParts[0])) {
            binding.tvCacheSize.setText(totalSizeParts[0]);
            binding.tvCacheUnit.setText(totalSizeParts[1]);

            binding.btnClean.setText(getString(R.string.str_sp_clean) + totalSizeParts[0] + totalSizeParts[1]);
        }
        initViews();
        setupHelpPopup();
    }

    /**
     * Counts the displayed size down from sizeParts[0] to 0 over five seconds, slowing towards the
     * end, and rewrites the number with two decimals on each frame. For example, 12.5 first shows
     * 12.50 and ends at 0.00. When the count finishes, the full-screen ad view is shown. Either
     * its error callback or its ready callback opens the completion screen with items and finishes
     * this activity.
     */
    public final void playCountAnimation() {
        float targetValue = 0;
        // Float.parseFloat throws if the number part of sizeParts is not a plain decimal.
        ValueAnimator anim = ValueAnimator.ofFloat(Float.parseFloat(sizeParts[0]), targetValue);

        anim.setDuration(1000 * 5);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(animation -> {
            float currentValue = (float) animation.getAnimatedValue();
            String finishString = decimalFormat.format(currentValue);
            binding.tvCleaningSize.setText(finishString);
            binding.tvCleaningUnit.setText(sizeParts[1]);
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.advView.setVisibility(View.VISIBLE);

                binding.advView.initAdv(AdvManager.ADV_FIX_IT_NOW, new FullScreenBannerAdv.OnAdvBannerListener() {
                    @Override
                    public void onError() {
                        LogUtils.d("splash", "onError");
                        AppNavigator.openCacheComplete(getItems(CacheActivity.this));
                        finish();
                    }

                    @Override
                    public void onLogFun() {

                    }

                    @Override
                    public void onDfFun(TextView tvTime, ImageView tvShow) {
                        LogUtils.d("splash", "adv ok");
                        AppNavigator.openCacheComplete(getItems(CacheActivity.this));
                        finish();
                    }

                    @Override
                    public boolean onShowAdvFun() {
                        return false;
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });

        anim.start();
    }

    /**
     * Copies the user's choices from the tree back into items and totals the chosen size. The
     * adapter data is walked by i, but only FirstNode entries advance idx, so other node types are
     * skipped and idx stays aligned with items. Selected paths are copied by index j, so each
     * FirstNode's path list must be at least as long as its item's. Example: a selected item with
     * paths of 100 and 200, only the first ticked, adds 100; a selected item with no paths adds
     * its whole size.
     */
    public final void onCleanClicked() {
        List<BaseNode> oldList = treeAdapter.getData();
        int idx = 0;
        long totalSize = 0;
        for (int i = 0; i < oldList.size(); i++) {
            BaseNode node = oldList.get(i);
            if (node instanceof FirstNode) {
                FirstNode fNode = (FirstNode) node;
                CacheItemBean cacheItemBean = items.get(idx);
                boolean isSelect = fNode.isSelect;
                cacheItemBean.isSelect = isSelect;
                if (isSelect) {
                    if (fNode.cacheBean.paths.size() > 0) {
                        for (int j = 0; j < fNode.cacheBean.paths.size(); j++) {
                            CBean path = fNode.cacheBean.paths.get(j);
                            cacheItemBean.cacheBean.paths.get(j).isSelector = path.isSelector;
                            if (path.isSelector) {
                                totalSize += path.size;
                            }
                        }
                    } else {
                        totalSize += fNode.cacheBean.size;
                    }
                }
                idx++;
            }
        }

        // Only a positive total starts the cleaning. With nothing chosen, a toast appears and the
        // screen stays as it is.
        if (totalSize > 0) {
            sizeParts = FileSizeUtils.formatSize(totalSize).split(",");

            playFinishAnimation();
        } else {
            ToastUtils.showShort("当前没有垃圾需要清理");
        }
    }

    /**
     * These static helpers give the anonymous listeners and the background thread access to the
     * activity's members and methods.
     */
    public static void startCounting(CacheActivity activity) {
        activity.playCountAnimation();
    }

    public static ArrayList getItems(CacheActivity activity) {
        return activity.items;
    }

    public static void deleteItems(CacheActivity activity, List list) {
        activity.deleteSelectedFiles(list);
    }

    public static String[] getSizeParts(CacheActivity activity) {
        return activity.sizeParts;
    }


    /**
     * Shows the cleaning layer. Over 500 ms it slides the content 2000 px down and stretches the
     * backdrop to five times its height, and fill-after keeps both at their end state. Everything
     * else in the clean starts only from the scale animation's end callback.
     */
    public final void playFinishAnimation() {

        binding.layoutAnimBg.setVisibility(View.VISIBLE);
        binding.layoutCleaning.setVisibility(View.VISIBLE);
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 2000f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);

        ScaleAnimation scaleAni = new ScaleAnimation(1.0f, 1.0f, 1.0f, 5f);
        scaleAni.setDuration(500);
        scaleAni.setFillEnabled(true);// 使其可以填充效果从而不回到原地
        scaleAni.setFillAfter(true);
        binding.layoutContent.startAnimation(translateAnimation);
        binding.layoutAnimBg.startAnimation(scaleAni);

        scaleAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


                // loop(true) followed by setRepeatCount(0) leaves the appear animation playing
                // once. 500 ms later it is swapped for the cycle animation, which repeats without
                // end.
                binding.lottieClean.setAnimation(R.raw.newcleancacheappear);
                binding.lottieClean.loop(true);
                binding.lottieClean.setRepeatCount(0);
                binding.lottieClean.playAnimation();

                AQUtility.postDelayed(() -> {
                    binding.lottieClean.setAnimation(R.raw.newcleancachecycle);
                    binding.lottieClean.loop(true);
                    binding.lottieClean.setRepeatCount(LottieDrawable.INFINITE);
                    binding.lottieClean.playAnimation();

                }, 500);

                // The labels start at the full chosen size before the count-down takes over.
                binding.tvCleaningSize.setText(getSizeParts(CacheActivity.this)[0]);
                binding.tvCleaningUnit.setText(getSizeParts(CacheActivity.this)[1]);
                binding.tvCleaningSize.setVisibility(View.VISIBLE);
                binding.tvCleaningUnit.setVisibility(View.VISIBLE);

                // File deletion runs off the main thread, and once it returns the home-number
                // event is posted with a null payload. The count-down below starts at once and
                // does not wait for this thread.
                new Thread(() -> {
                    deleteItems(CacheActivity.this, getItems(CacheActivity.this));

                    LiveEventBus.get(EventKeys.notifiHomeNumberKey)
                            .post(null);
                }).start();

                startCounting(CacheActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scaleAni.start();
    }
}
