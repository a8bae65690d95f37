/*
 * Checks how the splash screen reads four ad ids from a served page, asks for permissions, shows a
 * countdown and moves on to the menu. Each test writes a page to a temporary file and serves it
 * with AdConfigServer. It then builds the splash and polls until the splash either finishes or
 * requests permissions. The ids land in static fields of Constants, which resetIds clears first
 * because they outlive each test. Permission answers are delivered by hand through
 * onRequestPermissionsResult.
 */
package hjl.zhl.kysjk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import adconfig.AdConfigServer;
import hjl.zhl.kysjk.app.Constants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Each id sits between its own start and end markers, for the app id, banner, splash and
     * interstitial in that order; the tests cut markers or contents out of this page.
     */
    private static final String PAGE = "<html><body>广告位开始app1广告位结束 横幅开始banner2横幅结束 开屏开始splash3开屏结束 插屏开始inter4插屏结束</body></html>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void resetIds() {
        Constants.appId = Constants.bannerPosId = Constants.splashPosId = Constants.interstitialPosId = "";
    }

    private SplashActivity launch(String page, boolean serverUp) throws Exception {
        // The file name must match the one the app requests, since the server answers only paths
        // ending in it.
        Path file = folder.newFolder().toPath().resolve("newShow-hjl.zhl.kysjk.html");
        Files.write(file, page.getBytes(StandardCharsets.UTF_8));
        AdConfigServer server = AdConfigServer.start(file);
        // Stopping at once leaves no listener behind the proxy settings, so the fetch fails and
        // the splash must carry on without the page.
        if (!serverUp) {
            server.stop();
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The page arrives on a background thread and is handed to the main looper.
        for (int i = 0; i < 250 && !splash.isFinishing() && shadowOf(splash).getLastRequestedPermission() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        server.stop();
        return splash;
    }

    /**
     * Grants in the shadow application first so that later permission checks agree with the
     * result, then delivers the result to the splash.
     */
    private static void answerPermissions(SplashActivity splash, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
    }

    /**
     * The class, or the action, of the next activity that the splash started, past the permission
     * dialog.
     */
    private static String nextActivity(SplashActivity splash) {
        Intent next;
        do {
            next = shadowOf(splash).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        // An implicit intent, such as the settings page, has no component, so its action is
        // returned instead.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void readsTheIdsShowsTheSplashAdAndOpensTheMenu() throws Exception {
        SplashActivity splash = launch(PAGE, true);
        assertEquals("app1 banner2 splash3 inter4", Constants.appId + " " + Constants.bannerPosId + " " + Constants.splashPosId + " " + Constants.interstitialPosId);
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);

        ViewGroup container = splash.findViewById(R.id.splash_container);
        TextView skip = splash.findViewById(R.id.skip_view);
        assertEquals(1, container.getChildCount());
        List<String> countdown = new ArrayList<String>();
        // Advances virtual time one second per step and records the skip label before each step,
        // for at most ten steps, stopping once the splash finishes.
        for (int i = 0; i < 10 && !splash.isFinishing(); i++) {
            countdown.add(skip.getText().toString());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The label counts down from 5 to 1, one step per second, and after five seconds the
        // splash has opened the menu.
        assertEquals(Arrays.asList("点击跳过 5", "点击跳过 4", "点击跳过 3", "点击跳过 2", "点击跳过 1"), countdown);
        assertEquals(TestActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aPageWithoutItsMarkersOrNoServerGoesStraightToTheMenu() throws Exception {
        // Each page lacks one marker, or has an end marker ahead of its start, and any of these
        // must make the whole page unusable, leaving all four ids empty.
        String[] pages = {
                PAGE.replace("插屏结束", ""),
                PAGE.replace("广告位开始", ""),
                "插屏结束" + PAGE.replace("插屏结束", ""),
                PAGE.replace("横幅开始", ""),
                PAGE.replace("开屏结束", ""),
        };
        for (String page : pages) {
            SplashActivity splash = launch(page, true);
            assertEquals(page, TestActivity.class.getName(), nextActivity(splash));
            assertTrue(page, splash.isFinishing());
            assertEquals(page, "", Constants.appId + Constants.bannerPosId + Constants.splashPosId + Constants.interstitialPosId);
        }
        // With no server reachable, ids that are already set must be kept rather than cleared.
        Constants.appId = "kept";
        SplashActivity splash = launch(PAGE, false);
        assertEquals(TestActivity.class.getName(), nextActivity(splash));
        assertEquals("kept", Constants.appId);
    }

    @Test
    public void anEmptySectionGivesNoAdAndTheMenuAfterTheMinimumTime() throws Exception {
        // Removing only the splash id leaves its section empty while the other three still parse.
        SplashActivity splash = launch(PAGE.replace("splash3", ""), true);
        assertEquals("app1 banner2  inter4", Constants.appId + " " + Constants.bannerPosId + " " + Constants.splashPosId + " " + Constants.interstitialPosId);
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        // With no ad the menu waits for a minimum time: nothing has started at 1.5 s, and the menu
        // has opened by 2.1 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(nextActivity(splash));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(TestActivity.class.getName(), nextActivity(splash));
    }

    @Test
    public void aRefusedPermissionOpensTheSettingsPageAndClosesTheSplash() throws Exception {
        SplashActivity splash = launch(PAGE, true);
        answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        // A refusal opens the app's system settings page through an implicit intent, so
        // nextActivity returns its action, and no ad is added.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextActivity(splash));
        assertTrue(splash.isFinishing());
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
    }
}
