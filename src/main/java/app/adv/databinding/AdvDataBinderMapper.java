/*
 * Connects the data binding framework to the binding classes for the two ad layouts. getDataBinder
 * turns a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * view's tag against the exact expected string, and only then builds the matching Impl.
 * getLayoutId runs the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * Unknown layouts yield null or 0 so that the mappers listed in collectDependencies can be tried.
 */
package app.adv.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adv.databinding.views.AdvBannerWithTitleBindingImpl;
import app.adv.databinding.views.FullScreenBannerAdvBindingImpl;

import com.lanrorex.bizlib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdvDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ADVBANNERWTITLE = 1;

  private static final int LAYOUT_FULLSCREENBANNERADV = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adv_banner_w_title, LAYOUT_ADVBANNERWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_banner_adv, LAYOUT_FULLSCREENBANNERADV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1.
    // Any layout outside this table falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag can't be matched to a layout variant, so the call fails at once instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADVBANNERWTITLE: {
          // Only the exact tag layout/adv_banner_w_title_0 is accepted. Any other tag on this
          // layout throws rather than building a binding for the wrong view tree.
          if ("layout/adv_banner_w_title_0".equals(tag)) {
            return new AdvBannerWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adv_banner_w_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENBANNERADV: {
          if ("layout/full_screen_banner_adv_0".equals(tag)) {
            return new FullScreenBannerAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_banner_adv is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither ad layout has a multi-root binding here. After the null-tag check on the first view,
    // this method returns null in every case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null tags and tags missing from InnerLayoutIdLookup both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0, the only entry in InnerBrLookup, maps to _all; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added, and the list order is the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.databinding.AppCoreBinderMapper());
    result.add(new app.share2.ShareDataBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each accepted tag string maps back to its
     * layout resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/adv_banner_w_title_0", com.lanrorex.bizlib.R.layout.adv_banner_w_title);
      sKeys.put("layout/full_screen_banner_adv_0", com.lanrorex.bizlib.R.layout.full_screen_banner_adv);
    }
  }
}
