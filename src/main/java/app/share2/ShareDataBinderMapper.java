/*
 * Data-binding mapper for this module's layouts, of which only share_view is registered. layoutIds
 * turns a resource id into a local id. getDataBinder then checks the root view's tag before it
 * builds a ShareViewBindingImpl. The inner lookup classes serve the reverse queries from tag to
 * layout and from BR id to name. collectDependencies adds the base-adapters mapper.
 */
package app.share2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lanrorex.sharelib.R;

import app.share.binding.ShareViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareDataBinderMapper extends DataBinderMapper {

  /**
   * Local ids start at 1, because SparseIntArray.get returns 0 for keys that are missing.
   */
  private static final int LAYOUT_SHAREVIEW = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.share_view, LAYOUT_SHAREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout yields 0, skips the branch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHAREVIEW: {
          // The tag must be the layout-and-config marker that data binding puts on share_view's
          // root; any other non-null tag throws instead of building a wrong binding.
          if("layout/share_view_0".equals(tag)) {
            return new ShareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * share_view is never bound from a view array here. A registered layout with an untagged first
   * view still throws, and every other case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // An unknown tag gives 0, the same "not found" value used for layout ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is known; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Hands the base-adapters mapper to the data-binding runtime so it can consult it as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is reserved for "_all", meaning every variable.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/share_view_0", R.layout.share_view);
    }
  }
}
