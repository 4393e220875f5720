/*
 * Maps 25 views into ChargingBindingBase's constructor: image and ring pairs, text views, nested
 * layouts, a ScrollView and a plain View, all under a RelativeLayout root. A static table gives
 * each id a slot from 1 to 25. mapBindings fills a 26-entry array with the root in slot 0, and the
 * second constructor casts each slot to the type the superclass expects. dirtyFlags goes from all
 * bits set to 1 in invalidateAll and to 0 in executeBindings, which applies no data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class ChargingBinding extends ChargingBindingBase {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(R.id.rl_top, 1);
        idIndexes.put(R.id.rl_title, 2);
        idIndexes.put(R.id.iv_back, 3);
        idIndexes.put(R.id.layout_battery, 4);
        // This id comes from the com.lanrorex.bizlib resource class rather than this module's R.
        // Its numeric value must differ from every other key here, because SparseIntArray.put on a
        // repeated key replaces that key's slot.
        idIndexes.put(com.lanrorex.bizlib.R.id.layout, 5);
        idIndexes.put(R.id.view_charging_battery, 6);
        idIndexes.put(R.id.tv_cool, 7);
        idIndexes.put(R.id.tv_connect_charger, 8);
        idIndexes.put(R.id.img_fast, 9);
        idIndexes.put(R.id.img_fast_ring, 10);
        idIndexes.put(R.id.tv_fast, 11);
        idIndexes.put(R.id.img_cycle, 12);
        idIndexes.put(R.id.img_cycle_ring, 13);
        idIndexes.put(R.id.tv_cycle, 14);
        idIndexes.put(R.id.img_eddy_current, 15);
        idIndexes.put(R.id.img_eddy_current_ring, 16);
        idIndexes.put(R.id.tv_eddy_current, 17);
        idIndexes.put(R.id.layout1, 18);
        idIndexes.put(R.id.layout2, 19);
        idIndexes.put(R.id.layout3, 20);
        idIndexes.put(R.id.layout_open_charging_mode, 21);
        idIndexes.put(R.id.rl_bnt_bg, 22);
        idIndexes.put(R.id.iv_bnt_bg, 23);
        idIndexes.put(R.id.img_start, 24);
        idIndexes.put(R.id.tv_open_charging_mode, 25);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public ChargingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the 25 table slots plus slot 0 for the root, so adding an id to the table also
        // means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, idIndexes));
    }
    public ChargingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass's parameter order, not slot order. The first is slot 12
        // (R.id.img_cycle) as an ImageView, and the last is slot 6 (R.id.view_charging_battery) as
        // a plain View. Each cast type follows the layout element: slot 1 (R.id.rl_top) is a
        // ScrollView, and slot 5 (the bizlib R.id.layout) is a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[6]
            );
        // The root is kept only in this class, typed RelativeLayout to match the layout's top
        // element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before any rebind can execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, so setting a variable never schedules a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observable can call this, and false
        // reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
