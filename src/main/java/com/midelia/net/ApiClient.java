/*
 * Builds one Retrofit client on first use and reuses it. Its base URL comes from a string resource
 * read through AppGlobals.context, so getInstance works only after the application's onCreate has
 * set that field. Gson turns answers into Maps or CheckLauncherBean, and the two Api methods
 * describe the server's endpoints.
 */
package com.midelia.net;

import android.os.Handler;
import android.os.Looper;

import com.midelia.app.AppGlobals;
import com.midelia.bean.CheckLauncherBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

public final class ApiClient {
    private static ApiClient instance;
    public final Api api;

    public interface Api {
        /** The switches, such as quit_banner and load_banner, each on or off. */
        @GET("switch/config")
        Call<Map<String, Boolean>> getSwitchConfig(@QueryMap Map<String, String> params);

        /**
         * Sends the app's package as the pn query parameter.
         */
        @GET("launcher/check")
        Call<CheckLauncherBean> checkLauncher(@Query("pn") String packageName);
    }

    private ApiClient() {
        // The server's address is the setting server_url; callbacks run on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The callback executor affects only enqueue. A blocking execute(), as in
        // LoadRecommendTask, runs on the calling thread.
        api = new Retrofit.Builder()
                .baseUrl(AppGlobals.context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(Api.class);
    }

    /**
     * Being synchronized means two threads that ask for the first instance at the same moment
     * still get one client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }
}
