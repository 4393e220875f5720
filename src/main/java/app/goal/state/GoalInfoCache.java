/*
 * Single shared cache that maps GoalItem keys to GoalInfoHolder values in a WeakHashMap, so an
 * entry can vanish once its goal is no longer strongly reachable.
 */
package app.goal.state;

import com.lanrorex.manage.biz.home.goal.bean.GoalItem;

import java.util.WeakHashMap;

public class GoalInfoCache {
    public static GoalInfoCache instance = new GoalInfoCache();
    public WeakHashMap<GoalItem, GoalInfoHolder> holders;

    public static GoalInfoCache getInstance() {
        return instance;
    }

    /**
     * Builds the map on first use and, on a miss, stores whatever createHolder returns;
     * synchronized keeps the lookup and the insert together.
     */
    public synchronized GoalInfoHolder getHolder(GoalItem goal) {
        GoalInfoHolder holder;
        if (this.holders == null) {
            this.holders = new WeakHashMap<>();
        }
        holder = this.holders.get(goal);
        if (holder == null) {
            holder = createHolder(goal);
            this.holders.put(goal, holder);
        }
        return holder;
    }

    public final synchronized GoalInfoHolder createHolder(GoalItem goal) {
        return null;
    }
}
