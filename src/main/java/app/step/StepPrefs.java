/*
 * Typed getters and setters for step-tracking state, each stored under a fixed key through
 * SharedPrefs. Each getter's default value sets the type that is read back, so a key must be
 * written and read with the same boxed type. If SharedPrefs.read returns null after a type
 * mismatch, the cast and unboxing in the getter throw NullPointerException. setCleanStep chains
 * into setFakeStep, which writes two keys together.
 */
package app.step;

import android.content.Context;

public class StepPrefs {

    //是否支持计步
    public static void setSupportStep(Context context, boolean isSupportStep) {
        SharedPrefs.write(context, "is_support_step", isSupportStep);
    }


    //当前步数
    public static void setCurrStep(Context context, float curStep) {
        SharedPrefs.write(context, "curr_step", curStep);
    }

    public static float getCurrStep(Context context) {
        // The Float default 0f makes read use getFloat, which matches the Float that setCurrStep's
        // float parameter boxes to.
        return (float) SharedPrefs.read(context, "curr_step", 0f);
    }


    public static void setStepOffset(Context context, float stepOffset) {
        SharedPrefs.write(context, "step_offset", stepOffset);
    }

    public static float getStepOffset(Context context) {
        // Returns 0 until an offset is written.
        return (float) SharedPrefs.read(context, "step_offset", 0f);
    }

    public static void setLastSensorTime(Context context, float lastSensorTime) {
        SharedPrefs.write(context, "last_sensor_time", lastSensorTime);
    }

    public static float getLastSensorTime(Context context) {
        // Stored as a float; values above 2^24 lose whole units, for example 16777217f reads back
        // as 16777216.
        return (float) SharedPrefs.read(context, "last_sensor_time", 0f);
    }

    public static void setElapsedRealTime(Context context, long elapsedRealTime) {
        SharedPrefs.write(context, "elapsed_real_time", elapsedRealTime);
    }

    public static long getElapsedRealTime(Context context) {
        // The Long default 0L selects getLong, matching the Long that setElapsedRealTime boxes.
        return (long) SharedPrefs.read(context, "elapsed_real_time", 0L);
    }


    // shutdown
    public static void setShutdown(Context context, boolean shutdown) {
        SharedPrefs.write(context, "shutdown", shutdown);
    }

    public static boolean isShutdown(Context context) {
        // False until setShutdown writes the key.
        return (boolean) SharedPrefs.read(context, "shutdown", false);
    }


    //get today
    public static void setStepToday(Context context, String today) {
        SharedPrefs.write(context, "step_today", today);
    }

    public static String getStepToday(Context context) {
        return (String) SharedPrefs.read(context, "step_today", "");
    }


    //清除步数
    public static void setCleanStep(Context context, boolean needClean) {
        SharedPrefs.write(context, "clean_step", needClean);
        if(needClean){
            // Only a true flag resets the step: it stores int 0 and the current time through
            // setFakeStep; a false flag leaves both untouched.
            setFakeStep(context, 0);
        }
    }

    public static boolean isCleanStep(Context context) {
        // Defaults to true when the key was never written.
        return (boolean) SharedPrefs.read(context, "clean_step", true);
    }

    //mock step
    public static void setFakeStep(Context context, int step) {
        SharedPrefs.write(context, "fake_step", step);
        // Wall-clock milliseconds, boxed as Long, written by a separate apply right after the
        // step.
        SharedPrefs.write(context, "fake_step_time", System.currentTimeMillis());
    }

    //set last cleaning time
    public static void setLastCleaningTime(Context context, long time){
        SharedPrefs.write(context, "last_cleaning_time", time);
    }

    public static long getLastCleaningTime(Context context){
        // The Long default 0l keeps read on getLong, matching setLastCleaningTime's long value.
        return (long) SharedPrefs.read(context, "last_cleaning_time", 0l);
    }

    //set last cleaning fraction
    public static void setLastCleaningFraction(Context context, int fraction){
        SharedPrefs.write(context, "last_cleaning_fraction", fraction);

    }

    public static int getLastCleaningFraction(Context context){
        // Returns 50 when no fraction has been stored; the Integer default selects getInt.
        return (int) SharedPrefs.read(context, "last_cleaning_fraction", 50);
    }

    public static void setChargingModeChoose(Context context, boolean isSupportStep) {
        SharedPrefs.write(context, "charging_mode_choose", isSupportStep);
    }

    public static boolean isChargingModeChosen(Context context) {
        // False until setChargingModeChoose writes the key.
        return (boolean) SharedPrefs.read(context, "charging_mode_choose", false);
    }
}
