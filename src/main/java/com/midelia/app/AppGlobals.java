/*
 * Stores the application in a static Context field for code that has no context of its own, such
 * as ApiClient, then starts a GoogleAdIdThread.
 */
package com.midelia.app;

import android.app.Application;
import android.content.Context;

import com.midelia.theme.GoogleAdIdThread;

public class AppGlobals extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        new GoogleAdIdThread(this).start();
    }
}
