/*
 * Binds a settings screen made of a top spacer view, a title bar, four SettingItemView rows and a
 * logout TextView, under a LinearLayout root. The two-argument constructor maps seven ids into an
 * array. The array constructor passes the views to SettingsBaseBinding in that class's parameter
 * order and keeps the root. The dirty-flag methods manage one rebind pass, since the layout binds
 * no data.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class SettingsBinding extends SettingsBaseBinding  {

    /**
     * Null because no layouts are included.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 7 follow insertion order: spacer, title bar, four rows, logout. Slot 0 is
     * reserved for the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.top_white, 1);
            viewIdMap.put(R.id.topbar, 2);
            viewIdMap.put(R.id.sv_head, 3);
            viewIdMap.put(R.id.sv_name, 4);
            viewIdMap.put(R.id.sv_wx, 5);
            viewIdMap.put(R.id.sv_phone, 6);
            viewIdMap.put(R.id.logout, 7);
            }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

        /**
         * The array size 8 is the root slot plus seven ids.
         */
        public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
            }
            /**
             * Base parameter order is logout (slot 7), then rows 3 and 4, then slot 6 before slot
             * 5, then spacer 1 and title bar 2. sv_phone is therefore passed ahead of sv_wx, and
             * swapping them would bind the wrong row.
             */
            public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (android.widget.TextView) bindings[7]
                        , (com.lanrorex.manage.view.SettingItemView) bindings[3]
                        , (com.lanrorex.manage.view.SettingItemView) bindings[4]
                        , (com.lanrorex.manage.view.SettingItemView) bindings[6]
                        , (com.lanrorex.manage.view.SettingItemView) bindings[5]
                        , (android.view.View) bindings[1]
                        , (com.hjq.bar.TitleBar) bindings[2]
                        );
                    // Slot 0 holds the root LinearLayout.
                    this.rootLayout = (android.widget.LinearLayout) bindings[0];
                        // Clears the tag mapBindings read from the root.
                        this.rootLayout.setTag(null);
                            // Records this binding on the root for DataBindingUtil.getBinding.
                            setRootTag(root);
                            // Overwrites the all-ones initial flag with 1 and requests one rebind.
                            invalidateAll();
            }

            /**
             * Sets bit 1 under the instance lock, then schedules executeBindings via requestRebind
             * outside the lock.
             */
            @Override
            public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                        }
                        requestRebind();
                    }

                    /**
                     * Returns true whenever the flag is non-zero, which lasts until
                     * executeBindings clears it.
                     */
                    @Override
                public boolean hasPendingBindings() {
                        synchronized(this) {
                                if (mDirtyFlags != 0) {
                                        return true;
                                    }
                                }
                                return false;
                            }

                            @Override
                            public boolean setVariable(int variableId, @Nullable Object variable)  {
                                    boolean variableSet = true;
                                        return variableSet;
                                    }

                                    /**
                                     * Returns false because no observable field is registered.
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * With nothing bound, a rebind only resets the flag to 0.
                                         */
                                        @Override
                                            public void executeBindings()  {
                                                    synchronized(this) {
                                                            mDirtyFlags = 0;
                                                        }
                                                        }

                                                        // dirty flag
                                                    public  long mDirtyFlags = 0xffffffffffffffffL;


}
