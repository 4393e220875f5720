/*
 * Robolectric test that sends hand-built multi-finger MotionEvents to a MultiPointTouchView and
 * checks its points list, its findPointer lookup and its maxCount. The event helper builds each
 * event, and the draw helper renders the view offscreen; the test draws before each maxCount
 * check. The sequence is three fingers down, a move, two lifts, then a cancel, a move and a fresh
 * down. It checks that the peak of three survives the lifts and that a down after a cancel starts
 * over with one point.
 */
package com.lanrorex.screenlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Multi-touch test view of the screen tests: each finger down registers a point, the peak count
 * drawn on screen is kept after fingers lift, and a move after a cancel no longer crashes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiPointTouchViewTest {

    /**
     * Builds one finger pointer per row of xy, with pointer id equal to its row index, at
     * (xy[i][0], xy[i][1]). For example, three rows give ids 0, 1 and 2. The action is passed
     * through unchanged, so the caller must add the pointer-index bits.
     */
    private static MotionEvent event(int action, float[][] xy) {
        int n = xy.length;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i][0];
            coords[i].y = xy[i][1];
        }
        long now = SystemClock.uptimeMillis();
        // Arguments after the coords are metaState 0, buttonState 0, x/y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0. Down time and event time are both "now".
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    private static void draw(MultiPointTouchView view) {
        // Draws onto a 1080x1920 ARGB_8888 bitmap so the view's onDraw runs without a real screen.
        view.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void touchedPointsAreRegisteredAndThePeakIsKept() {
        // The utilcode Utils gets the Robolectric application before the activity and view are
        // built.
        Utils.init((Application) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiPointTouchView view = new MultiPointTouchView(activity);
        activity.setContentView(view);

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{100, 200}}));
        // The pointer index goes above ACTION_POINTER_INDEX_SHIFT (8), so index 1 gives 0x100 |
        // ACTION_POINTER_DOWN (5) = 0x105: the finger at row 1 (id 1) goes down.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][]{{100, 200}, {400, 500}}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][]{{100, 200}, {400, 500}, {700, 900}}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{110, 210}, {420, 520}, {710, 910}}));
        // Three downs give three points, and the move updates pointer id 1 from x 400 to 420.
        assertEquals(3, view.points.size());
        assertEquals(420f, view.findPointer(1).x, 0.01f);
        draw(view);
        assertEquals(3, view.maxCount);

        // Lifting index 2, then index 1 (with only two pointers left), leaves pointer 0 alone. The
        // redraw then shows that maxCount keeps the earlier peak of 3 instead of dropping to 1.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][]{{110, 210}, {420, 520}, {710, 910}}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][]{{110, 210}, {420, 520}}));
        assertEquals(1, view.points.size());
        assertNull(view.findPointer(1));
        draw(view);
        assertEquals(3, view.maxCount);

        // A cancel marks the points stale; a move of an unknown finger is ignored.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL, new float[][]{{110, 210}}));
        // Pointer id 1 at (500, 600) has no point after the cancel, so this move must not throw.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{120, 220}, {500, 600}}));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{300, 300}}));
        // The fresh down leaves exactly one point, at x 300, so the pre-cancel point at x 110 is
        // not kept alongside it.
        assertEquals(1, view.points.size());
        assertEquals(300f, view.points.get(0).x, 0.01f);
    }
}
