// Stand-in for the root mapper that the unserved data-binding build generates for the app, written
// from its callers; not the vendor's code.
package androidx.databinding;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;

import com.lanrorex.manage.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's root mapper: it asks each registered mapper, and the mappers each of them depends on,
 * in turn, and returns the first binding built.
 * <p>
 * The app has two mappers that claim the same 43 layouts with different binding classes:
 * app.databinding.AppDataBinderMapper (registered first, so it builds a shared layout by default)
 * and app.binding.ViewBinderMapper. The layouts listed in VIEW_BINDER_LAYOUTS are the shared ones
 * whose screens use ViewBinderMapper's class; for those it is asked first.
 * <p>
 * The two app mappers are loaded by name, so that this runtime (and every binding class built on
 * it) compiles even while some binding class, and with it a mapper, does not. A mapper left out of
 * the build is skipped with a warning, and its layouts get no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int[] VIEW_BINDER_LAYOUTS = {
            R.layout.activity_calculation_wifi,
            R.layout.activity_clean_cache_resurt,
            R.layout.activity_clean_virus,
            R.layout.activity_game_acceleration,
            R.layout.activity_green_wifi,
            R.layout.activity_phone_cooling_resurt,
            R.layout.activity_software_association,
            R.layout.fl_fun_but_list,
            R.layout.msg_dialog_new,
    };

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();

    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    private final DataBinderMapper mViewBinderMapper = newMapper("app.binding.ViewBinderMapper");

    private final SparseBooleanArray mViewBinderLayouts = new SparseBooleanArray();

    DataBinderMapperImpl() {
        addMapper(newMapper("app.databinding.AppDataBinderMapper"));
        addMapper(mViewBinderMapper);
        for (int layoutId : VIEW_BINDER_LAYOUTS) {
            mViewBinderLayouts.put(layoutId, true);
        }
    }

    private static DataBinderMapper newMapper(String className) {
        try {
            return (DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.w("DataBinderMapperImpl", "Data-binding mapper " + className + " is missing", e);
            return null;
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mapper != null && mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (mViewBinderMapper != null && mViewBinderLayouts.get(layoutId)) {
            ViewDataBinding result = mViewBinderMapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (mViewBinderMapper != null && mViewBinderLayouts.get(layoutId)) {
            ViewDataBinding result = mViewBinderMapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
