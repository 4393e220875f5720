// Stand-in for JVerification (cn.jiguang.sdk:jverification) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.jiguang.verifysdk.api;

import android.view.View;

/** Looks of the login page. With no login page here, the settings are taken and not used. */
public class JVerifyUIConfig {

    public static class Builder {
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setLogoImgPath(String name) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setPrivacyOffsetY(int y) { return this; }
        public Builder setCheckedImgPath(String name) { return this; }
        public Builder setUncheckedImgPath(String name) { return this; }
        public Builder setNavTransparent(boolean transparent) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnImgPath(String name) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setLogBtnImgPath(String name) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        /**
         * The view and callback are dropped, so onClicked never fires here; JVerification calls it
         * when the added view is clicked.
         */
        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) { return this; }
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) { return this; }

        /**
         * Each call returns a new, empty config holding none of the Builder's settings, unlike
         * JVerification, whose built config carries them.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
