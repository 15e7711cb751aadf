/*
 * Stand-in for the stats SDK (a stats service, not rebuilt): writes the sessions to the log.
 */
package com.stats.agent;

import android.content.Context;
import android.util.Log;

public final class StatsAgent {
    public static void onResume(Context context) {
        Log.i("StatsAgent", "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("StatsAgent", "pause " + context.getClass().getSimpleName());
    }
}
