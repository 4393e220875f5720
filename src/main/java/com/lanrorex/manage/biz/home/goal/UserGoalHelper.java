/*
 * Holds one shared table from goal type number to the local visual settings for that goal:
 * animation, background colour, bonus button background and progress bar drawable. The table is
 * filled once in the constructor for types 1 to 6. applyConfigs then attaches the matching entry
 * to each goal item by its type, so all visual lookups for goals go through this table.
 */
package com.lanrorex.manage.biz.home.goal;

import androidx.collection.SparseArrayCompat;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.goal.bean.GoalItem;
import com.lanrorex.manage.biz.home.goal.bean.GoalItemLocalConfig;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Collections;
import java.util.List;

public class UserGoalHelper {

    /**
     * Built eagerly when the class loads, so the table is ready before the first getInstance call.
     */
    public static final UserGoalHelper instance = new UserGoalHelper();
    /**
     * Keyed by goal type; the same config object is handed to every item of that type, so changing
     * one item's config changes it for all of them.
     */
    public SparseArrayCompat<GoalItemLocalConfig> goalConfigs = new SparseArrayCompat<>();

    public UserGoalHelper() {
        Collections.emptyList();
        initConfigs();
    }

    public static UserGoalHelper getInstance() {
        return instance;
    }

    /**
     * Empty marker type for events on LiveEventBus; it carries no data.
     */
    public static class UserGoalEvent implements LiveEvent {
    }

    public final void initConfigs() {
        GoalItemLocalConfig walkConfig = new GoalItemLocalConfig();
        walkConfig.setAnimRes(R.raw.walk)
                .setBgColor(R.color.goal_walk_bg)
                .setBonusBg(R.drawable.bonus_btn_bg_walk)
                .setProgressBarDrawable(R.drawable.pb_bg_walk);
        goalConfigs.put(1, walkConfig);

        GoalItemLocalConfig waterConfig = new GoalItemLocalConfig();
        waterConfig.setAnimRes(R.raw.water)
                .setBgColor(R.color.goal_water_bg)
                .setBonusBg(R.drawable.bonus_btn_bg_water)
                .setProgressBarDrawable(R.drawable.pb_bg_water);
        goalConfigs.put(2, waterConfig);

        GoalItemLocalConfig sleepConfig = new GoalItemLocalConfig();
        sleepConfig.setAnimRes(R.raw.sleep)
                .setBgColor(R.color.goal_sleep_bg)
                .setBonusBg(R.drawable.bonus_btn_bg_sleep)
                .setProgressBarDrawable(R.drawable.pb_bg_sleep);
        goalConfigs.put(4, sleepConfig);

        GoalItemLocalConfig bookConfig = new GoalItemLocalConfig();
        bookConfig.setAnimRes(R.raw.book)
                .setBgColor(R.color.goal_book_bg)
                .setBonusBg(R.drawable.bonus_btn_bg_book)
                .setProgressBarDrawable(R.drawable.pb_bg_book);
        // SparseArrayCompat keeps keys sorted, so putting type 3 after type 4 does not affect
        // lookups.
        goalConfigs.put(3, bookConfig);

        GoalItemLocalConfig squatConfig = new GoalItemLocalConfig();
        squatConfig.setAnimRes(R.raw.squat)
                .setBgColor(R.color.goal_squat_bg)
                .setBonusBg(R.drawable.bonus_btn_bg_squat)
                .setProgressBarDrawable(R.drawable.pb_bg_squat);
        goalConfigs.put(5, squatConfig);

        GoalItemLocalConfig eyeConfig = new GoalItemLocalConfig();
        eyeConfig.setAnimRes(R.raw.eye)
                .setBgColor(R.color.goal_eye_bg)
                .setBonusBg(R.drawable.bonus_btn_bg_eye)
                .setProgressBarDrawable(R.drawable.pb_bg_eye);
        goalConfigs.put(6, eyeConfig);
    }

    /**
     * A null or empty list is skipped. Each item's config is overwritten on every call.
     */
    public void applyConfigs(List<GoalItem> goals) {
        if (ObjectUtils.isNotEmpty(goals)) {
            for (GoalItem item : goals) {
                // A type outside 1 to 6 finds no entry, so get returns null and the item's config
                // becomes null.
                item.setConfig(goalConfigs.get(item.getType()));
            }
        }
    }
}
