/*
 * Finds the launcher through the package manager rather than naming a class, so it follows the
 * manifest, and builds that activity with the launch intent. Robolectric records started
 * activities instead of launching them, so MainActivity is built by hand from the intent the
 * splash left after 2000 ms of looper time. The decor view, laid out by setup(), is then drawn
 * into an ARGB bitmap and written out as a PNG.
 */
package com.jalderix.noki.pakutilitybills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host, Robolectric: launches the manifest's launcher activity, lets the splash
 * hand over, prints where it got to and saves a picture of that screen to target/start.png.
 * It asserts nothing; the default test run leaves it out (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's class is known only at run time, hence Class.forName and the cast to
        // Activity.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launched " + splash.getClass().getSimpleName());
        // 2000 ms is the splash delay that AppStartTest pins down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Reached " + main.getClass().getSimpleName() + " (splash finishing: " + splash.isFinishing() + ")");
        for (int i = 0; i < main.tabLayout.getTabCount(); i++) {
            System.out.println("Tab " + i + ": " + main.tabLayout.getTabAt(i).getText());
        }

        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }
}
