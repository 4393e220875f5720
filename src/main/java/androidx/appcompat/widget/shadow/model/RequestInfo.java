/*
 * Describes one ad request: type, version, app and position ids, mode, count, platform, request
 * type and the SceneInfo that DspCachableThread reads. Instances come either from the public
 * no-arg constructor, leaving every field at its default, or from Builder. The builder's fluent
 * setters collect values and build() passes them to the private constructor. The fields dspStyle,
 * batch, pagetype, priority and startTime are not covered by the builder, so they stay null or 0
 * unless assigned directly.
 */
package androidx.appcompat.widget.shadow.model;

/**
 * IRequest 请求事项实例
 */

public class RequestInfo {
    public RequestInfo()
    {

    }

    public String type;
    public int version;
    public String appid;
    public String posid;
    public int dspStyle;
    public String platform;
    public String mode;
    public int count;
    public SceneInfo sceneInfo;

    public String batch;
    public String reqtype;
    public String pagetype;
    public int priority;
    public long startTime;


    /**
     * Private, so the builder is the only way to set these fields in a single step; parameters are
     * stored as given, with no null checks.
     */
    private RequestInfo(String type, int version, String appid, String posid, String mode, int count, SceneInfo scene, String platform, String reqtype)
    {
        this.type = type;
        this.version = version;
        this.appid = appid;
        this.posid = posid;
        this.mode = mode;
        this.count = count;
        this.sceneInfo = scene;
        this.platform = platform;
        this.reqtype = reqtype;
    }

    /**
     * Each setter returns this so calls can be chained. Unset fields reach build() as null or 0,
     * and DspCachableThread fails if sceneInfo is left null.
     */
    public static class Builder {
        public String type;
        public int version;
        public String appid;
        public String posid;
        public String mode;
        public int count;
        public SceneInfo sceneInfo;
        public String platform;
        public String reqtype;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder setPosid(String posid) {
            this.posid = posid;
            return this;
        }

        public Builder setMode(String mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setSceneInfo(SceneInfo sceneInfo) {
            this.sceneInfo = sceneInfo;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setReqtype(String reqtype) {
            this.reqtype = reqtype;
            return this;
        }


        /**
         * Each call creates a new RequestInfo from the builder's current values, so one builder
         * can produce several instances.
         */
        public RequestInfo build() {
            return new RequestInfo(type,version,appid,posid,mode,count,sceneInfo,platform,reqtype);
        }
    }
}
