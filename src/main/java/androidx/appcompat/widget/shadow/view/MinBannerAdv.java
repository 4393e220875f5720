/*
 * A FrameLayout that inflates a small banner layout into itself and, on initAdv, either just
 * reveals the banner container when AdvManager.isCloudControl is set or asks AdvManager.showBanner
 * to fill it. The AdShowListener it passes reacts to the outcome: a non-null entity shows the
 * container and sets labels and image by the entity type, while a null entity or an error falls
 * back to the caller's default image. Clicks and clean-up are relayed to the caller's
 * OnAdvBannerListener, which can also claim the slot first through onShowAdvFun.
 */
package androidx.appcompat.widget.shadow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.model.AdvSizePort;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import ads.banner.databinding.AdvMinBannerWTitleBinding;

/**
 * 默认的 小banner 样式
 */
public class MinBannerAdv extends FrameLayout {

    /**
     * Views of the inflated layout; every constructor sets it through init, so it is non-null
     * after construction and the callbacks in initAdv rely on that.
     */
    public AdvMinBannerWTitleBinding binding;
    /**
     * The Context given to the constructor; images are loaded through the top activity instead,
     * not through this field.
     */
    public Context context;

    /**
     * All four constructors call init after super, so the binding exists whether the view is built
     * in code or inflated from XML.
     */
    public MinBannerAdv(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MinBannerAdv(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MinBannerAdv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MinBannerAdv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Passing this as parent with attachToParent true adds the inflated root as a child of
        // this FrameLayout, so no addView call is needed.
        binding = AdvMinBannerWTitleBinding.inflate(LayoutInflater.from(context), this, true);//获取数据绑定对象
    }

    /**
     * 初始化 广告数据
     *
     * @param position       广告位置
     * @param onShowListener 显示的回调
     */
    public void initAdv(String position, OnAdvBannerListener onShowListener) {
        LogUtils.e("---广告--执行me初始化操作");
        // With cloud control on, no banner request is made here and no listener callback ever
        // fires; the container is only made visible.
        if (AdvManager.isCloudControl) {
            if (binding.llAdv.getVisibility() != VISIBLE) {
                binding.llAdv.setVisibility(VISIBLE);
            }
        } else {
            // The image frame, the back view, the listener and an AdvSizePort built from 4, 1 and
            // 30 are all handed to AdvManager.showBanner, which reports back through the listener.
            AdvManager.showBanner(position, binding.flAdImg, binding.ivAdvBack,
                    new AdShowListener() {
                        @Override
                        public void getBannerEntity(BannerEntity bannerEntity) {
                            // A caller returning true from onShowAdvFun takes over: nothing below
                            // runs, so neither onSc nor onFi is called and the container keeps its
                            // visibility.
                            if (onShowListener != null && onShowListener.onShowAdvFun()) return;
                            if (null != bannerEntity) {
                                binding.llAdv.setVisibility(VISIBLE);//显示文字信息
                                // The close action is wired only after a non-null entity arrives,
                                // and it hides the whole container.
                                binding.ivAdvBack.setOnClickListener(view -> binding.llAdv.setVisibility(GONE));//取消广告的处理
                                //通用处理方式
                                if (bannerEntity.getType().equals(AdvManager.ADV_TYPE_GDT)) {
                                    //优量汇 处理方式
                                    binding.tvGdt.setVisibility(View.VISIBLE);
                                    // For ADV_TYPE_GDT only the tvGdt label and ivAdvImg are
                                    // shown, and the entity's image URL is drawn into ivAdvImg.
                                    binding.tvCsj.setVisibility(View.GONE);
                                    binding.ivAdvImg.setVisibility(View.VISIBLE);
                                    // The load is skipped when the top activity is not alive,
                                    // leaving ivAdvImg with its previous content.
                                    if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                        Glide.with(ActivityUtils.getTopActivity()).load(bannerEntity.getBannerImageUrl()).into(binding.ivAdvImg);
                                    }
                                } else if (bannerEntity.getType().equals(AdvManager.ADV_TYPE_CSJ)) {
                                    //穿山甲 处理方式
                                    binding.tvGdt.setVisibility(View.GONE);
                                    // For ADV_TYPE_CSJ both labels and ivAdvImg are hidden; any
                                    // other type leaves them as they were.
                                    binding.tvCsj.setVisibility(View.GONE);
                                    binding.ivAdvImg.setVisibility(View.GONE);
                                }
                                // onSc runs for every non-null entity, whatever its type.
                                if (onShowListener != null)
                                    onShowListener.onSc();
                            } else {
                                // A null entity counts as a failure: onDfFun gets the container
                                // and image view to show a default, with null for the text view,
                                // and then onFi follows.
                                if (onShowListener != null)
                                    onShowListener.onDfFun(binding.llAdv, null, binding.ivAdvImg);//显示默认图片
                                if (onShowListener != null)
                                    onShowListener.onFi();
                            }
                        }

                        @Override
                        public void showOnError() {
                            // Only a hidden container is revealed here, so an error after a
                            // successful show keeps that show; onFi is not called on this path.
                            if (binding.llAdv.getVisibility() != VISIBLE) {
                                binding.llAdv.setVisibility(VISIBLE);
                                if (onShowListener != null)
                                    onShowListener.onDfFun(binding.llAdv, null, binding.ivAdvImg);//显示默认图片
                            }
                        }

                        @Override
                        public void onADClick() {
                            if (onShowListener != null)
                                onShowListener.onLogFun();
                        }

                        @Override
                        public void onADClean() {
                            // Hides the container when the manager reports the ad as cleared.
                            binding.llAdv.setVisibility(GONE);//取消广告的处理
                        }

                    }
                    , new AdvSizePort(4, 1, 30));
        }
    }

    /**
     * 广告点击的监听
     */
    public interface OnAdvBannerListener {
        void onSc();//广告加载成功

        void onFi();//广告加载失败

        /**
         * me receives llAdv, and this class passes null for tvToutiao at both call sites.
         */
        void onDfFun(RelativeLayout me, TextView tvToutiao, ImageView ivAdvImg);//默认图片的展示

        void onLogFun();//点击的日志方法记录

        /**
         * Checked first on each entity callback; true skips all built-in handling, including onSc
         * and onFi.
         */
        boolean onShowAdvFun();//优先展示广告 自定义的广告，是一个判断是否拦截广告的类
    }
}
