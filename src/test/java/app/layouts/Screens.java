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

    private Screens() {
    }
}
