/*
 * Feeds the app a location from TraceSupport.hostFix and checks what LocationManager stores and
 * where map search looks first. With permission, a fix in Taiyuan sets city, province, district
 * and AppHelper's extra tag, and the map page's search lists that city's park first among three
 * tips. Without permission, the server's network-based answer gives 北京.
 */
package app;

import static app.TraceSupport.*;
import static org.junit.Assert.assertEquals;

import com.lanrorex.manage.biz.home.trace.MapSelectLoactionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.base.AppHelper;
import app.location.LocationManager;

/** The city the app stores: from the device's fix, else from the server; map search looks there first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class LocationFixTest {

    @Test
    public void fixGivesTheStoredCityAndTheServerAnswersWithoutPermission() throws Exception {
        // The fix is granted with permission and stamped with the current time.
        hostFix(true, 37.8571, 112.5549, System.currentTimeMillis());

        LocationManager.getInstance().requestLocation();
        waitFor(() -> "太原".equals(LocationManager.getInstance().getCity()));
        assertEquals("山西", LocationManager.getInstance().getProvince());
        assertEquals("迎泽区", LocationManager.getInstance().getDistrict());
        assertEquals("太原", AppHelper.getExtraTag());

        // Map search is scoped to that city: its park comes before the other cities' parks.
        MapSelectLoactionActivity map = Robolectric.buildActivity(MapSelectLoactionActivity.class).setup().get();
        assertEquals("太原", map.binding.subtitleText.getText().toString());
        map.binding.searchInput.setText("公园");
        // The search is complete once three tips have arrived.
        waitFor(() -> map.tips != null && map.tips.size() == 3);
        assertEquals("迎泽公园", map.tips.get(0).getName());

        // Without the permission the server places the caller by its network (the loopback here).
        hostFix(false, 0, 0, 0);
        // The city changes from 太原 to 北京, so this second request stores a new city.
        LocationManager.getInstance().requestLocation();
        waitFor(() -> "北京".equals(LocationManager.getInstance().getCity()));
    }
}
