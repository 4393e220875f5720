package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.digital.DigitalPasswordActivity;
import com.lanrorex.manage.biz.home.activity.digital.DigitalSecretGuardActivity;
import com.lanrorex.manage.biz.home.activity.digital.PrivacyAlbumHomeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.junk.clean.CacheCleanFragment;
import app.vault.VaultManager;

/** The home tab's vault card: the number lock, its secret guard, and the privacy album. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneMainApplication.class)
public class PrivacyAlbumTest {

    @Before
    public void noPasswordYet() {
        VaultManager.privacyPrefs.clear();
    }

    /**
     * Taps the vault card on the home tab and, as a non-member, goes on past the VIP offer. The
     * card's click is debounced app-wide: the time after it lets the next click through.
     */
    static void tapVaultCard(HomeActivity home) throws InterruptedException {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CacheCleanFragment) {
                ((CacheCleanFragment) f).binding.itemGoalLayout.performClick();
            }
        }
        StartAppTest.idle(Duration.ofMillis(1100));
        Dialog vipOffer = ShadowDialog.getLatestDialog();
        vipOffer.findViewById(R.id.bnt_left).performClick();
    }

    static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        Intent intent = StartAppTest.waitForStarted(screen.getName(), 10);
        assertNotNull(screen.getSimpleName() + " started", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    static void type(DigitalPasswordActivity lock, String digits) {
        for (char c : digits.toCharArray()) {
            lock.binding.numLockPanel.numberKeys[c - '0'].performClick();
        }
        lock.binding.button.performClick();
    }

    @Test
    public void vaultCardSetsAPasswordOnFirstUseThenAsksForIt() throws Exception {
        HomeActivity home = HomeTest.openHome(0);
        tapVaultCard(home);
        DigitalPasswordActivity set = started(DigitalPasswordActivity.class);
        assertEquals("设置密码", set.binding.hintText.getText().toString());
        type(set, "1234");
        DigitalPasswordActivity confirm = started(DigitalPasswordActivity.class);
        assertEquals("确认密码", confirm.binding.hintText.getText().toString());
        type(confirm, "1243");
        assertEquals("两次输入的密码不一致", toast());
        assertFalse(confirm.isFinishing());
        type(confirm, "1234");
        DigitalSecretGuardActivity guard = started(DigitalSecretGuardActivity.class);
        guard.binding.etQuestion.setText("第一只猫的名字");
        guard.binding.etAnswer.setText("咪咪");
        guard.binding.btnConfirm.performClick();
        assertNotNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 10));
        assertTrue(VaultManager.getInstance().hasPassword());

        tapVaultCard(home);
        DigitalPasswordActivity enter = started(DigitalPasswordActivity.class);
        assertEquals("输入密码", enter.binding.hintText.getText().toString());
        type(enter, "4321");
        assertEquals("密码错误，请重新输入", toast());
        assertNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 1));
        type(enter, "1234");
        assertNotNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 10));
    }

    @Test
    public void secretGuardResetsAForgottenPassword() throws Exception {
        VaultManager.getInstance().setPassword("1111");
        VaultManager.getInstance().setSecurityQuestion("出生的城市", "太原");
        HomeActivity home = HomeTest.openHome(0);
        tapVaultCard(home);
        started(DigitalPasswordActivity.class).binding.titleText.performClick();
        DigitalSecretGuardActivity guard = started(DigitalSecretGuardActivity.class);
        assertEquals("出生的城市", guard.binding.etQuestion.getText().toString());
        guard.binding.etAnswer.setText("大同");
        guard.binding.btnConfirm.performClick();
        assertEquals("答案错误", toast());
        guard.binding.etAnswer.setText("太原");
        guard.binding.btnConfirm.performClick();
        DigitalPasswordActivity newOne = started(DigitalPasswordActivity.class);
        assertEquals("设置新密码", newOne.binding.hintText.getText().toString());
        type(newOne, "2580");
        type(started(DigitalPasswordActivity.class), "2580");
        assertNotNull(StartAppTest.waitForStarted(PrivacyAlbumHomeActivity.class.getName(), 10));
        assertTrue(VaultManager.getInstance().checkPassword("2580"));
    }
}
