/*
 * mapBindings fills a 19-slot array from the inflated view, placing each id in viewIdMap at its
 * index; some ids come from the app's R class and some from another module's. The constructor
 * casts slots 1 to 18 into the base-class fields, including the custom widgets, and keeps slot 0
 * as the root LinearLayout. One rebind is then scheduled, and it only clears pendingFlags, since
 * no expressions are bound. All access to pendingFlags happens under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.basebiz.view.CountTimeWidget;
import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;
import com.lanrorex.manage.view.uubanner.UUBannerBntView;

import skin.support.widget.SkinCompatImageView;

public class CoinHomeBinding extends CoinHomeBaseBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @NonNull
   public final LinearLayout rootLayout;
   /**
    * Nonzero means pending, and the initial -1 is already treated as pending.
    */
   public long pendingFlags = -1L;

   // view id -> index in the bindings array
   static {
      // Indexes 1 to 18 each appear once, and slot 0 is the root.
      viewIdMap.put(R.id.rl_topw, 1);
      viewIdMap.put(R.id.rl_top, 2);
      // ll_top, iv_top and tv_title come from another module's R class, so those views must carry
      // the ids defined there.
      viewIdMap.put(com.lanrorex.bizlib.R.id.ll_top, 3);
      viewIdMap.put(com.lanrorex.bizlib.R.id.iv_top, 4);
      viewIdMap.put(R.id.ll_text, 5);
      viewIdMap.put(R.id.tv_current, 6);
      viewIdMap.put(R.id.tv_hint, 7);
      viewIdMap.put(R.id.iv_ac_top, 8);
      viewIdMap.put(R.id.iv_top_bg, 9);
      viewIdMap.put(R.id.ns, 10);
      viewIdMap.put(R.id.ll_clean, 11);
      viewIdMap.put(R.id.img_tag, 12);
      viewIdMap.put(R.id.ubv, 13);
      viewIdMap.put(R.id.fl_list, 14);
      viewIdMap.put(R.id.rl_title, 15);
      viewIdMap.put(R.id.iv_back, 16);
      viewIdMap.put(R.id.count_down_view, 17);
      viewIdMap.put(com.lanrorex.bizlib.R.id.tv_title, 18);
   }

   public CoinHomeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 19 is root slot 0 plus the 18 mapped ids.
      this(component, view, mapBindings(component, view, 19, includedLayouts, viewIdMap));
   }

   public CoinHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Traces: slot 4 (iv_top) becomes topAnimation, so that view must be a
      // SkinLottieAnimationView. Slot 17 (count_down_view) becomes countDownView, and slot 14
      // (fl_list) becomes funButList. A view whose class differs from its cast throws
      // ClassCastException here.
      super(component, view, 0, (CountTimeWidget)bindings[17], (FunButListView)bindings[14], (ImageView)bindings[12], (SkinCompatImageView)bindings[8], (ImageView)bindings[16], (SkinLottieAnimationView)bindings[4], (SkinCompatImageView)bindings[9], (LinearLayout)bindings[11], (LinearLayout)bindings[5], (RelativeLayout)bindings[3], (NestedScrollView)bindings[10], (RelativeLayout)bindings[15], (RelativeLayout)bindings[2], (RelativeLayout)bindings[1], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[18], (UUBannerBntView)bindings[13]);
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the plain tag mapBindings already read; setRootTag then stores this binding on the
      // view.
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.pendingFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }
}
