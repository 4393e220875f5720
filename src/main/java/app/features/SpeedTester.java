/*
 * Periodically samples received traffic and posts a speed string to a Handler. start() schedules a
 * SpeedTask on a fresh Timer thread. Each run asks the shared TrafficSnapshot for a speed and
 * sends it as message.obj, so the Handler's thread does any UI work. TrafficSnapshot keeps the
 * previous reading between runs.
 */
package app.features;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class SpeedTester{

    public SpeedTask task;
    private Timer timer;
    /**
     * Milliseconds before the first run and between runs. setDelay and setPeriod only affect the
     * next start().
     */
    public long delay = 1000;
    public long period = 1000;
    /**
     * While left at this value, the task sends message.what 101010 instead. Assign another value
     * before start() to use it.
     */
    public int what = -101011010;
    public TrafficSnapshot tracker;
    public Handler handler;
    public Context context;

    public SpeedTester(Context context,TrafficSnapshot trackers,Handler handler){
        this.context = context;
        this.tracker = trackers;
        this.handler = handler;
    }

    public SpeedTester setDelay(long delay){
        this.delay = delay;
        return this;
    }

    public SpeedTester setPeriod(long period){
        this.period = period;
        return this;
    }

    public void start(){
        // Each call stops the previous Timer and task, then makes a new Timer and replaces task.
        stop();
        timer = new Timer();
        task = new SpeedTask(context,tracker, handler, what);
        timer.schedule(task, delay, period);
    }

    public void stop(){
        if(task!=null){
            task.cancel();
        }
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    public static class SpeedTask extends TimerTask{
        public Context context;
        public TrafficSnapshot tracker;
        public Handler handler;
        public int     what;
        public SpeedTask(Context context,TrafficSnapshot tracker, Handler handler, int what){
            this.context = context;
            this.handler = handler;
            this.tracker = tracker;
            this.what    = what;
        }
        @Override
        public void run() {
            if(tracker == null||handler == null)return;
            Message message = handler.obtainMessage();
            message.what = what == -101011010 ? 101010 : what;
            message.obj = tracker.getSpeed(context.getApplicationInfo().uid);
            handler.sendMessage(message);
        }
    }

    public static class TrafficSnapshot{
        public long lastRxBytes = 0;
        public long lastTime = 0;
        public String getSpeed(int appUID){
            long nowRxBytes = getRxKb(appUID); //当前接收总流量
            long nowTime = System.currentTimeMillis(); //记录当前得时间
            // KB/s
            long speed = ((nowRxBytes - lastRxBytes) * 1000 / (nowTime - lastTime));//毫秒转换,得到流量速度
            lastTime = nowTime;
            lastRxBytes = nowRxBytes;
            return String.valueOf(speed);
        }

        /**
         * Returns 0 when the per-uid counter is unsupported. Otherwise it returns the device-wide
         * received total from getTotalRxBytes in whole KB, so the uid only gates the result.
         */
        public long getRxKb(int uid){
            long rxBytes = TrafficStats.getUidRxBytes(uid);//下载
            if (rxBytes == TrafficStats.UNSUPPORTED) {
                return 0;
            }
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            return totalRxBytes / 1024;
        }
    }
}
