/*
 * Maps 18 view ids into slots 1 to 18 of a 19-slot array, with slot 0 the root, and passes them to
 * HomeWifiBinding by position. Unlike the other bindings here it keeps no root field of its own;
 * the root arrives as layoutRoot and is therefore also reachable as rootLayout. Rebinding only
 * toggles mDirtyFlags because no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;

public class HomeWifiBindingImpl extends HomeWifiBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags=-1;

  static {
        // The slot numbers are what the constructor indexes by, so adding or removing an id here
        // means renumbering the casts in the super call and changing the 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_right_trip, 3);
        sViewsWithIds.put(R.id.img_back_zp, 4);
        sViewsWithIds.put(R.id.wifi_anim_view, 5);
        sViewsWithIds.put(R.id.img_wifi_arrow, 6);
        sViewsWithIds.put(R.id.img_apng, 7);
        sViewsWithIds.put(R.id.tv_network_status, 8);
        sViewsWithIds.put(R.id.tv_radiation_status, 9);
        sViewsWithIds.put(R.id.btn_one_key_connection_wifi, 10);
        sViewsWithIds.put(R.id.btn_one_key_guard, 11);
        sViewsWithIds.put(R.id.img_tag, 12);
        sViewsWithIds.put(R.id.tv_one_key_guard, 13);
        sViewsWithIds.put(R.id.tv_network_sd, 14);
        sViewsWithIds.put(R.id.tv_network_speed, 15);
        sViewsWithIds.put(R.id.tv_text, 16);
        sViewsWithIds.put(R.id.layout_resurt, 17);
        sViewsWithIds.put(R.id.wifi_resurt_anim_view, 18);
  }

  public HomeWifiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public HomeWifiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the slot wiring: btnOneKeyConnectionWifi is bindings[10]
    // (btn_one_key_connection_wifi), ivBack is bindings[2] (iv_back), layoutRoot is bindings[0],
    // the root, and wifiResurtAnimView is bindings[18].
    super(bindingComponent, root, 0, (Button) bindings[10], (RelativeLayout) bindings[11], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[0], (RelativeLayout) bindings[17], (RelativeLayout) bindings[1], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[16], (SkinLottieAnimationView) bindings[5], (SkinLottieAnimationView) bindings[18]
        );
    // layoutRoot is the inherited field, already set by the super call, so it is the root
    // RelativeLayout whose tag is cleared here.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
    return false;
  }

  /**
   * Returns true for any id and ignores the value; nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
    }
  }
}
