/*
 * Base for the app's Robolectric tests. Before each test a local mock server takes the port of
 * server_url and answers by path from fields a test sets; start() launches the preview from a
 * launcher intent and waits out its loading screen; after each test the activity is torn down
 * before the server stops. Tests set checkAnswer, switchAnswer or apkAnswer before start(), since
 * the dispatcher reads them at each request.
 */
package com.midelia.theme;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the preview as the launcher does, against a server on the address of server_url whose
 * answers each test sets (null: 404).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    final MockWebServer server = new MockWebServer();
    /**
     * Default check answer: code 101 with no themes, launchers or install URLs.
     */
    String checkAnswer = check(101, "[]");
    String switchAnswer = "{}";
    String apkAnswer;
    Application app;
    ActivityController<ThemePreviewActivity> controller;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Prefix match, so anything after the path doesn't matter; any other path, or a
                // field left null, gets a 404.
                String body = path.startsWith("/launcher/check") ? checkAnswer
                        : path.startsWith("/switch/config") ? switchAnswer
                        : path.startsWith("/apk/") ? apkAnswer : null;
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), Uri.parse(app.getString(R.string.server_url)).getPort());
    }

    @After
    public void stop() throws Exception {
        if (controller != null) {
            // Pauses, stops and destroys the activity before the server shuts down, only if a test
            // started one.
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    /** A check-launcher answer: its code, the recommended themes, launchers and install URLs. */
    static String check(int code, String themes, String... applyAndInstall) {
        String apply = applyAndInstall.length > 0 ? applyAndInstall[0] : "[]";
        String install = applyAndInstall.length > 1 ? applyAndInstall[1] : "{}";
        // Written with single quotes and turned into JSON by replacing them; e.g. check(101, "[]")
        // gives
        // {"data":{"code":101,"result":{"themeRecommend":[],"checkApply":[],"checkInstall":{}}}}.
        return ("{'data':{'code':" + code + ",'result':{'themeRecommend':" + themes + ",'checkApply':" + apply
                + ",'checkInstall':" + install + "}}}").replace('\'', '"');
    }

    ThemePreviewActivity start() throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, ThemePreviewActivity.class);
        controller = Robolectric.buildActivity(ThemePreviewActivity.class, launch).setup();
        ThemePreviewActivity activity = controller.get();
        // The loading layout hides only after later main-looper work, so this waits until it is
        // gone.
        waitFor(() -> activity.loadingLayout.getVisibility() == View.GONE);
        return activity;
    }

    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with the shadow package manager, so the app sees it as installed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of idling the looper and sleeping 10 ms, about 10 s; the final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
