/*
 * Wraps an inflated layout in typed view references. The two-argument constructor collects the
 * views by id into an array. The array constructor passes five of them to the AboutBaseBinding
 * constructor, keeps the root LinearLayout, and marks the binding dirty. The layout has no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one shared dirty flag under the instance lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class AboutVersionBinding extends AboutBaseBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * the five ids fill slots 1 to 5.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.top_white, 1);
            viewIdMap.put(R.id.topbar, 2);
            viewIdMap.put(R.id.layout_permissions, 3);
            viewIdMap.put(R.id.layout_version_update, 4);
            viewIdMap.put(R.id.tv_setting_version, 5);
            }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

        /**
         * The array size 6 is the root slot plus the five ids in viewIdMap. Adding an id to the
         * map means raising this count.
         */
        public AboutVersionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
            }
            /**
             * Slots are passed in the base constructor's parameter order, not by slot number: slot
             * 3 first, then 4, 1, 2 and 5. Changing viewIdMap means updating these indices too.
             * localFieldCount is 0 because nothing is observed.
             */
            public AboutVersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (android.widget.LinearLayout) bindings[3]
                        , (android.widget.LinearLayout) bindings[4]
                        , (android.view.View) bindings[1]
                        , (com.hjq.bar.TitleBar) bindings[2]
                        , (android.widget.TextView) bindings[5]
                        );
                    // Slot 0 always holds the root view itself, cast to the layout's root type.
                    this.rootLayout = (android.widget.LinearLayout) bindings[0];
                        // Clears the tag that mapBindings read to find this view.
                        this.rootLayout.setTag(null);
                            // Registers this binding on the root view so
                            // DataBindingUtil.getBinding can return it later.
                            setRootTag(root);
                            // Replaces the field's all-ones start value with flag 1, so one rebind
                            // pass is queued.
                            invalidateAll();
            }

            /**
             * Sets only bit 1, under the same lock that hasPendingBindings and executeBindings
             * use. requestRebind runs after the lock is released and schedules executeBindings.
             */
            @Override
            public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                        }
                        requestRebind();
                    }

                    /**
                     * Returns true from construction until executeBindings clears the flag,
                     * because invalidateAll always leaves it non-zero.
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
                                     * Returns false for any input, since no observable field is
                                     * registered.
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * No variables reach the views, so a rebind only resets
                                         * the flag to 0.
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
