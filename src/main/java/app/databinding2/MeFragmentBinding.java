/*
 * Binds the fragment_me layout. The constructor stores sixteen views in final fields after
 * ViewDataBinding is set up, among them a BannerAdv, a ShapedImageView avatar, icons, layouts and
 * texts. The static inflate methods create the layout through ViewDataBinding.inflateInternal with
 * no parent and cast the result to this type, so the caller attaches the root itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.baselib.view.ShapedImageView;
import com.lanrorex.manage.R;

/**
 * `fragment_me` 布局绑定类。
 */
public abstract class MeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BannerAdv bannerAdv;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * Declared between the layouts and the texts, but passed last to the constructor.
     */
    @NonNull
    public final ShapedImageView userAvatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView descText;

    /**
     * userAvatar is the final parameter although its field sits in the middle of the list, so
     * match this order, not the field order. Three ImageViews and seven TextViews come in runs, so
     * swapping two of the same type would compile unnoticed.
     */
    public MeFragmentBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final BannerAdv bannerAdv
            , final ImageView avatarIcon
            , final ImageView vipIcon
            , final ImageView settingsIcon
            , final LinearLayout topLayout
            , final LinearLayout middleLayout
            , final RelativeLayout actionLayout
            , final LinearLayout bottomLayout
            , final TextView nameText
            , final TextView levelText
            , final TextView coinText
            , final TextView inviteText
            , final TextView versionText
            , final TextView phoneText
            , final TextView descText
            , final ShapedImageView userAvatar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerAdv = bannerAdv;
        this.avatarIcon = avatarIcon;
        this.vipIcon = vipIcon;
        this.settingsIcon = settingsIcon;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.actionLayout = actionLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.coinText = coinText;
        this.inviteText = inviteText;
        this.versionText = versionText;
        this.phoneText = phoneText;
        this.descText = descText;
        this.userAvatar = userAvatar;
    }

    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component as the component argument for the
        // deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 已棄用：使用 {@link #inflate(LayoutInflater)}。
     */
    @Deprecated
    @NonNull
    public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent and must be added by the caller. The cast holds only if fragment_me is a
        // data-binding layout tied to this class.
        return (MeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me
                , null, false, component);
    }
}
