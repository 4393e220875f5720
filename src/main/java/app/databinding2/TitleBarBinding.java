/*
 * mapBindings fills a 3-slot array: the root ConstraintLayout at 0, rl_title at 1 and iv_back at
 * 2. The constructor passes slots 2 and 1 to the base class, then schedules a single rebind.
 * Because nothing is bound, that rebind only clears pendingFlags, which is guarded by the instance
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class TitleBarBinding extends TitleBarBaseBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Nonzero means a pass is pending, so the initial -1 already counts as pending.
    */
   public long pendingFlags = -1L;

   // view id -> index in the bindings array
   static {
      viewIdMap.put(R.id.rl_title, 1);
      viewIdMap.put(R.id.iv_back, 2);
   }

   public TitleBarBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 3 is the root slot plus the two mapped ids.
      this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
   }

   public TitleBarBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The arguments run in reverse index order: slot 2 (iv_back) is the ImageView and slot 1
      // (rl_title) the RelativeLayout.
      super(component, view, 0, (ImageView)bindings[2], (RelativeLayout)bindings[1]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Clears the already-read plain tag, then records this binding on the view.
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
