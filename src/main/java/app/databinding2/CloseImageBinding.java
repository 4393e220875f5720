/*
 * Binds a layout whose only mapped child is a close ImageView, under a ConstraintLayout root. The
 * two-argument constructor collects the views by id. The array constructor passes the image to
 * ImgCloseBaseBinding and keeps the root. The remaining overrides only manage a single dirty flag,
 * since nothing in the layout is bound to data.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class CloseImageBinding extends ImgCloseBaseBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The one id maps to slot 1. Slot 0 is the root view.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.img_close, 1);
            }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        /**
         * The array size 2 covers the root slot and the close image slot.
         */
        public CloseImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
            }
            /**
             * Passes slot 1 as the image view. localFieldCount 0 means no observed fields are
             * tracked.
             */
            public CloseImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (android.widget.ImageView) bindings[1]
                        );
                    // The root view is always at slot 0 of the array.
                    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                        // Drops the tag mapBindings read while locating the root.
                        this.rootLayout.setTag(null);
                            // Attaches this binding to the root view so it can be fetched back
                            // from that view.
                            setRootTag(root);
                            // Replaces the all-ones field value with flag 1 and queues one rebind.
                            invalidateAll();
            }

            /**
             * Sets bit 1 under the instance lock, then requests a rebind outside the lock. The
             * rebind later runs executeBindings.
             */
            @Override
            public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                        }
                        requestRebind();
                    }

                    /**
                     * Stays true until executeBindings zeroes the flag.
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
                                     * Returns false: no observable field exists whose change would
                                     * need a rebind.
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * Nothing is bound, so the pass just resets the flag under
                                         * the lock.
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
