/*
 * Serializable set of a user's goals: a first GoalDetail, a new-user flag, the cultivate list of
 * GoalItem, two string lists (infos and join) and a remaining-time integer. Each field has a
 * getter and a setter, and the object fields stay null until they are set.
 */
package com.lanrorex.manage.biz.home.goal.bean;

import java.io.Serializable;
import java.util.List;

public class UserGoals implements Serializable {

    public GoalDetail first;
    public int isNew; //是否是第一个用户 0：不是1：是
    /**
     * GoalItem equality compares id only, so contains, indexOf and remove on this list match items
     * by id alone.
     */
    public List<GoalItem> cultivate;
    public List<String> infos;
    public List<String> join;
    public int surplusTime; //剩余时间

    public GoalDetail getFirst() {
        return first;
    }

    public int getIsNew() {
        return isNew;
    }

    public List<GoalItem> getCultivate() {
        return cultivate;
    }

    public List<String> getInfos() {
        return infos;
    }

    public void setFirst(GoalDetail first) {
        this.first = first;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setCultivate(List<GoalItem> cultivate) {
        this.cultivate = cultivate;
    }

    public void setInfos(List<String> infos) {
        this.infos = infos;
    }

    public void setJoin(List<String> join) {
        this.join = join;
    }

    public List<String> getJoin() {
        return join;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

}
