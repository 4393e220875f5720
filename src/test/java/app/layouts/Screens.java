package app.layouts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the screen that the app's own navigation asked for, as the host would. */
final class Screens {

    static <T extends Activity> T open(Runnable navigate, Class<T> screen) {
        navigate.run();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                T activity = Robolectric.buildActivity(screen, next).setup().get();
                idle(Duration.ofMillis(100));
                return activity;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Lets the app's requests still in flight (the screens log their events to the stand-in)
     * finish in real time before the test ends: one that outlives the test environment fails on
     * its thread, and the crash reporter then ends the test run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            idle(Duration.ofMillis(50));
        }
    }

    private Screens() {
    }
}
