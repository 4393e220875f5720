/*
 * Detects a hardware step counter by asking the SensorManager for a default TYPE_STEP_COUNTER
 * sensor and the PackageManager for the step-counter system feature. It returns true only when
 * both are present.
 */
package app.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public class StepSensorUtil {

    /**
     * 是否有计步传感器
     *
     * @return true为有，false为没有
     */
    public static boolean hasStepSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        boolean hasFeatureStep = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
        // Both checks must pass: a sensor object without the declared feature, or the other way
        // round, counts as unsupported.
        return sensor != null && hasFeatureStep;
    }

    /**
     * 是否支持计步
     *
     * @return true支持，false不支持
     */
    public static boolean isStepSensorSupported(Context context) {
        // Support is decided by the hardware check alone.
        return hasStepSensor(context);
    }
}
