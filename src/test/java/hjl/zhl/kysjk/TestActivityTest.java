/*
 * Checks the menu screen: the class-and-subject buttons, the picture button, the banner, a double
 * back to exit, and an interstitial on return from the background. setIds fills the ad ids in
 * Constants first, since the menu builds its ads from these static fields. Constans.model and
 * subject are static as well, so their values carry from click to click and across tests.
 */
package hjl.zhl.kysjk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import hjl.zhl.kysjk.app.Constants;
import hjl.zhl.kysjk.helpers.Constans;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Before
    public void setIds() {
        Constants.appId = "app";
        Constants.bannerPosId = "banner";
        Constants.interstitialPosId = "interstitial";
    }

    @Test
    public void classButtonsStoreClassAndSubjectAndOpenTheSubjectPictureButtonOpensPictures() {
        TestActivity menu = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Buttons and the class and subject each must store are paired by index.
        int[] buttons = {R.id.btn_c1_1, R.id.btn_a2_4, R.id.btn_b1_1};
        String[] chosen = {"c1 1", "a2 4", "b1 1"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(chosen[i], Constans.model + " " + Constans.subject);
            assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // The picture button opens TuPianActivity and leaves class and subject as the last class
        // button set them.
        menu.findViewById(R.id.btn_tu).performClick();
        assertEquals(TuPianActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("b1 1", Constans.model + " " + Constans.subject);

        // With a banner id the container holds one wrapper with one ad view inside; an empty id
        // leaves the wrapper empty.
        ViewGroup banner = menu.findViewById(R.id.banner_test);
        assertEquals(1, banner.getChildCount());
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        Constants.bannerPosId = "";
        // A fresh menu is built so that its setup reads the emptied id.
        banner = Robolectric.buildActivity(TestActivity.class).setup().get().findViewById(R.id.banner_test);
        assertEquals(0, ((ViewGroup) banner.getChildAt(0)).getChildCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        TestActivity menu = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The first back only shows the hint toast and keeps the menu open.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());
        // TestActivity reads the wall clock, which Robolectric leaves running.
        Thread.sleep(2100);
        // After more than two seconds the next back counts as a first press again, so the hint
        // repeats and nothing finishes.
        ShadowToast.reset();
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        // Robolectric lets System.exit end the JVM: a security manager turns it into an exception.
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is overridden empty so the manager blocks nothing else, including
        // putting the previous one back; only checkExit throws, carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // This back follows the previous one within two seconds, so the menu calls
            // System.exit(0), which arrives here as the exception.
            menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // finish ran before the exit call, so the activity is finishing even though the exit was
        // stopped.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void anInterstitialShowsOnlyAfterComingBackFromTheBackground() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        // Covered by another activity of the app, which stays in the foreground.
        controller.pause().stop().restart().resume();
        // Returning while the process still counts as foreground must show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ActivityManager manager = (ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE);
        // Reports the app's own process as cached, that is in the background, so the next return
        // must show the interstitial dialog.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                controller.get().getApplicationInfo().processName, 1, null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(manager).setProcesses(Collections.singletonList(background));
        controller.pause().stop().restart().resume();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
    }
}
