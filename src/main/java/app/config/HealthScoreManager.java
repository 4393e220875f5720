/*
 * Keeps one daily health score, persists it in SpCache together with today's date, and broadcasts
 * every change. The constructor either restores today's stored score or rolls a new one. Each add
 * method raises the score at most once for its flag and then calls publishScore. publishScore caps
 * the score, writes it back, sets canReduce and posts it on LiveEventBus. Because canReduce is
 * set, the next load on the same day cuts the stored score once. The awarded flags are kept only
 * in memory, so after a process restart each bonus can be added again.
 */
package app.config;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.biz.manager.bean.NumberBean;
import com.lanrorex.manage.biz.manager.bean.OneKeyBean;

import app.prefs.SpCache;
import app.databinding.NotifyKeys;
import app.stats.util.DateUtil;
import app.stats.util.GsonUtil;

import java.util.Random;

public class HealthScoreManager {

    /**
     * Raw running score. publishScore caps it at 99 only when numberBean is set, so getScore
     * applies its own cap.
     */
    public int score;
    /**
     * Persisted form of the score; publishScore keeps its number equal to score and stores it as
     * JSON under "numberbean".
     */
    public NumberBean numberBean;

    /**
     * Reads SpCache at once, so that store must be ready before the first getInstance call.
     */
    public HealthScoreManager() {

        loadDailyNumber();
    }


    public static HealthScoreManager instance;
    /**
     * Creates the shared instance lazily, using double-checked locking on the class.
     */
    public static HealthScoreManager getInstance() {
        if(null == instance){
            synchronized (HealthScoreManager.class){
                if(null == instance){
                    instance = new HealthScoreManager();
                }
            }
        }
        return instance;
    }


    /**
     * Fixed bonuses for the boost, cool and battery actions; each is paired with a flag so it is
     * added only once per instance.
     */
    public int boostPoints = 5;
    public boolean isBoostAdded;

    public int coolPoints = 5;
    public boolean isCoolAdded;

    public int batteryPoints = 3;
    public boolean isBatteryAdded;

    public boolean isWifiAdded;
    /**
     * All three one-key flags start false; the point amounts added for each come from the bean
     * itself.
     */
    public OneKeyBean oneKeyBean = new  OneKeyBean(false,false,false);


    /**
     * Adds the accelerate share only on the first call; later calls just republish the current
     * score.
     */
    public void addAcceleratePoints() {
       if(!oneKeyBean.isAcceler){
           oneKeyBean.isAcceler = true;
           score += oneKeyBean.acceler;
       }
        publishScore();
    }

    public void addCleanPoints() {
       if(!oneKeyBean.isClean){
           oneKeyBean.isClean = true;
           score += oneKeyBean.clean;
       }
        publishScore();
    }

    public void addCoolingPoints() {
      if(!oneKeyBean.isCooling){
          oneKeyBean.isCooling = true;
          score += oneKeyBean.cooling;
      }
        publishScore();
    }

  /**
   * Caps only the returned value and leaves the field unchanged, unlike publishScore.
   */
  public int  getScore(){

        if(score > 99){
            return 99;
        }
        return score;
  }


    /**
     * Restores the stored number only when the stored date equals today's formatted date and a
     * bean is stored; otherwise a new day is started. Example with canReduce set: 90 becomes 75,
     * 80 becomes 70, 70 becomes 65, and 60 stays 60. The cut lowers only the score field, so the
     * bean written back still holds the uncut number until the next publishScore stores the score.
     */
    public final void loadDailyNumber() {
        String dateStr = SpCache.numberManageSp.getString("date", "-1");
        String nowTime = DateUtil.formatDate(System.currentTimeMillis());
        if (dateStr.equals(nowTime)) {
            String numberBeanStr = SpCache.numberManageSp.getString("numberbean", null);
            if (numberBeanStr != null) {
                numberBean = GsonUtil.fromJson(numberBeanStr, NumberBean.class);
                // A score raised since the last load is lowered once when read back
                boolean canReduce = SpCache.numberManageSp.getBoolean("canReduce", false);
                if(canReduce){
                    if(numberBean.number >= 85){
                        score = numberBean.number - 15;
                    }else if(numberBean.number >= 75){
                        score = numberBean.number - 10;
                    }else if(numberBean.number >= 65){
                        score = numberBean.number - 5;
                    }else {
                        score = numberBean.number;
                    }
                    SpCache.numberManageSp.put("canReduce", false);
                    SpCache.numberManageSp.put("numberbean", GsonUtil.toJson(numberBean));
                }else {
                    score = numberBean.number;
                }
                return;
            }
        }
        saveDailyNumber(nowTime);
    }


    /**
     * Starts a new day: stores the date and a fresh score of 45 + nextInt(15), so 45 to 59,
     * wrapped in a new NumberBean. canReduce is left as it was.
     */
    public final void saveDailyNumber(String nowTime) {
        SpCache.numberManageSp.put("date",nowTime);
        int beginNumber = 45 + new Random().nextInt(15);
        score = beginNumber;
        numberBean = new  NumberBean(true,score);
        SpCache.numberManageSp.put("numberbean", GsonUtil.toJson(numberBean));
    }



    /**
     * Adds each one-key share not yet added and publishes once; when oneKeyBean is null nothing is
     * published.
     */
    public void addOneKeyPoints() {
        if(null != oneKeyBean){
            if(!oneKeyBean.isAcceler){
                oneKeyBean.isAcceler = true;
                score += oneKeyBean.acceler;
            }
            if(!oneKeyBean.isClean){
                oneKeyBean.isClean = true;
                score += oneKeyBean.clean;
            }
            if(!oneKeyBean.isCooling){
                oneKeyBean.isCooling = true;
                score += oneKeyBean.cooling;
            }
            publishScore();
        }
    }
    public void addBoostPoints() {
        if (!isBoostAdded) {
            isBoostAdded = true;
            score += boostPoints;
        }

        publishScore();
    }
    /**
     * The wifi bonus is random, 5 + nextInt(6), so 5 to 10 points, and it is drawn only on the
     * first call.
     */
    public void addWifiPoints() {
        if (!isWifiAdded) {
            isWifiAdded = true;
            score += (5 + new Random().nextInt(6));
        }

        publishScore();
    }

    public void addBatteryPoints() {
        if (!isBatteryAdded) {
            isBatteryAdded = true;
            score += batteryPoints;
        }

        publishScore();
    }

    public void addCoolPoints() {
        if (!isCoolAdded) {
            isCoolAdded = true;
            score += coolPoints;
        }

        publishScore();
    }



    /**
     * Caps and saves the score only when numberBean exists. canReduce is set and the score is
     * posted on updateNumberKey on every call, even when nothing was added.
     */
    public final void publishScore() {
        if(null != numberBean){
            if(score > 99){
                score = 99;
            }
            numberBean.number = score;
            SpCache.numberManageSp.put("numberbean", GsonUtil.toJson(numberBean));

        }
        SpCache.numberManageSp.put("canReduce", true);
        LiveEventBus.get(NotifyKeys.updateNumberKey).post(score);
    }
}
