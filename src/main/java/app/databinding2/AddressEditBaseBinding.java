/*
 * Declares fourteen non-null, final view fields, which the constructor assigns once from the views
 * a concrete subclass maps out of its layout. The class holds no other state and adds no behaviour
 * beyond ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressEditBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageView backIcon;
   @NonNull
   public final LinearLayout addressLayout;
   @NonNull
   public final RelativeLayout bottomLayout;
   @NonNull
   public final RelativeLayout titleLayout;
   @NonNull
   public final RelativeLayout topLayout;
   @NonNull
   public final EditText titleInput;
   @NonNull
   public final Switch inSwitch;
   @NonNull
   public final Switch outSwitch;
   @NonNull
   public final TextView addressText;
   @NonNull
   public final TextView addButtonText;
   @NonNull
   public final TextView centerText;
   @NonNull
   public final TextView highText;
   @NonNull
   public final TextView lowText;
   @NonNull
   public final TextView titleText;

   /**
    * The parameter order differs from the field order: titleInput comes first, and the two Switch
    * parameters sit second and fifth. Many parameters share a type (two Switch, three
    * RelativeLayout, six TextView), so passing two of them in swapped positions still compiles and
    * quietly wires the wrong view to a field.
    */
   public AddressEditBaseBinding(Object object, View view, int localFieldCount, EditText titleInput, Switch inSwitch, ImageView backIcon, LinearLayout addressLayout, Switch outSwitch, RelativeLayout bottomLayout, RelativeLayout titleLayout, RelativeLayout topLayout, TextView addressText, TextView addButtonText, TextView centerText, TextView highText, TextView lowText, TextView titleText) {
      // localFieldCount goes to ViewDataBinding unchanged; the concrete binding passes 0, so no
      // observable fields are tracked.
      super(object, view, localFieldCount);
      this.titleInput = titleInput;
      this.inSwitch = inSwitch;
      this.backIcon = backIcon;
      this.addressLayout = addressLayout;
      this.outSwitch = outSwitch;
      this.bottomLayout = bottomLayout;
      this.titleLayout = titleLayout;
      this.topLayout = topLayout;
      this.addressText = addressText;
      this.addButtonText = addButtonText;
      this.centerText = centerText;
      this.highText = highText;
      this.lowText = lowText;
      this.titleText = titleText;
   }
}
