/*
 * Walks the app's chain of screens: it starts the launcher activity, lets it settle, draws its
 * window into a bitmap and then follows whatever activity that screen started, until one starts
 * nothing.
 */
package com.branera.cloudsvideowallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android's launcher does, in Robolectric, and follows it from screen to screen,
 * writing what each one shows to target/screens/NAME.png. Run it with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Comes from the manifest's launcher entry; null means the package has no launcher
        // activity, and the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        new java.io.File("target/screens").mkdirs();
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume and makes it visible,
            // so the decor view has a size before it is drawn.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // One second of main-looper time lets delayed posts, such as a timed start of the next
            // screen, run before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View window = activity.getWindow().getDecorView();
            Bitmap shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(shown));
            try (FileOutputStream png = new FileOutputStream("target/screens/" + screen.getSimpleName() + ".png")) {
                shown.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println(screen.getSimpleName() + " -> target/screens/" + screen.getSimpleName() + ".png");
            // Takes and removes the next started intent; null ends the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
