/*
 * Binds a web page layout with a top bar, back and close images, a title, an empty-state block
 * with a reset text, and an AppH5WebView. The two-argument constructor maps seven ids into an
 * array. The array constructor hands those views to H5WebViewBaseBinding in that class's parameter
 * order and keeps the RelativeLayout root. The dirty-flag methods just queue and clear one rebind,
 * since no variables are bound.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class H5TitleWebBinding extends H5WebViewBaseBinding  {

    /**
     * Null because the layout contains no include tags.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 7 follow insertion order here, with slot 0 left for the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
            viewIdMap.put(R.id.layout_top, 1);
            // tv_title comes from the com.lanrorex.bizlib R class, not this module's R, so that id
            // must exist in the bizlib resources.
            viewIdMap.put(com.lanrorex.bizlib.R.id.tv_title, 2);
            viewIdMap.put(R.id.img_back, 3);
            viewIdMap.put(R.id.img_close, 4);
            viewIdMap.put(R.id.h5_webview, 5);
            viewIdMap.put(R.id.ll_emty, 6);
            viewIdMap.put(R.id.tv_reset, 7);
            }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

        /**
         * The array size 8 is the root slot plus seven mapped ids.
         */
        public H5TitleWebBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
            }
            /**
             * Slots are passed by the base constructor's parameter order: web view slot 5, back 3,
             * close 4, top bar 1, empty block 6, reset text 7, title 2. Reordering viewIdMap means
             * updating these indices.
             */
            public H5TitleWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    super(bindingComponent, root, 0
                        , (com.lanrorex.manage.biz.h5.AppH5WebView) bindings[5]
                        , (android.widget.ImageView) bindings[3]
                        , (android.widget.ImageView) bindings[4]
                        , (android.widget.RelativeLayout) bindings[1]
                        , (android.widget.LinearLayout) bindings[6]
                        , (android.widget.TextView) bindings[7]
                        , (android.widget.TextView) bindings[2]
                        );
                    // Slot 0 is the root RelativeLayout found by mapBindings.
                    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
                        // Clears the tag mapBindings used to identify the root.
                        this.rootLayout.setTag(null);
                            // Records this binding on the root so DataBindingUtil.getBinding can
                            // return it.
                            setRootTag(root);
                            // Sets flag 1 in place of the all-ones initial value and requests a
                            // rebind.
                            invalidateAll();
            }

            /**
             * Writes the flag inside the instance lock shared with the other flag methods.
             * requestRebind is called after the lock is released.
             */
            @Override
            public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                        }
                        requestRebind();
                    }

                    /**
                     * Returns true whenever a flag bit remains set. executeBindings is the only
                     * place that clears it.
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
                                     * Returns false because no observable field is registered
                                     * (localFieldCount is 0).
                                     */
                                    @Override
                                    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                                return false;
                                            }

                                        /**
                                         * No bound expressions exist, so a rebind only clears the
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
