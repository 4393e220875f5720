/*
 * Process-wide singleton that maps each goal item to one tracker, creating the map lazily and a
 * tracker on the first request. Both methods lock on the instance, so a lookup and an insert can't
 * interleave. Entries sit in a WeakHashMap, so a tracker goes away once its item is no longer
 * referenced elsewhere.
 */
package app.home.goal;

import com.lanrorex.manage.biz.home.goal.bean.GoalItem;

import java.util.WeakHashMap;

// 目标完成度缓存
public class GoalProgressCache {

    public static GoalProgressCache instance = new GoalProgressCache();
    public WeakHashMap<GoalItem, GoalProgress> trackers;

    public static GoalProgressCache getInstance() {
        return instance;
    }

    public final synchronized GoalProgress createTracker(GoalItem goal) {
        GoalProgress tracker = null;

        return tracker;
    }

    public synchronized GoalProgress getTracker(GoalItem goalItem) {
        if (trackers == null)
            trackers = new WeakHashMap<GoalItem, GoalProgress>();

        GoalProgress tracker = trackers.get(goalItem);
        if (tracker == null) {
            tracker = createTracker(goalItem);
            trackers.put(goalItem, tracker);
        }

        return tracker;
    }

}
