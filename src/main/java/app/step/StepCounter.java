/*
 * Singleton holder whose updateStepCounter has an empty body, so calling it has no effect.
 */
package app.step;

import android.content.Context;

public class StepCounter {
    public static final StepCounter INSTANCE = new StepCounter();

    public static StepCounter getInstance() {
        return INSTANCE;
    }

    public void updateStepCounter(Context context, boolean showNotify) {

    }

}
