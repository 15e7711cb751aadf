/*
 * Tests the two links below the preview. The privacy text opens a page that loads the policy URL
 * in a WebView. The view next to it opens the app's store page, in the Play Store when it is
 * installed and otherwise through any handler of the URL.
 */
package com.midelia.theme;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PrivacyRateTest extends AppTestCase {
    @Test
    public void privacyPolicyShowsItsPageInAWebView() throws Exception {
        ThemePreviewActivity activity = start();
        TextView privacy = activity.findViewById(R.id.privacy_policy);
        assertEquals("Privacy Policy", privacy.getText().toString());
        // One underline span covers the whole 14-character text.
        assertEquals(1, ((Spanned) privacy.getText()).getSpans(0, 14, UnderlineSpan.class).length);
        privacy.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LauncherPrivacyActivity.class.getName(), intent.getComponent().getClassName());
        LauncherPrivacyActivity page = Robolectric.buildActivity(LauncherPrivacyActivity.class, intent).setup().get();
        // The privacy page's content view holds the WebView as its first child.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://privacy.themes.example/privacy.policy.html", shadowOf(web).getLastLoadedUrl());
    }

    private Intent rate() throws Exception {
        ThemePreviewActivity activity = start();
        ((ViewGroup) activity.findViewById(R.id.privacy_policy).getParent()).getChildAt(1).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName() + "&hl=en",
                intent.getDataString());
        // It carries FLAG_ACTIVITY_NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        return intent;
    }

    @Test
    public void rateOpensTheStoreWithGooglePlay() throws Exception {
        install("com.android.vending");
        assertEquals("com.android.vending.AssetBrowserActivity", rate().getComponent().getClassName());
    }

    @Test
    public void rateWithoutGooglePlayOpensThePage() throws Exception {
        // No component is set, so the system picks what opens the https URL.
        assertNull(rate().getComponent());
    }
}
