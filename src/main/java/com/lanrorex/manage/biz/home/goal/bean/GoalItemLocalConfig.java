/*
 * Holds the resource ids that decide how a goal is drawn: a background color, a raw animation, a
 * bonus background and a progress bar drawable. The Android resource annotations let lint check
 * that the right kind of resource is passed in. Each setter returns this, so calls can be chained
 * in one expression.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.lanrorex.manage.R;

import java.io.Serializable;

public class GoalItemLocalConfig implements Serializable {
    /**
     * Defaults to white. The other ids start at 0, which Android never assigns as a real resource
     * id.
     */
    @ColorRes
    public int bgColor = R.color.white;
    @RawRes
    public int animRes;
    @DrawableRes
    public int bonusBg;

    @DrawableRes
    public int progressBarDrawable;

    public int getAnimRes() {
        return animRes;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBonusBg() {
        return bonusBg;
    }

    public int getProgressBarDrawable() {
        return progressBarDrawable;
    }

    public GoalItemLocalConfig setBgColor(@ColorRes int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public GoalItemLocalConfig setAnimRes(@RawRes int animRes) {
        this.animRes = animRes;
        return this;
    }

    public GoalItemLocalConfig setBonusBg(@DrawableRes int bonusBg) {
        this.bonusBg = bonusBg;
        return this;
    }

    public GoalItemLocalConfig setProgressBarDrawable(@DrawableRes int progressBarDrawable) {
        this.progressBarDrawable = progressBarDrawable;
        return this;
    }
}
