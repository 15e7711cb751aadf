package com.midelia.theme;

import android.util.Log;

import com.midelia.bean.CheckLauncherBean;
import com.midelia.net.ApiClient;

import retrofit2.Response;

/**
 * Asks the server, on its own thread, which launchers to check and which themes to recommend, then
 * tells the activity's handler that loading is over.
 */
final class LoadRecommendTask implements Runnable {
    final ThemePreviewActivity activity;

    LoadRecommendTask(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Response<CheckLauncherBean> response = ApiClient.getInstance().api
                    .checkLauncher(activity.getPackageName()).execute();
            CheckLauncherBean result = response.body();
            if (response.isSuccessful() && result != null) {
                activity.checkResult = result;
                // checkResult is kept for any successful answer; themes are added only when the
                // code is 100.
                if (result.getData().getCode() == 100) {
                    activity.recommendThemes.addAll(result.getData().getResult().getThemeRecommend());
                }
            }
        } catch (Exception e) {
            Log.e(ThemePreviewActivity.tag, "check launcher failed", e);
        }
        // Sent in every case, so the loading screen ends even when the request fails or throws.
        activity.handler.sendEmptyMessage(0);
    }
}
