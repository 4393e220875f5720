/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding a Banner and a TabLayout.
 * The two-argument constructor maps views by id into an array. The array constructor passes the
 * banner and tab views to BannerBntBinding and keeps the root. The dirty-flag methods only queue
 * and clear one rebind pass, because the layout binds no variables or observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class BannerTabBinding extends BannerBntBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The banner takes slot 1 and the tab layout slot 2. Slot 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.banner, 1);
            viewIdMap.put(R.id.tablayout, 2);
            }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        /**
         * The array size 3 is the root slot plus the two mapped ids.
         */
        public BannerTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
            }
            /**
             * Here the slot order matches the base constructor's parameters, Banner from slot 1
             * then TabLayout from slot 2.
             */
            public BannerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (com.youth.banner.Banner) bindings[1]
                        , (com.google.android.material.tabs.TabLayout) bindings[2]
                        );
                    // Slot 0 is the root view that mapBindings placed there.
                    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                        // Clears the binding tag that mapBindings used to find the root.
                        this.rootLayout.setTag(null);
                            // Stores this binding on the root view for later lookup through
                            // DataBindingUtil.getBinding.
                            setRootTag(root);
                            // Overwrites the all-ones initial flag with 1 and requests a rebind.
                            invalidateAll();
            }

            /**
             * Writes the flag inside the lock shared with hasPendingBindings and executeBindings,
             * then calls requestRebind outside it so executeBindings is scheduled.
             */
            @Override
            public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                        }
                        requestRebind();
                    }

                    /**
                     * Reports pending work while any flag bit is set. Only executeBindings sets it
                     * back to 0.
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
                                     * Returns false because the binding registers no observable
                                     * fields.
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * With nothing to copy into views, a rebind only clears
                                         * the dirty flag.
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
