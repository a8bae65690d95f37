/*
 * Builds a fresh menu on every call, so nothing carries over between taps except static fields
 * that the click sets.
 */
package hjl.zhl.kysjk;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Test helper: taps a button of the menu, TestActivity, as the splash starts it, and starts the
 * activity that the tap asks for.
 */
public class Menu {
    public static Activity tap(int buttonId) throws ClassNotFoundException {
        TestActivity menu = Robolectric.buildActivity(TestActivity.class).setup().get();
        menu.findViewById(buttonId).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The intent's component names the target class, which is loaded by name and built with
        // that same intent so its extras reach the new activity; a tap that starts nothing leaves
        // next null.
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}
