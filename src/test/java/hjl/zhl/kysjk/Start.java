/*
 * Runs the real launch path step by step and prints what it sees instead of asserting. Each pass
 * of the loop answers any new permission request, prints the splash's visible texts when they
 * change, and advances the main looper by half a second. The loop stops when the splash finishes
 * or after 200 passes, about 100 s of virtual time. The started intent then becomes the next
 * activity, whose texts are printed.
 */
package hjl.zhl.kysjk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adconfig.AdConfigServer;
import hjl.zhl.kysjk.app.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

/**
 * The app's start under Robolectric, its host here (not a test): mvn test -Dtest=Start.
 * Serves the ad-config page (stubs/newShow-hjl.zhl.kysjk.html, or -Dads.page=FILE; -Dads.off=true
 * leaves no server listening), launches the manifest's MAIN/LAUNCHER activity, grants the
 * permissions it asks for as a user would, runs the main looper until the splash hands on, and
 * prints the activity in front and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // AdConfigServer.PAGE is a relative path, so without ads.page the run must start in the
        // project's root.
        AdConfigServer server = AdConfigServer.start(Paths.get(System.getProperty("ads.page", AdConfigServer.PAGE.toString())));
        if (Boolean.getBoolean("ads.off")) {
            server.stop();
        }
        // Uses the manifest's launcher intent rather than naming an activity, so whatever is
        // declared as launcher is what runs.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        String shown = "";
        ShadowActivity.PermissionsRequest answered = null;
        for (int step = 0; step < 200 && !splash.isFinishing(); step++) {
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // Compares by identity, so a request is answered only once, while a later request
            // object is answered again.
            if (request != null && request != answered) {
                answered = request;
                System.out.println("The user grants " + Arrays.toString(request.requestedPermissions));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                // One grant per requested permission, whatever their number.
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            String texts = texts(splash.getWindow().getDecorView());
            if (!texts.equals(shown)) {
                System.out.println("Splash shows:" + texts);
                shown = texts;
            }
            // The real sleep gives the background fetch time to post its result before the looper
            // is advanced.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        server.stop();
        System.out.println("Ad ids: " + Constants.appId + " " + Constants.bannerPosId + " " + Constants.splashPosId + " " + Constants.interstitialPosId);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity front = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Activity in front: " + front.getClass().getName());
        System.out.println("It shows:" + texts(front.getWindow().getDecorView()));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Collects the text of every visible TextView depth-first, each as " [text]", while a hidden
     * view hides its whole subtree. Buttons are TextViews, so their labels appear too.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder result = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                result.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return result.toString();
    }
}
