package com.valtenix.petsounds;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start under Robolectric, its host here: opens the manifest's MAIN/LAUNCHER activity as
 * Android would, runs the main looper until the splash hands over, and prints the screen reached.
 * Run by the README's start command with the config stand-in served on srv_link.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launching " + launch.getComponent().getClassName());
        Intent next = launch(launch);
        assertNotNull("the splash handed over to no screen", next);
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Reached " + screen.getClass().getSimpleName() + ", config from "
                + app.getString(R.string.srv_link) + ": "
                + app.getSharedPreferences(app.getString(R.string.app_name), 0).getAll());
    }

    /** Starts the activity of intent and runs the main looper until it starts another one. */
    public static Intent launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(activityClass(intent), intent).setup();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
