/*
 * Shows a full-screen banner ad with content text, an app logo and an app name, and falls back to
 * defaults that the host defines. Each constructor inflates the layout via initBinding. initAdv
 * then either skips the ad under cloud control and hands the title and image views to the
 * listener, or asks AdvManager.showBanner to render into advFrame and fills the views from the
 * returned BannerEntity. Whichever path runs, initAdv ends by wiring the back button. When a
 * listener is set, a null result goes to its onError.
 */
package androidx.appcompat.widget.shadow.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.interfaces.BannerEntityCallback;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import app.adv.databinding.views.FullScreenBannerAdvBinding;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

public class FullScreenBannerAdv extends FrameLayout {
    /**
     * Generated binding for the full-screen layout, assigned in initBinding before any constructor
     * returns.
     */
    public FullScreenBannerAdvBinding binding;
    /**
     * Constructor context, used by Glide for the ad image and the app logo.
     */
    public Context context;

    public FullScreenBannerAdv(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public FullScreenBannerAdv(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public FullScreenBannerAdv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public FullScreenBannerAdv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Inflates with attachToRoot true so the layout's views become children of this FrameLayout;
     * each constructor calls it once.
     */
    public final void initBinding(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.binding = FullScreenBannerAdvBinding.inflate(layoutInflater, this, true);
    }


    /**
     * Every use of listener is null-checked; with no listener, cloud control only reveals adRoot
     * and the back button only hides it.
     */
    public void initAdv(String advPosition, OnAdvBannerListener listener) {
        LogUtils.d("---广告--执行me初始化操作");
        // Stays 0 and is passed, after true, as the last argument of showBanner. Unlike the
        // smaller banner, no close view is passed (null), so the close button is wired separately
        // at the end of initAdv.
        int mgParams = 0;
        if (AdvManager.isCloudControl) {
            //开启云控广告，取消广告展示，执行回调给到指定位置去处理云控图片与点击事件接口
            if (binding.adRoot.getVisibility() != VISIBLE) {
                // The visibility check keeps repeat calls under cloud control from calling onDfFun
                // again once adRoot is shown.
                binding.adRoot.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onDfFun(binding.tvAdTitle, binding.ivAdvImg);
                }
            }
        } else {
            //关闭云控广告，调用广告展示
            AdvManager.showBanner(advPosition, binding.advFrame, null
                    , new BannerEntityCallback() {
                        @Override
                        public void getBannerEntity(@Nullable BannerEntity bannerEntity) {
                            // A true answer skips every view update, including the onError route
                            // for a null entity.
                            if (listener != null && listener.onShowAdvFun()) {
                                return;
                            }
                            if (bannerEntity != null) {
                                binding.adRoot.setVisibility(VISIBLE);
                                // The content text is mirrored into two views, tvAdContext and
                                // tvAdContextTop, which are always shown or hidden together.
                                String bannerContent = bannerEntity.getBannerContent();
                                if (TextUtils.isEmpty(bannerContent)) {
                                    binding.tvAdContext.setVisibility(GONE);
                                    binding.tvAdContextTop.setVisibility(GONE);
                                } else {
                                    binding.tvAdContext.setVisibility(VISIBLE);
                                    binding.tvAdContextTop.setVisibility(VISIBLE);
                                    binding.tvAdContext.setText(bannerContent);
                                    binding.tvAdContextTop.setText(bannerContent);
                                }
                                // The type decides how the picture is drawn. GDT shows ivAdvImg
                                // over a transparent advFrame and loads the image with Glide; CSJ
                                // hides ivAdvImg and paints advFrame white. Other types change
                                // neither, so those views keep their state from an earlier call.
                                // getType() must be non-null.
                                if (bannerEntity.getType().equals(AdvManager.ADV_TYPE_GDT)) {
                                    binding.ivAdvImg.setVisibility(VISIBLE);
                                    binding.advFrame.setBackgroundColor(Color.TRANSPARENT);
                                    //图片需要手动显示
                                    Glide.with(context).load(bannerEntity.getBannerImageUrl()).into(binding.ivAdvImg);
                                } else if (bannerEntity.getType().equals(AdvManager.ADV_TYPE_CSJ)) {
                                    //图片会自动显示
                                    binding.ivAdvImg.setVisibility(GONE);
                                    binding.advFrame.setBackgroundColor(Color.WHITE);
                                }
                                // The logo and app name are updated only when an app entity
                                // exists; without one, both keep whatever state they already had.
                                if (bannerEntity.getAppEntity() != null) {
                                    // Only a null logo URL hides the logo; an empty but non-null
                                    // URL still shows the view and is passed to Glide.
                                    if (bannerEntity.getAppEntity().getAppLogoUrl() != null) {
                                        binding.ivAdvImgLogo.setVisibility(VISIBLE);
                                        Glide.with(context)
                                                .load(bannerEntity.getAppEntity().getAppLogoUrl())
                                                .into(binding.ivAdvImgLogo);
                                    } else {
                                        binding.ivAdvImgLogo.setVisibility(GONE);
                                    }

                                    String appName = bannerEntity.getAppEntity().getAppName();
                                    if (TextUtils.isEmpty(appName)) {
                                        binding.tvAdTitle.setVisibility(GONE);
                                    } else {
                                        binding.tvAdTitle.setVisibility(VISIBLE);
                                        binding.tvAdTitle.setText(appName);
                                    }
                                }
                            } else {
                                // With a listener set, a null entity is reported through onError
                                // and nothing else changes. The fallback below runs only when no
                                // listener was given, and then only if adRoot is not yet visible.
                                if (listener != null) {
                                    listener.onError();
                                    return;
                                }
                                if (binding.adRoot.getVisibility() != VISIBLE) {
                                    binding.adRoot.setVisibility(VISIBLE);
                                    binding.tvAdTitle.setVisibility(VISIBLE);
                                    binding.tvAdContext.setVisibility(VISIBLE);
                                    binding.tvAdContextTop.setVisibility(VISIBLE);
                                    if (listener != null) {
                                        listener.onDfFun(binding.tvAdTitle, binding.ivAdvImg);
                                    }
                                    if (listener != null) {
                                        listener.onDfFun(binding.tvAdTitle, binding.ivAdvImg);
                                    }
                                }
                            }
                        }

                        @Override
                        public void bannerOnClick() {
                            if (listener != null) {
                                listener.onLogFun();
                            }
                        }

                        @Override
                        public void bannerOnClean() {
                            // Called when AdvManager reports the ad cleaned up; it hides adRoot
                            // but does not call onClose, which only the back button triggers.
                            binding.adRoot.setVisibility(GONE);
                        }
                    }
                    , true,mgParams);
        }

        // This is set on every call, whichever branch ran. Closing lets the host restore its
        // default content, hides the whole banner, then tells the host it was closed.
        binding.ivAdvBack.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDfFun(binding.tvAdTitle, binding.ivAdvImg);
            }
            binding.adRoot.setVisibility(GONE);
            if (listener != null) {
                listener.onClose();
            }
        });

    }

    /**
     * onClose has an empty default, so only hosts that care about closing need to override it.
     * onError must be implemented, since it is how a host learns that showBanner yielded no
     * entity.
     */
    public interface OnAdvBannerListener {

        /**
         * 获取到广告之后，是否拦截默认的广告设置
         *
         * @return 返回true时跳过默认的广告展示处理
         */
        boolean onShowAdvFun();

        /**
         * 默认展示状态
         */
        void onDfFun(TextView title, ImageView ivAdvImg);


        /**
         * 记录当前广告点击
         */
        void onLogFun();

        /**
         * 关闭横幅
         */
        default void onClose() {
        }


        /**
         * 异常路线
         */
        void onError();
    }


}
