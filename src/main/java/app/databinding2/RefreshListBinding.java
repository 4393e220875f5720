/*
 * Binds a list screen made of a title bar, a SmartRefreshLayout, a RecyclerView and a LoadingView,
 * under a ConstraintLayout root. The two-argument constructor maps four ids into an array. The
 * array constructor passes those views to RefreshBaseBinding and keeps the root. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag under the
 * instance lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class RefreshListBinding extends RefreshBaseBinding  {

    /**
     * Null because the layout has no include tags.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Title bar is slot 1, refresh layout 2, recycler 3, loading view 4. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.title_bar, 1);
            viewIdMap.put(R.id.refresh_layout, 2);
            viewIdMap.put(R.id.recycler, 3);
            viewIdMap.put(R.id.loading_view, 4);
            }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        /**
         * The array size 5 is the root slot plus four mapped ids.
         */
        public RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
            }
            /**
             * Slots reach the base constructor in reverse map order (4, 3, 2, 1): loading view,
             * recycler, refresh layout, then title bar. Editing viewIdMap means rechecking these
             * indices.
             */
            public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (com.lanrorex.manage.view.LoadingView) bindings[4]
                        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                        , (com.hjq.bar.TitleBar) bindings[1]
                        );
                    // Slot 0 is the root ConstraintLayout.
                    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
                        // Clears the tag mapBindings used to find the root.
                        this.rootLayout.setTag(null);
                            // Attaches this binding to the root view so it can be looked up from
                            // it.
                            setRootTag(root);
                            // Sets flag 1 in place of the all-ones initial value and queues a
                            // rebind.
                            invalidateAll();
            }

            /**
             * Writes the flag inside the lock shared with hasPendingBindings and executeBindings.
             * requestRebind is called after leaving the lock.
             */
            @Override
            public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                        }
                        requestRebind();
                    }

                    /**
                     * Stays true from construction until executeBindings zeroes the flag.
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
                                     * Returns false because nothing is observed (localFieldCount
                                     * 0).
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * No variables are bound, so a rebind only clears the
                                         * flag.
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
