/*
 * Binds a screen whose root and content area are LinearLayouts, where the content area includes
 * the item_screen_test layout five times, each as its own child binding. mapBindings fills an
 * eleven-slot array: the root at 0, the content area at 1, the includes at 2 to 6 and four id-only
 * views at 7 to 10. The array constructor casts these into the superclass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * the five child bindings held in inherited fields. onFieldChange turns a change report for local
 * fields 0 to 4 into one dirty bit each.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ActivityScreenTestBinding extends BannerContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Eleven is the total slot count and matches the count given to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the view at slot 1 and land in slots 2 to 6. The three arrays
        // are parallel, so the name, slot and layout at one position describe one include.
        includes.setIncludes(1
            , new String[] {"item_screen_test", "item_screen_test", "item_screen_test", "item_screen_test", "item_screen_test"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {R.layout.item_screen_test,
                R.layout.item_screen_test,
                R.layout.item_screen_test,
                R.layout.item_screen_test,
                R.layout.item_screen_test});
        // Id-only views come after the includes and take slots 7 to 10.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_title, 7);
        viewsWithIds.put(R.id.iv_back, 8);
        viewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 9);
        viewsWithIds.put(R.id.badv, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public ActivityScreenTestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the includes table so mapBindings binds each included view and stores its child
        // binding in the given slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public ActivityScreenTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are registered, which matches the five ids onFieldChange handles. The
        // casts follow the superclass parameter order, so the BannerAdv at slot 10 comes first and
        // the child bindings arrive from slots 4, 5, 3, 2 and 6.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[10]
            , (IncludedItemBinding) bindings[4]
            , (IncludedItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (IncludedItemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (IncludedItemBinding) bindings[2]
            , (IncludedItemBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the parent of the five includes, and its tag is cleared just like the root's.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 5 alone. Bits 0 to 4 start clear and are set by the onItemNChanged
                // handlers below.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so a full rebind reaches every included item and not just
        // this binding's own flags.
        firstItemRoot.invalidateAll();
        secondItemRoot.invalidateAll();
        threeItemRoot.invalidateAll();
        includeCenter.invalidateAll();
        lastLayout.invalidateAll();
        // One request covers the parent and, through executeBindings, all five children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The children are checked afterwards, outside
            // it, one at a time, and the check stops at the first child with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItemRoot.hasPendingBindings()) {
            return true;
        }
        if (secondItemRoot.hasPendingBindings()) {
            return true;
        }
        if (threeItemRoot.hasPendingBindings()) {
            return true;
        }
        if (includeCenter.hasPendingBindings()) {
            return true;
        }
        if (lastLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and no value is kept. Nothing is forwarded to the included items.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Calls super first, then hands the same owner to each child, so LiveData in an included
        // layout follows the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        firstItemRoot.setLifecycleOwner(lifecycleOwner);
        secondItemRoot.setLifecycleOwner(lifecycleOwner);
        threeItemRoot.setLifecycleOwner(lifecycleOwner);
        includeCenter.setLifecycleOwner(lifecycleOwner);
        lastLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by local field id to the handler that owns that id's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((IncludedItemBinding) object, fieldId);
            case 1 :
                return onItem1Changed((IncludedItemBinding) object, fieldId);
            case 2 :
                return onItem2Changed((IncludedItemBinding) object, fieldId);
            case 3 :
                return onItem3Changed((IncludedItemBinding) object, fieldId);
            case 4 :
                return onItem4Changed((IncludedItemBinding) object, fieldId);
        }
        // Ids outside 0 to 4 return false, so no rebind is requested for them.
        return false;
    }
    /**
     * Each handler reacts only to field id 0: it ORs in its bit and returns true so that a rebind
     * is requested. For example, local field 3 with field id 0 turns flags 0x2 into 0xA. Any other
     * field id returns false and leaves the flags as they were.
     */
    public final boolean onItem0Changed(IncludedItemBinding ItemFive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // OR rather than assignment, so bits already set by other items survive until
                    // the next pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItem1Changed(IncludedItemBinding ItemFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItem2Changed(IncludedItemBinding ItemLeft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onItem3Changed(IncludedItemBinding ItemRight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is the highest per-item bit. Bit 5 stays with invalidateAll.
     */
    public final boolean onItem4Changed(IncludedItemBinding ItemCenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run. A change reported while a child binds
        // therefore sets a fresh bit and stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in this fixed order.
        executeBindingsOn(firstItemRoot);
        executeBindingsOn(secondItemRoot);
        executeBindingsOn(threeItemRoot);
        executeBindingsOn(includeCenter);
        executeBindingsOn(lastLayout);
    }
    // dirty flag; bits 0-4 mark changed included items, bit 5 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
