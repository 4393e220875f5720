/*
 * Mutable data holder for a three-level ad configuration: the root holds an Advs, which holds an
 * AdvPosition, whose list and videoplay slots each hold an Item. Fields are public and also
 * reachable through getters and setters, and any link in the chain may be null.
 */
package androidx.appcompat.widget.shadow.polling.bean;

public class PollingAdvInfo {

    public static class Item {
        public String pos; //广告名称

        /**
         * Switch for this position; it stays false when never set.
         */
        public boolean onoff;
    }

    public static class AdvPosition {

        public Item getList() {
            return list;
        }

        public void setList(Item list) {
            this.list = list;
        }

        public Item getVideoplay() {
            return videoplay;
        }

        public void setVideoplay(Item videoplay) {
            this.videoplay = videoplay;
        }

        public Item list;
        public Item videoplay;
    }

    public static class Advs {
        public AdvPosition adv_position;

        public AdvPosition getAdv_position() {
            return adv_position;
        }

        public void setAdv_position(AdvPosition adv_position) {
            this.adv_position = adv_position;
        }
    }

    public Advs advs;

    public Advs getAdvs() {
        return advs;
    }

    public void setAdvs(Advs advs) {
        this.advs = advs;
    }

}
