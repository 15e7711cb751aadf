/*
 * Tests helpers outside the preview screen: FastBlur.blur on small bitmaps, DisplayUtils.toPx
 * rounding, startActivitySafely, and PackageAssetSource opening an asset from a package. Native
 * graphics mode gives real pixel data for the blur checks.
 */
package com.midelia.theme;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.util.Properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {
    private static int[] pixels(Bitmap bitmap) {
        // Copies all pixels row by row, with the width as stride, into one array for comparison.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void blurKeepsAUniformImageAndSpreadsABrightPixel() {
        Bitmap uniform = Bitmap.createBitmap(20, 12, Bitmap.Config.ARGB_8888);
        uniform.eraseColor(0xFF336699);
        // A one-colour image must come back pixel for pixel the same.
        assertArrayEquals(pixels(uniform), pixels(FastBlur.blur(uniform)));

        Bitmap dot = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        dot.eraseColor(Color.BLACK);
        dot.setPixel(10, 10, Color.WHITE);
        Bitmap blurred = FastBlur.blur(dot);
        assertEquals(21, blurred.getWidth());
        assertEquals(21, blurred.getHeight());
        // The source keeps its white centre, so the blur leaves its input as it was.
        assertEquals(Color.WHITE, dot.getPixel(10, 10));
        int centre = Color.red(blurred.getPixel(10, 10));
        int neighbour = Color.red(blurred.getPixel(12, 10));
        // Light spreads: the centre drops below full red, and the pixel two to the right gets some
        // red but less than the centre.
        assertTrue(centre < 255 && neighbour > 0 && neighbour < centre);
        // The corner, ten pixels away on each axis, stays black, and alpha stays opaque.
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        assertEquals(255, Color.alpha(blurred.getPixel(11, 11)));
    }

    @Test
    public void toPxRoundsHalfAwayFromZero() {
        float density = DisplayUtils.density;
        // With density 1.5, 3 dp is 4.5 and rounds to 5, and -3 rounds to -5, away from zero.
        DisplayUtils.density = 1.5f;
        try {
            assertEquals(5, DisplayUtils.toPx(3));
            assertEquals(-5, DisplayUtils.toPx(-3));
        } finally {
            // density is static, so it is restored for the other tests.
            DisplayUtils.density = density;
        }
    }

    @Test
    public void startActivitySafelyAddsNewTaskOutsideAnActivity() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent fromActivity = new Intent("a");
        assertTrue(DisplayUtils.startActivitySafely(activity, fromActivity));
        // From an activity the intent's flags stay 0; from the application FLAG_ACTIVITY_NEW_TASK
        // is added.
        assertEquals(0, fromActivity.getFlags());
        Intent fromApp = new Intent("b");
        assertTrue(DisplayUtils.startActivitySafely(app, fromApp));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fromApp.getFlags());
        // A null context and a context that throws ActivityNotFoundException both give false
        // instead of an exception.
        assertFalse(DisplayUtils.startActivitySafely(null, new Intent("c")));
        assertFalse(DisplayUtils.startActivitySafely(new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                throw new ActivityNotFoundException();
            }
        }, new Intent("d")));
    }

    @Test
    public void packageAssetSourceOpensAPackagesAsset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageAssetSource source = new PackageAssetSource();
        source.packageName = app.getPackageName();
        source.assetPath = "customize_theme.properties";
        Properties properties = new Properties();
        InputStream stream = source.openStream(app);
        properties.load(stream);
        // The app's own customize_theme.properties asset is read through its package name.
        assertEquals("Rose", properties.getProperty("theme_name"));
        source.packageName = "com.unknown.theme";
        // An unknown package gives null and leaves the stream field at the earlier stream.
        assertNull(source.openStream(app));
        assertSame(stream, source.stream);
    }
}
