package app.binding.second;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import screenlib.binding.layout.ColorBarTestBindingImpl;
import screenlib.binding.layout.GrayScaleTestBindingImpl;

/**
 * Data-binding mapper of the screen test module (screenlib): the colour bar and gray scale test
 * views. A layout id it does not know yields null or 0, so another mapper can handle it.
 */
public class ScreenDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_COLORBARTEST = 1;

  private static final int LAYOUT_GRAYSCALETEST = 2;

  /**
   * Maps app layout ids to this mapper's own numbers; an unknown id reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_bar_test, LAYOUT_COLORBARTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gray_scale_test, LAYOUT_GRAYSCALETEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of this mapper's, so null is returned for another mapper.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding is picked from the root view's tag, so a view without one cannot be bound.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_COLORBARTEST: {
          // The tag must match the exact layout tag, or the view is rejected instead of binding
          // the wrong layout.
          if ("layout/color_bar_test_0".equals(tag)) {
            return new ColorBarTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_bar_test is invalid. Received: " + tag);
        }
        case LAYOUT_GRAYSCALETEST: {
          if ("layout/gray_scale_test_0".equals(tag)) {
            return new GrayScaleTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gray_scale_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These layouts are only bound from a single root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated as an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means not this mapper's layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag table lives in a nested class, so it is built only the first time getLayoutId needs
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These tags must match the ones getDataBinder accepts.
      sKeys.put("layout/color_bar_test_0", R.layout.color_bar_test);
      sKeys.put("layout/gray_scale_test_0", R.layout.gray_scale_test);
    }
  }
}
