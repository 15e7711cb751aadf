package com.midelia.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Caches theme details from a result broadcast into the "theme_info" preferences, but only when
 * both status codes report success.
 */
final class ThemeInfoReceiver extends BroadcastReceiver {
    final ThemePreviewActivity activity;

    ThemeInfoReceiver(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int httpCode = intent.getIntExtra("http_status_code", 0);
        int serverCode = intent.getIntExtra("server_code", 0);
        // Integer division accepts HTTP codes 200 to 299, for example 204 / 100 = 2. Missing
        // extras default to 0, so they are rejected.
        if (httpCode / 100 == 2 && serverCode == 100) {
            ThemeModel model = intent.getParcelableExtra("model");
            SharedPreferences.Editor editor = activity.getSharedPreferences("theme_info", Context.MODE_PRIVATE).edit();
            editor.putString("title", model.title);
            editor.putString("author", model.author);
            editor.putString("category", model.category);
            editor.putString("date", model.date);
            editor.putString("description", model.description);
            editor.putInt("downloads", model.downloads);
            // Marks the cached fields as filled.
            editor.putBoolean("valid", true);
            // apply writes asynchronously, so a read right after this call may come before the
            // write reaches disk.
            editor.apply();
        }
    }
}
