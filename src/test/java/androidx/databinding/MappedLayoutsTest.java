/*
 * Checks that every layout whose root carries a binding tag inflates into a binding. It walks the
 * layout ids by reflection over R.layout and inflates each one plainly first, keeping only layouts
 * whose root tag is a String starting with "layout/". Each kept layout is inflated again through
 * DataBindingUtil. A null binding or a thrown error is recorded with the layout's field name. The
 * test passes only if nothing was recorded and more than 50 layouts bound.
 */
package androidx.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lanrorex.manage.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout whose root carries a data-binding tag ("layout/<name>_0") inflates through
 * DataBindingUtil into a binding, as the screens that use it do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MappedLayoutsTest {

    @Test
    public void everyTaggedLayoutInflatesIntoItsBinding() throws Exception {
        // The app theme is applied so that layouts reading theme attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The parent supplies layout params for each root, while attachToRoot false keeps the
        // parent empty across the loop.
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            View plain;
            try {
                plain = inflater.inflate(id, parent, false);
            } catch (RuntimeException e) {
                continue; // a merge layout, or a library layout the app does not inflate alone
            }
            // Tagged roots hold a String tag, so untagged layouts and views with any other tag
            // object are skipped.
            if (!(plain.getTag() instanceof String) || !((String) plain.getTag()).startsWith("layout/")) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                if (binding == null) failed.add(f.getName() + ": no binding");
                else bound++;
            } catch (RuntimeException | LinkageError e) {
                failed.add(f.getName() + ": " + e);
            }
        }
        assertTrue("bound " + bound + ", failed " + failed, failed.isEmpty() && bound > 50);
    }
}
