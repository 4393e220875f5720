/*
 * Opens the screen-test page, then opens four screen tests from its items and drives each one to
 * its end. For every screen, shown finds the test view by type, checks that it fills the content
 * area, and draws it into a bitmap so its drawing code runs. The bad-points screen advances with
 * looper time, the colour bars and gray scale with clicks, and the touch area with synthetic touch
 * events. Each part ends with its activity finishing before the next one opens from the same page.
 */
package app.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanrorex.manage.biz.home.activity.screen.ColorBarTestActivity;
import com.lanrorex.manage.biz.home.activity.screen.GrayScaleTestActivity;
import com.lanrorex.manage.biz.home.activity.screen.ScreenBadPointsActivity;
import com.lanrorex.manage.biz.home.activity.screen.ScreenTestActivity;
import com.lanrorex.manage.biz.home.activity.screen.TouchSlideActivity;
import com.lanrorex.screenlib.ColorBarTestView;
import com.lanrorex.screenlib.GrayScaleTestView;
import com.lanrorex.screenlib.ScreenBadPointsView;
import com.lanrorex.screenlib.TouchSlideView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.PhoneMainApplication;
import app.route.PageNavigator;

/**
 * Each screen test opened from the screen-test page shows its test view over the whole screen,
 * draws it, and ends on its last tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class ScreenTestsTest {

    /** The test view of the screen: laid out over the whole content and drawn. */
    private static <V extends View> V shown(Activity screen, Class<V> type) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The first match in a depth-first search is taken; any later view of the same type is
        // ignored.
        V view = find(content, type);
        assertTrue(type.getSimpleName() + " in the layout", view != null);
        assertEquals(content.getWidth(), view.getWidth());
        assertEquals(content.getHeight(), view.getHeight());
        // A zero height would also make createBitmap below throw instead of failing with a
        // readable assertion.
        assertTrue(view.getHeight() > 0);
        // Drawing into a bitmap of the view's own size runs its drawing code without a real
        // window.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return view;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // The root itself counts, so a view of the given type is its own result.
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, with no meta state. The event goes
        // straight to the view rather than through the window.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void eachScreenTestDrawsItsViewAndEndsOnItsLastTap() throws Exception {
        ScreenTestActivity page = Screens.open(PageNavigator::openScreenTest, ScreenTestActivity.class);

        // Bad points: seven colours, about five seconds each, then a tap closes the screen.
        ScreenBadPointsActivity badPoints =
                Screens.open(page.binding.itemFour.layoutItem::performClick, ScreenBadPointsActivity.class);
        ScreenBadPointsView colours = shown(badPoints, ScreenBadPointsView.class);
        touch(colours, MotionEvent.ACTION_DOWN, 300, 300);
        // A tap while the colours are still cycling must not close the screen.
        assertFalse(badPoints.isFinishing());
        Screens.idle(Duration.ofSeconds(20));
        // At about five seconds a colour, 20 s moves the index from 0 to 4.
        assertEquals(4, colours.colorIndex);
        shown(badPoints, ScreenBadPointsView.class);
        Screens.idle(Duration.ofSeconds(20));
        // Another 20 s, 40 s in all, passes the seventh colour (index 6, reached at about 30 s),
        // so the run is marked finished.
        assertTrue(colours.finished);
        // The last colour stays up: the screen still draws until the tap.
        shown(badPoints, ScreenBadPointsView.class);
        touch(colours, MotionEvent.ACTION_DOWN, 300, 300);
        assertTrue(badPoints.isFinishing());

        // Colour bars: eight patterns, one per tap; the tap after the last closes the screen.
        ColorBarTestActivity bars = Screens.open(page.binding.itemLeft.layoutItem::performClick, ColorBarTestActivity.class);
        ColorBarTestView barView = shown(bars, ColorBarTestView.class);
        // Seven taps step through patterns two to eight without closing the screen.
        for (int tap = 1; tap <= 7; tap++) {
            barView.binding.rootLayout.performClick();
            assertFalse(bars.isFinishing());
        }
        // After seven taps the eighth pattern is up, with its name shown.
        assertEquals(View.VISIBLE, barView.binding.llEight.getVisibility());
        assertEquals("彩条(SMPTE HD)", barView.binding.tvName.getText().toString());
        // The tap on the eighth pattern closes the screen.
        barView.binding.rootLayout.performClick();
        assertTrue(bars.isFinishing());

        // Gray scale: 25 patterns on the tap area; the 26th tap closes the screen.
        GrayScaleTestActivity gray = Screens.open(page.binding.itemCenter.layoutItem::performClick, GrayScaleTestActivity.class);
        GrayScaleTestView grayView = shown(gray, GrayScaleTestView.class);
        for (int tap = 1; tap <= 25; tap++) {
            grayView.binding.conHome.performClick();
            // The view is drawn again after every tap, so each pattern's drawing code runs.
            shown(gray, GrayScaleTestView.class);
            // Tap 11 is where screenRecView must become visible.
            if (tap == 11) assertEquals(View.VISIBLE, grayView.binding.screenRecView.getVisibility());
        }
        assertFalse(gray.isFinishing());
        grayView.binding.conHome.performClick();
        assertTrue(gray.isFinishing());

        // Touch area: a finger stroke is painted; the close button ends the screen.
        TouchSlideActivity slide = Screens.open(page.binding.itemFive.layoutItem::performClick, TouchSlideActivity.class);
        TouchSlideView canvas = shown(slide, TouchSlideView.class);
        touch(canvas, MotionEvent.ACTION_DOWN, 200, 400);
        // The move after the down adds a segment to the view's path.
        touch(canvas, MotionEvent.ACTION_MOVE, 600, 900);
        assertFalse(canvas.path.isEmpty());
        // The view must still draw with the stroke in place.
        shown(slide, TouchSlideView.class);
        slide.closeButton.performClick();
        assertTrue(slide.isFinishing());
        Screens.settle();
    }
}
