/*
 * mapBindings fills a 14-slot array from the inflated view, placing each id listed in viewIdMap at
 * its index. The constructor casts slots 1 to 13 into the base-class fields and keeps slot 0 as
 * the root RelativeLayout. It then schedules one rebind, and that pass only clears pendingFlags,
 * since nothing is bound. All reads and writes of pendingFlags happen under the instance lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;

public class CleanBinding extends CleanBaseBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @NonNull
   public final RelativeLayout rootLayout;
   /**
    * Nonzero means a pass is pending, and the initial -1 counts as pending before invalidateAll
    * runs.
    */
   public long pendingFlags = -1L;

   // view id -> index in the bindings array
   static {
      // Indexes 1 to 13 each appear once; slot 0 is reserved for the root.
      viewIdMap.put(R.id.rl_top, 1);
      viewIdMap.put(R.id.rl_title, 2);
      viewIdMap.put(R.id.iv_back, 3);
      viewIdMap.put(R.id.tv_top_title, 4);
      viewIdMap.put(R.id.tv_top_text, 5);
      viewIdMap.put(R.id.tv_top_hint, 6);
      viewIdMap.put(R.id.rv_list, 7);
      viewIdMap.put(R.id.rl_clean, 8);
      viewIdMap.put(R.id.rl_bnt_bg, 9);
      viewIdMap.put(R.id.iv_bnt_bg, 10);
      viewIdMap.put(R.id.ll_clean2, 11);
      viewIdMap.put(R.id.iv_vip, 12);
      viewIdMap.put(R.id.bnt_clean, 13);
   }

   public CleanBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 14 is the root slot plus the 13 mapped ids.
      this(component, view, mapBindings(component, view, 14, includedLayouts, viewIdMap));
   }

   public CleanBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Example: slot 13 (bnt_clean) is the first argument and becomes cleanButtonText. Slot 7
      // (rv_list) must really be a RecyclerView, or the cast throws while the binding is built.
      super(component, view, 0, (TextView)bindings[13], (ImageView)bindings[3], (ImageView)bindings[10], (ImageView)bindings[12], (LinearLayout)bindings[11], (RelativeLayout)bindings[9], (RelativeLayout)bindings[8], (RelativeLayout)bindings[2], (RelativeLayout)bindings[1], (RecyclerView)bindings[7], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[4]);
      // Slot 0 is the root, so the layout's root view must be a RelativeLayout.
      this.rootLayout = (RelativeLayout)bindings[0];
      // The plain tag has already been consumed by mapBindings; setRootTag then records this
      // binding on the view.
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
