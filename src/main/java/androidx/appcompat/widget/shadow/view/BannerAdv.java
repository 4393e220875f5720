/*
 * Shows a banner ad inside an inflated layout and falls back to a default look that the host
 * supplies. Every constructor inflates the layout through initBinding, and initAdv then picks a
 * path. Under cloud control it skips the ad and hands the title and image views to the listener's
 * onDfFun. Otherwise it asks AdvManager.showBanner to fill flAdImg and reacts to the
 * BannerEntityCallback: it shows the title and image of the returned entity, hides the banner on
 * clean, and forwards clicks to onLogFun.
 */
package androidx.appcompat.widget.shadow.view;

import android.content.Context;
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

import app.adv.databinding.views.AdvBannerWithTitleBinding;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

/**
 * banner广告控件
 */
public class BannerAdv extends FrameLayout {

    /**
     * Generated view binding for the inflated layout, assigned by initBinding, so it is non-null
     * once any constructor returns.
     */
    public AdvBannerWithTitleBinding binding;
    /**
     * Context given to the constructor, later passed to Glide to load the GDT image.
     */
    public Context context;

    public BannerAdv(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public BannerAdv(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public BannerAdv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public BannerAdv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this FrameLayout;
     * each constructor calls this exactly once.
     */
    public final void initBinding(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.binding = AdvBannerWithTitleBinding.inflate(layoutInflater, this, true);
    }

    /**
     * advPosition is passed unchanged to AdvManager.showBanner; listener may be null, in which
     * case only the view changes happen and no host hook fires.
     */
    public void initAdv(String advPosition, @Nullable OnAdvBannerListener listener) {
        LogUtils.d("---广告--执行me初始化操作");
        if (AdvManager.isCloudControl) {
            //开启云控广告，取消广告展示，执行回调给到指定位置去处理云控图片与点击事件接口
            if (binding.llAdv.getVisibility() != VISIBLE) {
                // The visibility check above turns repeat calls under cloud control into no-ops
                // once the banner is shown, so onDfFun fires only for the call that reveals it.
                binding.llAdv.setVisibility(VISIBLE);
                binding.tvAdTitle.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onDfFun(binding.tvAdTitle, binding.ivAdvImg);
                }
            }
        } else {
            //关闭云控广告，调用广告展示
            final boolean wasVisible = binding.llAdv.getVisibility() == VISIBLE;
            // wasVisible is read before this line because the banner is made visible here, before
            // the callback can run; the null-entity branch needs the earlier state to decide
            // whether to show the default look.
            binding.llAdv.setVisibility(VISIBLE);
            // flAdImg is the view the ad renders into and ivAdvBack is given to AdvManager
            // alongside it; the final true is forwarded as is.
            AdvManager.showBanner(advPosition, binding.flAdImg, binding.ivAdvBack
                    , new BannerEntityCallback() {
                        @Override
                        public void getBannerEntity(@Nullable BannerEntity bannerEntity) {
                            // Asked for every result, a null one included; a true answer leaves
                            // all views exactly as they were when the callback arrived.
                            if (listener != null && listener.onShowAdvFun()) {
                                return;
                            }
                            if (bannerEntity != null) {
                                binding.llAdv.setVisibility(VISIBLE);
                                // The back button hides only llAdv; the title and image keep their
                                // state until the next initAdv.
                                binding.ivAdvBack.setOnClickListener(view -> binding.llAdv.setVisibility(GONE));
                                String title = bannerEntity.getBannerTitle();
                                if (TextUtils.isEmpty(title)) {
                                    binding.tvAdTitle.setVisibility(GONE);
                                } else {
                                    binding.tvAdTitle.setVisibility(VISIBLE);
                                    binding.tvAdTitle.setText(title);
                                }
                                // The image view is hidden first so that only the GDT branch shows
                                // it; for CSJ or any other type it stays hidden. getType() must be
                                // non-null here.
                                binding.ivAdvImg.setVisibility(GONE);
                                if (bannerEntity.getType().equals(AdvManager.ADV_TYPE_GDT)) {
                                    binding.tvGdt.setVisibility(VISIBLE);
                                    binding.ivAdvImg.setVisibility(VISIBLE);
                                    //图片需要手动显示
                                    Glide.with(context).load(bannerEntity.getBannerImageUrl()).into(binding.ivAdvImg);
                                } else if (bannerEntity.getType().equals(AdvManager.ADV_TYPE_CSJ)) {
                                    //图片会自动显示
                                }
                            } else {
                                // Reached when showBanner yields no entity: if the banner was
                                // already visible before this initAdv call, its current content is
                                // kept, otherwise the default look is shown and handed to the
                                // listener.
                                if (!wasVisible){
                                    binding.llAdv.setVisibility(VISIBLE);
                                    binding.tvAdTitle.setVisibility(VISIBLE);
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
                            // Hides the whole banner when AdvManager reports the ad cleaned up; a
                            // later initAdv makes it visible again.
                            binding.llAdv.setVisibility(GONE);
                        }
                    }
                    , true);
        }
    }

    /**
     * Host hooks for this view; none has a default body, so a host must implement all three even
     * if it never intercepts.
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


    }

}
