/*
 * Binds an item layout with an image and two TextViews to typed fields inherited from
 * IncludedItemBinding. The two-argument constructor maps three ids into an array. The array
 * constructor passes the root from slot 0 and the three views to the base class. The dirty-flag
 * methods manage a single rebind pass, since the layout binds no variables.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ItemContentBinding extends IncludedItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Image is slot 1, title slot 2, content slot 3. Slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.img_pic, 1);
            // tv_title is taken from the com.lanrorex.bizlib R class, so the item layout must use
            // that module's id.
            viewIdMap.put(com.lanrorex.bizlib.R.id.tv_title, 2);
            viewIdMap.put(R.id.tv_content, 3);
            }

        /**
         * The array size 4 is the root slot plus three ids.
         */
        public ItemContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
            }
            /**
             * Unlike the other bindings here, the root (slot 0) goes to the base constructor. The
             * content text (slot 3) is passed before the title (slot 2) to match the base
             * parameter order.
             */
            public ItemContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                        , (android.widget.ImageView) bindings[1]
                        , (android.widget.TextView) bindings[3]
                        , (android.widget.TextView) bindings[2]
                        );
                        // rootLayout is not declared in this class, so this uses the inherited
                        // field the base constructor set from slot 0. The call clears the tag that
                        // mapBindings read.
                        this.rootLayout.setTag(null);
                            // Stores this binding on the root view for DataBindingUtil.getBinding.
                            setRootTag(root);
                            // Replaces the all-ones initial flag with 1 and requests a rebind.
                            invalidateAll();
            }

            /**
             * Sets bit 1 under the instance lock, then calls requestRebind outside it.
             */
            @Override
            public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                        }
                        requestRebind();
                    }

                    /**
                     * Returns true while any bit is set, which lasts until executeBindings clears
                     * the flag.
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
                                     * Returns false because no observable field is tracked.
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * Nothing is bound, so the pass only resets the flag.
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
