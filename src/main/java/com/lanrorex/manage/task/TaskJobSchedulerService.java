/*
 * Runs a scheduled job whose only work is to log the current date and time. onStartJob returns
 * false, which tells the scheduler the work is already done. onStopJob returns false, so a stopped
 * job is not rescheduled.
 */
package com.lanrorex.manage.task;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.text.DateFormat;
import java.util.Date;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@SuppressLint("SpecifyJobSchedulerIdRange")
public class TaskJobSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("zcfff", "tsjob" + DateFormat.getDateTimeInstance().format(new Date()));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
