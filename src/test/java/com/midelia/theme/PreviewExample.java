package com.midelia.theme;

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
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part. Starts the preview as the launcher does, lets the main looper run
 * until the loading screen has ended, prints what the screen shows and writes
 * target/preview.png. Not part of the test run; the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewExample {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ThemePreviewActivity.class);
        ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class, launch).setup().get();
        // Its own loop instead of waitFor: after 10 s it gives up without failing, so the output
        // is still printed.
        for (long end = System.currentTimeMillis() + 10000;
             activity.loadingLayout.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end; ) {
            // idle runs the posted tasks, and the sleep gives background threads time to post
            // more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Launch button: " + activity.launchButton.getText());
        System.out.println("Status: " + activity.launcherStatusDesc.getText());
        System.out.println("Preview pages: " + activity.viewPager.getAdapter().getCount());
        for (int i = 0; i < activity.recommendAdapter.getCount(); i++) {
            System.out.println("Recommended theme: " + activity.recommendAdapter.getItem(i).getName());
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view needs a laid-out, nonzero size here, since createBitmap throws on a zero
        // width or height.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // A relative path, so it is run from a directory that has target/.
        try (OutputStream out = new FileOutputStream("target/preview.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/preview.png");
    }
}
