/*
 * A WorkManager worker that refreshes the step counter with the application context and logs the
 * time of the run.
 */
package com.lanrorex.manage.task;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.step.StepCounter;

import java.text.DateFormat;
import java.util.Date;

public class TaskWork extends Worker {
    public TaskWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        StepCounter.getInstance().updateStepCounter(getApplicationContext(), true);
        Log.d("zcfff", "tswork" + DateFormat.getDateTimeInstance().format(new Date()));
        // Success is returned whatever the refresh did, so WorkManager never schedules a retry for
        // this work.
        return Result.success();
    }
}
