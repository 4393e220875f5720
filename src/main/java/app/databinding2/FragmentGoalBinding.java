/*
 * Declares the binding for the fragment_goal layout as final, non-null view references: a
 * RollingTextView, a MainButListView, fifteen ImageViews, RelativeLayout and LinearLayout
 * containers, a ProgressBar, a NestedScrollView, skin-aware image and animation views, twenty
 * TextViews, a UUBannerBntView and three plain Views. A concrete subclass assigns all of them once
 * through the constructor. Callers get an instance through inflate, which takes the default
 * DataBindingComponent and delegates to inflateWithComponent, which inflates the layout detached
 * from any parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.MainButListView;
import com.lanrorex.manage.view.uubanner.UUBannerBntView;
import com.yy.mobile.rollingtextview.RollingTextView;

import skin.support.widget.SkinCompatImageView;

public abstract class FragmentGoalBinding extends ViewDataBinding {
  /**
   * Typed as the concrete view class so callers can use its own API without a cast.
   */
  @NonNull
  public final RollingTextView rollingText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MainButListView buttonList;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Seven RelativeLayouts, itemGoalLayout through itemBmiLayout, are declared in the same order as
   * their constructor parameters.
   */
  @NonNull
  public final RelativeLayout itemGoalLayout;

  @NonNull
  public final RelativeLayout itemTaskLayout;

  @NonNull
  public final RelativeLayout itemRecordLayout;

  @NonNull
  public final RelativeLayout itemSignLayout;

  @NonNull
  public final RelativeLayout itemStepLayout;

  @NonNull
  public final RelativeLayout itemWeightLayout;

  @NonNull
  public final RelativeLayout itemBmiLayout;

  /**
   * Three LinearLayouts, sectionOneLayout to sectionThreeLayout, sit between the item layouts and
   * the ProgressBar in both field and parameter order.
   */
  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * cardOne to cardSeven are seven more RelativeLayouts; like every field here they are final, so
   * the references cannot be replaced after construction.
   */
  @NonNull
  public final RelativeLayout cardOne;

  @NonNull
  public final RelativeLayout cardTwo;

  @NonNull
  public final RelativeLayout cardThree;

  @NonNull
  public final RelativeLayout cardFour;

  @NonNull
  public final RelativeLayout cardFive;

  @NonNull
  public final RelativeLayout cardSix;

  @NonNull
  public final RelativeLayout cardSeven;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * headerImage and animationView keep their skin-aware classes so callers need no cast to use
   * them.
   */
  @NonNull
  public final SkinCompatImageView headerImage;

  @NonNull
  public final SkinLottieAnimationView animationView;

  /**
   * Twenty TextViews run from titleText to actionText, in the same order as their constructor
   * parameters.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView unitLabelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  /**
   * bannerButton is typed as UUBannerBntView, while dividerView, deepCleanCard and vipTipLayout
   * are plain View, so only View methods are available on those three without a cast.
   */
  @NonNull
  public final UUBannerBntView bannerButton;

  @NonNull
  public final View dividerView;

  // The deep clean card (ll_deep_cleaning) and the VIP tip shown to non-VIP users, as
  // junk/CacheCleanFragment names them.
  @NonNull
  public final View deepCleanCard;

  @NonNull
  public final View vipTipLayout;

  /**
   * Takes the component, root and observed-field count for ViewDataBinding, followed by 66 views
   * whose positions must match the fields' order. Many neighbours share a type, such as the twenty
   * TextViews, so a swapped argument is not caught by type checks and quietly wires the wrong view
   * to a field.
   */
  public FragmentGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RollingTextView rollingText, LinearLayout headerLayout, MainButListView buttonList,
      ImageView backIcon, ImageView avatarIcon, ImageView settingIcon, ImageView shareIcon,
      ImageView moreIcon, ImageView closeIcon, ImageView infoIcon, ImageView editIcon,
      ImageView searchIcon, ImageView addIcon, ImageView refreshIcon, ImageView helpIcon,
      ImageView notifyIcon, ImageView menuIcon, ImageView arrowIcon, RelativeLayout topLayout,
      LinearLayout contentLayout, RelativeLayout itemGoalLayout, RelativeLayout itemTaskLayout,
      RelativeLayout itemRecordLayout, RelativeLayout itemSignLayout, RelativeLayout itemStepLayout,
      RelativeLayout itemWeightLayout, RelativeLayout itemBmiLayout,
      LinearLayout sectionOneLayout, LinearLayout sectionTwoLayout,
      LinearLayout sectionThreeLayout, ProgressBar progressBar, RelativeLayout cardOne,
      RelativeLayout cardTwo, RelativeLayout cardThree, RelativeLayout cardFour,
      RelativeLayout cardFive, RelativeLayout cardSix, RelativeLayout cardSeven,
      NestedScrollView scrollView, ImageView bannerImage, SkinCompatImageView headerImage,
      SkinLottieAnimationView animationView, TextView titleText, TextView subtitleText,
      TextView valueText, TextView unitText, TextView dateText, TextView timeText,
      TextView statusText, TextView countText, TextView goalText, TextView remainText,
      TextView targetText, TextView currentText, TextView percentText, TextView hintText,
      TextView tipText, TextView noteText, TextView labelText, TextView unitLabelText,
      TextView descText, TextView actionText, UUBannerBntView bannerButton, View dividerView,
      View deepCleanCard, View vipTipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rollingText = rollingText;
    this.headerLayout = headerLayout;
    this.buttonList = buttonList;
    this.backIcon = backIcon;
    this.avatarIcon = avatarIcon;
    this.settingIcon = settingIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.editIcon = editIcon;
    this.searchIcon = searchIcon;
    this.addIcon = addIcon;
    this.refreshIcon = refreshIcon;
    this.helpIcon = helpIcon;
    this.notifyIcon = notifyIcon;
    this.menuIcon = menuIcon;
    this.arrowIcon = arrowIcon;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.itemGoalLayout = itemGoalLayout;
    this.itemTaskLayout = itemTaskLayout;
    this.itemRecordLayout = itemRecordLayout;
    this.itemSignLayout = itemSignLayout;
    this.itemStepLayout = itemStepLayout;
    this.itemWeightLayout = itemWeightLayout;
    this.itemBmiLayout = itemBmiLayout;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.progressBar = progressBar;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.scrollView = scrollView;
    this.bannerImage = bannerImage;
    this.headerImage = headerImage;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.goalText = goalText;
    this.remainText = remainText;
    this.targetText = targetText;
    this.currentText = currentText;
    this.percentText = percentText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.unitLabelText = unitLabelText;
    this.descText = descText;
    this.actionText = actionText;
    this.bannerButton = bannerButton;
    this.dividerView = dividerView;
    this.deepCleanCard = deepCleanCard;
    this.vipTipLayout = vipTipLayout;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was
   * set, and returns a binding not attached to any parent.
   */
  @NonNull
  public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToParent false, so the root's layout_* attributes from the XML
   * produce no LayoutParams, since there is no parent to generate them. The result is cast to
   * FragmentGoalBinding, which throws ClassCastException if the library maps fragment_goal to
   * another binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentGoalBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentGoalBinding)ViewDataBinding.inflateInternal(inflater, com.lanrorex.manage.R.layout.fragment_goal, null, false, _bindingComponent);
  }
}
