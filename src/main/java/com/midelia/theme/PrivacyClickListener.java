package com.midelia.theme;

import android.content.Intent;
import android.view.View;

/**
 * Opens the privacy activity, passing it the policy URL.
 */
final class PrivacyClickListener implements View.OnClickListener {
    final ThemePreviewActivity activity;

    PrivacyClickListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, LauncherPrivacyActivity.class);
        // The activity receives its URL through the "url" extra.
        intent.putExtra("url", "http://privacy.themes.example/privacy.policy.html");
        activity.startActivity(intent);
    }
}
