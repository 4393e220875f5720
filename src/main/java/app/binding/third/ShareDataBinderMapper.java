/*
 * Maps the two share layouts to their data binding classes for the data binding runtime. A layout
 * resource id is first translated through layoutIds to a local constant. The root view's tag
 * string must then match the expected tag before the matching Impl class is built. getLayoutId
 * does the reverse lookup from tag to resource id through LayoutIdMap, and collectDependencies
 * hands all other layouts to the base adapters mapper.
 */
package app.binding.third;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lanrorex.sharelib.R;

import share.binding.ShareDialogSimpleBindingImpl;
import share.binding.ShareViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareDataBinderMapper extends DataBinderMapper {

    private static final  int LAYOUT_SHARE_DIALOG_SIMPLE = 1;

    private static final int LAYOUT_SHARE_VIEW = 2;

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of these two.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static{
        layoutIds.put(R.layout.share_dialog_simple, LAYOUT_SHARE_DIALOG_SIMPLE);
        layoutIds.put(R.layout.share_view, LAYOUT_SHARE_VIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout from outside this library yields 0 here and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag tells which layout variant was inflated, so a missing tag raises an
            // error instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_SHARE_DIALOG_SIMPLE: {
                    // Only the tag with the _0 suffix is accepted; any other tag raises
                    // IllegalArgumentException.
                    if ("layout/share_dialog_simple_0".equals(tag)) {
                        return new ShareDialogSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_dialog_simple is invalid. Received: " + tag);
                }
                case  LAYOUT_SHARE_VIEW: {
                    if ("layout/share_view_0".equals(tag)) {
                        return new ShareViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for share_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither share layout is built from several root views, so this returns null in every
        // case after checking the first view's tag. A null or empty array returns null at once.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0, the same "not ours" value that layoutIds uses.
        final Integer tmpVal = LayoutIdMap.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0, because 0 is the only name registered in BrIdMap.
        String tmpVal = BrIdMap.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Layouts from the base adapters module are resolved by DataBinderMapperImpl, not by this
        // class.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(2);

        static {
          // Keys must equal the tags checked in getDataBinder. For example, "layout/share_view_0"
          // gives R.layout.share_view, which layoutIds then maps to LAYOUT_SHARE_VIEW.
          layoutNames.put("layout/share_dialog_simple_0", R.layout.share_dialog_simple);
          layoutNames.put("layout/share_view_0", R.layout.share_view);
        }
    }

    public static class BrIdMap {

        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
          brNames.put(0, "_all");
        }
    }
}
