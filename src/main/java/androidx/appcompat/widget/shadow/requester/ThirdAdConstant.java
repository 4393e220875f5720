/*
 * Groups constants for two ad sources: each has a platform identifier string plus a logo width and
 * height.
 */
package androidx.appcompat.widget.shadow.requester;

public class ThirdAdConstant {
    public static class GDT {
        public static final String PLATFORM = "gdtsdk";
        public static final int GDT_LOGO_HEIGHT = 14;
        public static final int GDT_LOGO_WIDTH = 17;
    }

    public static class Jinri {
        public static final String PLATFORM = "toutiaosdk";
        /**
         * A separate identifier for this source's draw-video format, kept distinct from its
         * standard platform ID.
         */
        public static final String PLATFORM_DRAW_VIDEO = "toutiaosdkdraw";
        public static final String JINRI_LOGO_SRC = "jinri";
        public static final int JINRI_LOGO_HEIGHT = 50;
        public static final int JINRI_LOGO_WIDTH = 65;
    }
}
