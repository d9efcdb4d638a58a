/*
 * Finds the launcher activity the way a device does, by asking the PackageManager for the
 * package's launch intent. It then starts that activity through Robolectric's full setup and
 * prints the text of every TextView in its window, depth first, in child order. Nothing is
 * asserted, so the test passes whenever the screen starts and its views can be walked.
 */
package com.meltazo.studio.mods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host here, Robolectric, as a device does: the launcher activity comes from
 * the manifest through the PackageManager, runs through create, start and resume, and its screen is
 * printed. Run with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null when the manifest has no MAIN/LAUNCHER activity, and the next line then
        // throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed in so the activity receives the same intent a launcher would
        // give it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Only TextView and its subclasses, such as Button, are printed. Groups are walked
     * recursively.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
