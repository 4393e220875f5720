/*
 * Builds a binding from a view that is already inflated. mapBindings walks the hierarchy and fills
 * a 15-slot array, using viewIdMap to put each listed view at a fixed index. The constructor casts
 * those slots into the base-class fields and keeps slot 0 as the root ConstraintLayout.
 * pendingFlags, read and written under the instance lock, is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share. Because no variables or expressions are bound, a
 * rebind pass only clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class AddressEditBinding extends AddressEditBaseBinding {
   @Nullable
   public static final IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @NonNull
   public final ConstraintLayout rootLayout;
   /**
    * A nonzero value means a rebind is pending. Starting at -1 makes hasPendingBindings report
    * true even before the constructor's invalidateAll sets the value to 1.
    */
   public long pendingFlags = -1L;

   // view id -> index in the bindings array
   static {
      // Indexes 1 to 14 are each used once and slot 0 is left for the root, which is why the array
      // passed to the constructor has 15 entries.
      viewIdMap.put(R.id.rl_top, 1);
      viewIdMap.put(R.id.rl_title, 2);
      viewIdMap.put(R.id.iv_back, 3);
      // This id comes from another module's R class, not from the app's own.
      viewIdMap.put(com.lanrorex.bizlib.R.id.tv_title, 4);
      viewIdMap.put(R.id.et_title, 5);
      viewIdMap.put(R.id.ll_address, 6);
      viewIdMap.put(R.id.tv_address, 7);
      viewIdMap.put(R.id.tv_high, 8);
      viewIdMap.put(R.id.tv_center, 9);
      viewIdMap.put(R.id.tv_low, 10);
      viewIdMap.put(R.id.in_switch, 11);
      viewIdMap.put(R.id.out_switch, 12);
      viewIdMap.put(R.id.rl_bom, 13);
      viewIdMap.put(R.id.tv_bnt_add, 14);
   }

   public AddressEditBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      // 15 is root slot 0 plus the 14 ids registered in viewIdMap. A smaller count would leave the
      // higher indexes outside the array.
      this(component, view, mapBindings(component, view, 15, includedLayouts, viewIdMap));
   }

   public AddressEditBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Each cast must match the view type the layout declares under that id, or a
      // ClassCastException is thrown here. For example, slot 5 holds the view with id et_title and
      // becomes titleInput, and slot 11 (in_switch) becomes inSwitch.
      super(component, view, 0, (EditText)bindings[5], (Switch)bindings[11], (ImageView)bindings[3], (LinearLayout)bindings[6], (Switch)bindings[12], (RelativeLayout)bindings[13], (RelativeLayout)bindings[2], (RelativeLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[14], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[10], (TextView)bindings[4]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      // mapBindings has already read the root's plain tag, so it is cleared here. setRootTag then
      // attaches this binding to the view so it can be looked up from the view.
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      // Sets the pending flag and calls requestRebind, so the first pass is scheduled rather than
      // run inside the constructor.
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
