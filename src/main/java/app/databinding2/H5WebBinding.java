/*
 * Binds a layout made of a title area, an AppH5WebView and a PageErrorView, under a RelativeLayout
 * root. The two-argument constructor maps three ids into an array. The array constructor passes
 * the three views to AdWebBinding and keeps the root. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag that is set, tested and cleared under the instance lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class H5WebBinding extends AdWebBinding  {

    /**
     * Null because no layouts are included.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Title area is slot 1, web view slot 2, error view slot 3. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.layout_title, 1);
            viewIdMap.put(R.id.h5_webview, 2);
            viewIdMap.put(R.id.ll_empty, 3);
            }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

        /**
         * The array size 4 is the root slot plus three ids.
         */
        public H5WebBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
            }
            /**
             * The base constructor takes the web view (slot 2) first, then the title area (slot 1)
             * and the error view (slot 3). The slots are not passed in map order.
             */
            public H5WebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (com.lanrorex.manage.biz.h5.AppH5WebView) bindings[2]
                        , (android.widget.RelativeLayout) bindings[1]
                        , (com.lanrorex.manage.view.PageErrorView) bindings[3]
                        );
                    // Slot 0 holds the root view.
                    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
                        // Clears the tag mapBindings read from the root.
                        this.rootLayout.setTag(null);
                            // Stores this binding on the root view for later lookup.
                            setRootTag(root);
                            // Overwrites the initial all-ones flag with 1, queuing one rebind.
                            invalidateAll();
            }

            /**
             * Sets bit 1 under the lock, then schedules executeBindings through requestRebind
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
                     * True until executeBindings sets the flag to 0.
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
                                     * Returns false because nothing in this binding is observed.
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * With no variables, a rebind only zeroes the flag.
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
