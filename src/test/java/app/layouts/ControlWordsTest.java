package app.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.activity.battery.BatteryProtectionActivity;
import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumHomeActivity;
import com.lanrorex.manage.biz.home.activity.environment.image.EMImageManagerActivity;
import com.lanrorex.manage.biz.home.activity.harass.HarassInterceptPromisActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.PhoneMainApplication;
import app.StartAppTest;
import app.navigation.AppNavigator;
import app.route.PageNavigator;

/**
 * Controls that no code words show the word their layout gives them: the battery page's
 * super-saving dialog, the harass screen's switch labels, the privacy album's import dialog and
 * the storage manager's image list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class ControlWordsTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void superSavingDialogAndHarassSwitchesAreWorded() throws Exception {
        BatteryProtectionActivity battery =
                Screens.open(AppNavigator::openBatteryProtection, BatteryProtectionActivity.class);
        // Robolectric's latest dialog is the one this click created, so the lookup below gets the
        // explain dialog.
        battery.binding.superPowerSavingLayout.performClick();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        assertEquals("去设置", text(explain.findViewById(R.id.tv_go)));
        explain.dismiss();
        // The tap blocks taps app-wide until its debounce time has passed.
        Screens.idle(Duration.ofSeconds(2));

        HarassInterceptPromisActivity harass =
                Screens.open(PageNavigator::openHarassIntercept, HarassInterceptPromisActivity.class);
        assertEquals("骚扰拦截", text(harass.binding.tvTitle));
        assertEquals("骚扰电话拦截", text(harass.binding.tvType));
        assertEquals("垃圾短信拦截", text(harass.binding.tvType1));
        // The descriptions are only checked for being present, not for their wording.
        assertTrue(text(harass.binding.tvDesc).length() > 0 && text(harass.binding.tvDesc1).length() > 0);
        // Without SMS permission the SMS switch asks for it in a dialog with no blank centre button.
        harass.binding.swSms.setChecked(true);
        Dialog sms = ShadowDialog.getLatestDialog();
        assertEquals("短信权限", text(sms.findViewById(R.id.bnt_top)));
        assertEquals(View.GONE, sms.findViewById(R.id.bnt_center).getVisibility());
        sms.dismiss();
        Screens.settle();
    }

    @Test
    public void importDialogAndImageListAreWorded() throws Exception {
        PrivacyAlbumHomeActivity album =
                Screens.open(PageNavigator::openPrivacyAlbumHome, PrivacyAlbumHomeActivity.class);
        TextView add = album.emptyView.findViewById(R.id.tv_add);
        assertEquals("立即添加", text(add));
        // The tap opens the picker, which leaves its result listener on PictureSelectionConfig;
        // the test then calls that listener itself.
        add.performClick();
        // The gallery hands back a picture; the import dialog asks what to do with the original.
        LocalMedia picked = new LocalMedia();
        // Only a path is set; no file is written there.
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/cat.jpg";
        picked.setPath(path);
        picked.setRealPath(path);
        picked.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        // Lets the main looper run the work the result posts, so the import dialog is up before it
        // is looked up.
        Screens.idle(Duration.ofMillis(600));
        Dialog importDialog = ShadowDialog.getLatestDialog();
        assertTrue(importDialog.isShowing());
        assertEquals("导入后删除原文件", text(importDialog.findViewById(R.id.checkBox)));
        assertEquals("确定", text(importDialog.findViewById(R.id.tv_ok)));
        importDialog.dismiss();
        // Waits out the debounce that the add tap started.
        Screens.idle(Duration.ofSeconds(2));

        EMImageManagerActivity images =
                Screens.open(PageNavigator::openEmImageManager, EMImageManagerActivity.class);
        // The adapter is set after the images load, so the test waits for it before reading the
        // screen.
        assertTrue(StartAppTest.waitFor(() -> images.adapter != null, 10));
        assertEquals("图片清理", text(images.binding.tvTitle));
        assertEquals("删除", text(images.binding.tvDel));
        Screens.settle();
    }
}
