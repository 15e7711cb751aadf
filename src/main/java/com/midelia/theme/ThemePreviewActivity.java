/*
 * Full-screen activity that shows a swipeable preview of theme screens in a header above a grid of
 * recommended themes, with a bottom button to install or apply a launcher. onCreate sets up the
 * translucent window and the views, registers a local broadcast receiver and a download listener,
 * and loads recommendations on a background thread. setupPreview then builds the pager pages,
 * attaches the header to the grid and sizes the preview from the screen height. onResume fetches
 * switch flags and picks install or apply mode from three launcher packages. A handler
 * auto-advances pages every two seconds, and onDestroy releases the receiver, handler and
 * downloads.
 */
package com.midelia.theme;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.request.AdBeanInfo;
import com.dolphin.ads.mediation.request.AdRequestFactory;
import com.stats.agent.StatsAgent;
import com.midelia.adapter.RecommendThemeAdapter;
import com.midelia.app.AppGlobals;
import com.midelia.bean.CheckLauncherBean;
import com.midelia.bean.CheckLauncherBean.DataBean.ResultBean.CheckInstallBean;
import com.midelia.bean.CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean;
import com.midelia.config.SwitchConfig;
import com.midelia.config.SwitchConfigCallback;
import com.midelia.net.ApiClient;
import com.midelia.stats.EventReporter;
import com.midelia.tools.AppInfoUtil;
import com.midelia.tools.IdEncoder;
import com.midelia.tools.PreferenceUtil;
import com.midelia.tools.SystemBarTintManager;
import com.midelia.util.AppUtils;
import com.midelia.util.DeviceUtils;
import com.midelia.util.ExitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import download.engine.core.DownloadManager;
import download.engine.core.listener.DownloadListener;
import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

public class ThemePreviewActivity extends FragmentActivity {

    static final String tag = ThemePreviewActivity.class.getSimpleName();
    /**
     * Fallback store link. installLauncher uses it when there is no server check result with data
     * code 100 and hasGooglePlay is true.
     */
    static String playStoreUrl = "market://details?id=com.phone.launcher.lite&referrer=channel_id%3Dthemes%26utm_source%3Dthemes%26utm_medium%3DthemePkg%26utm_campaign%3Ddiy";
    /**
     * Fallback direct APK address. It is used when hasGooglePlay is false and no server result
     * supplies a download URL.
     */
    static String apkDownloadUrl = "https://downloads.example/apk/app-release.apk";
    /**
     * Page the pager opens on in setupPreview. Zero is the first preview screen.
     */
    int initialPage = 0;
    MediationAdItem mediationAd;
    /**
     * Set on every resume: true when any one of the three launcher packages is installed.
     */
    boolean launcherInstalled;
    /**
     * Server check response. installLauncher reads its install or download URL only when the
     * response is non-null and its data code is 100.
     */
    CheckLauncherBean checkResult;
    HeaderGridView recommendGrid;
    List<ThemeRecommendBean> recommendThemes;
    RecommendThemeAdapter recommendAdapter;
    View headerView;
    /**
     * In onBackPressed, the values 1 and 2 move the task to the background. Any other value takes
     * the quit-ad or exit path.
     */
    int backState;
    public int navBarHeight;
    /**
     * True only on KitKat or later with a navigation bar height above zero. When true, onCreate
     * adds that height to the theme layout's bottom margin.
     */
    private boolean hasNavBarInset;
    ViewPager viewPager;
    MaterialLayout rippleLayout;
    LinearLayout loadingLayout;
    RelativeLayout fragmentLayout;
    LinearLayout shadowLayout;
    LinearLayout bottomLayout;
    RelativeLayout themeLayout;
    LinearLayout middleLayout;
    LinearLayout bottomIconLayout;
    Button launchButton;
    TextView launcherStatusDesc;
    private TextView privacyPolicyView;
    private TextView recommendTitle;
    List<View> pageViews;
    private DownloadListener downloadListener;
    ProgressBar downloadProgressBar;
    /**
     * Time of the last back press that was handled. Presses within 1000 ms of it are ignored.
     */
    private long lastBackPressTime;
    private LayoutInflater inflater;
    CustomProgressBar customProgressBar;
    private ThemeInfoReceiver themeDetailReceiver;
    String[] screenshotPaths;
    /**
     * Allows the quit ad on the first back press that reaches the exit path only. onBackPressed
     * clears it after that press.
     */
    private boolean showQuitAd = true;

    /**
     * Runs the delayed page-switch task. onDestroy clears all of its callbacks and messages.
     */
    Handler handler = new PreviewHandler(this);

    long lastClickTime;

    Runnable requestTask = new RequestTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Translucent status and navigation bars let the layout draw behind the system bars. The
        // navigation bar inset below makes up for this at the bottom.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hasNavBarInset = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DeviceUtils.getNavigationBarHeight(this) > 0;
        // Read even below KitKat, so navBarHeight is set whenever hasNavBarInset is false.
        navBarHeight = DeviceUtils.getNavigationBarHeight(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // enable status bar tint
            tintManager.statusBarTintEnabled = true;
            if (tintManager.statusBarAvailable) {
                tintManager.statusBarTintView.setVisibility(View.VISIBLE);
            }
            // clear the status bar tint resource
            if (tintManager.statusBarAvailable) {
                tintManager.statusBarTintView.setBackgroundResource(0);
            }
        }
        setContentView(R.layout.theme_preview_activity);
        if (hasNavBarInset) {
            // The cast assumes theme_layout sits inside a FrameLayout. For example, with a 96 px
            // navigation bar a bottom margin of 0 becomes 96.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) findViewById(R.id.theme_layout).getLayoutParams();
            params.setMargins(params.leftMargin,
                    params.topMargin,
                    params.rightMargin, params.bottomMargin + navBarHeight);
            findViewById(R.id.theme_layout).setLayoutParams(params);
        }
        // Listens for theme detail callbacks through the local broadcast manager. onDestroy
        // unregisters this same receiver.
        themeDetailReceiver = new ThemeInfoReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("cyou.cma.clauncher.theme.detail.callback");
        LocalBroadcastManager.getInstance(this).registerReceiver(themeDetailReceiver, filter);

        rippleLayout = (MaterialLayout) findViewById(R.id.ripple_layout);
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        themeLayout = (RelativeLayout) findViewById(R.id.theme_layout);

        recommendGrid = (HeaderGridView) findViewById(R.id.recommendThemeGridView);

        // Inflated with no parent so that setupPreview can add it to the grid as a header. The
        // fragment, middle, bottom-icon and shadow layouts are looked up in this header, not in
        // the activity layout.
        headerView = LayoutInflater.from(this).inflate(R.layout.theme_preview_header_layout, null);
        fragmentLayout = (RelativeLayout) headerView.findViewById(R.id.fragment_layout);
        middleLayout = (LinearLayout) headerView.findViewById(R.id.middle_layout);
        bottomIconLayout = (LinearLayout) headerView.findViewById(R.id.bottom_icon_layout);
        shadowLayout = (LinearLayout) headerView.findViewById(R.id.shadow_layout);
        recommendTitle = (TextView) headerView.findViewById(R.id.recommendTitleTv);
        // hide fragmentLayout,bottomLayout;
        fragmentLayout.setVisibility(View.GONE);
        // Stays hidden until onResume finds that none of the launcher packages is installed.
        bottomLayout.setVisibility(View.GONE);

        launcherStatusDesc = (TextView) findViewById(R.id.launcher_status_desc);
        launchButton = (Button) findViewById(R.id.launch_btn);

        downloadProgressBar = (ProgressBar) findViewById(R.id.downloadProgressBar);

        privacyPolicyView = (TextView) findViewById(R.id.privacy_policy);
        privacyPolicyView.setText(Html.fromHtml("<u>Privacy Policy</u>"));

        launchButton.setOnClickListener(new ApplyClickListener(this));
        downloadListener = new DownloadStatusListener(this);
        inflater = getLayoutInflater();
        // The progress layout is inflated directly into loadingLayout, then looked up there by id,
        // set running and given progress 30.
        inflater.inflate(R.layout.custom_progressbar_layout,
                loadingLayout);
        customProgressBar = (CustomProgressBar) loadingLayout
                .findViewById(R.id.apps_customize_progressbar_lauyout);
        customProgressBar.setRunning(true);
        customProgressBar.setProgress(30);

        // Created empty before the loader thread starts. setupPreview later passes this list to
        // the grid adapter.
        recommendThemes = new ArrayList<>();
        try {
            // The try only catches failures in starting the thread. Exceptions thrown inside the
            // task are not caught here.
            new Thread(new LoadRecommendTask(this)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered here and removed in onDestroy.
        DownloadManager.addListener(downloadListener);
    }

    private void requestAd(int type) {
        // Builds a single-ad request and passes it to a new AdRequestFactory that is never stored.
        // The type is handed to PreviewAdListener: 1 comes from requestFirstSceneAd and 2 from
        // onBackPressed.
        AdBeanInfo info = new AdBeanInfo();
        info.mAdId = "YOUR_AD_ID";
        info.mAdsNumber = 1;
        info.powerSdkId = "YOUR_POWER_SDK_ID";
        info.mYouAppiId = "YOUR_YOUAPPI_APP_ID";
        new AdRequestFactory(new PreviewAdListener(this, type), this, info);
    }

    /**
     * Lets code that holds only a reference to the activity request the type 1 ad through the
     * private requestAd.
     */
    static void requestFirstSceneAd(ThemePreviewActivity activity) {
        activity.requestAd(1);
    }

    // Sets up the preview pager and adds the header view to the recommended themes grid.
    static void setupPreview(ThemePreviewActivity activity) {
        activity.viewPager = (ViewPager) activity.headerView.findViewById(R.id.view_pager);
        // There are at most three pages and the limit is three on each side, so every page stays
        // instantiated.
        activity.viewPager.setOffscreenPageLimit(3);
        activity.screenshotPaths = DeviceUtils.getScreenshotPaths(activity);
        List<View> list = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View firstPage = inflater.inflate(R.layout.preview_slide_page, null);
        ((AppIconView) firstPage.findViewById(R.id.preview_imageview).findViewById(R.id.layout_app_icon))
                .setupIcons(IconSource.icons, 2, "firstScreen");
        View secondPage = inflater.inflate(R.layout.preview_slide_page2, null);
        ((AppIconView) secondPage.findViewById(R.id.preview_imageview).findViewById(R.id.layout_app_icon))
                .setupIcons(IconSource.icons, 4, "secondScreen");
        View noticePage = inflater.inflate(R.layout.preview_notice_page1, null);
        list.add(firstPage);
        list.add(secondPage);
        // The notice page is added only when hasGooglePlay is true, so the pager has either two or
        // three pages.
        if (DeviceUtils.hasGooglePlay(activity)) {
            list.add(noticePage);
        }
        activity.pageViews = list;
        activity.viewPager.setAdapter(new CustomPagerAdapter(activity.pageViews));
        activity.viewPager.setCurrentItem(activity.initialPage);
        activity.viewPager.setOnPageChangeListener(new PageChangeListener(activity));
        activity.viewPager.setOnTouchListener(new TouchListener(activity));
        // Starts the two-second auto-switch timer now that the pages exist.
        activity.restartAutoSwitch();
        // add the header view to the grid
        HeaderGridView grid = activity.recommendGrid;
        View header = activity.headerView;
        ListAdapter adapter = grid.getAdapter();
        // A header may be added while the grid has no adapter or already has a
        // HeaderViewGridAdapter. Any other adapter that is already set makes this throw.
        if (adapter != null && !(adapter instanceof HeaderViewGridAdapter)) {
            throw new IllegalStateException("Cannot add header view to grid -- setAdapter has already been called.");
        }
        ViewEntry headerInfo = new ViewEntry();
        // The header is wrapped in a FullWidthFixedViewLayout tied to the grid before it is
        // recorded in headerViewInfos.
        FrameLayout layout = new FullWidthFixedViewLayout(grid, grid.getContext());
        layout.addView(header);
        headerInfo.view = header;
        headerInfo.container = layout;
        headerInfo.data = null;
        headerInfo.enabled = false;
        grid.headerViewInfos.add(headerInfo);
        // With no adapter yet, there is nothing to notify. An existing header adapter is told the
        // data changed so it shows the new header.
        if (adapter != null) {
            ((HeaderViewGridAdapter) adapter).dataSetObservable.notifyChanged();
        }
        // For example, a 1920 px screen with toPx(220) returning 660 gives a preview height of
        // 1260, a width of 1260 / 1.932 = 652 after truncation, and a top margin of 1260 / 14.2 =
        // 88.
        int previewHeight = DeviceUtils.getScreenHeight(activity) - DisplayUtils.toPx(220);
        RelativeLayout.LayoutParams fragmentParams = (RelativeLayout.LayoutParams) activity.fragmentLayout.getLayoutParams();
        fragmentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Width follows height at a fixed ratio of 1 to 1.932. The int cast drops the fraction.
        fragmentParams.width = (int) (previewHeight / 1.932);
        fragmentParams.height = previewHeight;
        activity.fragmentLayout.setLayoutParams(fragmentParams);
        int topMargin = (int) (previewHeight / 14.2);
        RelativeLayout.LayoutParams middleParams = (RelativeLayout.LayoutParams) activity.middleLayout.getLayoutParams();
        // The same top margin goes to the middle and shadow layouts so their tops line up.
        middleParams.setMargins(0, topMargin, 0, 0);
        activity.middleLayout.setLayoutParams(middleParams);
        RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) activity.shadowLayout.getLayoutParams();
        shadowParams.setMargins(0, topMargin, 0, 0);
        activity.shadowLayout.setLayoutParams(shadowParams);
        activity.recommendAdapter = new RecommendThemeAdapter(activity,
                activity.recommendThemes);
        // The grid adapter is set only after the header is recorded, so the adapter check above
        // passes.
        activity.recommendGrid.setAdapter(activity.recommendAdapter);
    }

    /**
     * Logs the same two click events in both branches, then sends the user to get the launcher. A
     * check result with data code 100 supplies the URLs; otherwise the static fallbacks are used.
     * When hasGooglePlay is true the install URL opens in the store; when it is false the download
     * URL is fetched directly.
     */
    static void installLauncher(ThemePreviewActivity activity) {
        if (activity.checkResult != null && activity.checkResult.getData().getCode() == 100) {
            CheckInstallBean checkInstall = activity.checkResult.getData().getResult()
                    .getCheckInstall();
            EventReporter.logEvent("homepage_new", "click_apply_btn_not_installed_back", activity.getPackageName());
            EventReporter.logEvent("install_btn", "click_install_btn", activity.getPackageName());
            if (DeviceUtils.hasGooglePlay(activity)) {
                activity.openInStore(checkInstall.getInstallUrl());
            } else {
                activity.downloadFile(checkInstall.getDownloadUrl());
            }
        } else {
            EventReporter.logEvent("homepage_new", "click_apply_btn_not_installed_back", activity.getPackageName());
            EventReporter.logEvent("install_btn", "click_install_btn", activity.getPackageName());
            if (DeviceUtils.hasGooglePlay(activity)) {
                activity.openInStore(playStoreUrl);
            } else {
                activity.downloadFile(apkDownloadUrl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering is wrapped so that a failure here still lets the handler, the downloads
        // and super.onDestroy run.
        try {
            if (themeDetailReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(themeDetailReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing null removes every pending callback and message, so the auto-switch task cannot
        // run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        DownloadManager.release();
        DownloadManager.removeListener(downloadListener);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatsAgent.onPause(this);
        EventReporter.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsAgent.onResume(this);
        PreferenceUtil.updateFlag("is_first_start");
        EventReporter.onResume(this);
        // Each resume requests the switch flags from the server. The response goes to a callback
        // bound to the SwitchConfig singleton.
        SwitchConfig switchConfig = SwitchConfig.getInstance();
        SwitchConfigCallback callback = new SwitchConfigCallback(switchConfig);
        Map<String, String> params = new HashMap<>();
        // The device id passes through IdEncoder before it is sent.
        params.put("did", IdEncoder.encode(AppInfoUtil.getDeviceId(AppGlobals.context)));
        params.put("lc", Locale.getDefault().toString());
        params.put("pn", "com.midelia.theme");
        params.put("appvc", AppInfoUtil.getVersionCode(AppGlobals.context));
        params.put("appvn", AppInfoUtil.getVersionName(AppGlobals.context));
        params.put("os", "android");
        // Channel 10011 is reported as ofw. Any other channel is sent unchanged.
        params.put("chn", TextUtils.equals(AppInfoUtil.getChannel(AppGlobals.context), "10011") ? "ofw"
                : AppInfoUtil.getChannel(AppGlobals.context));
        params.put("avn", String.valueOf(Build.VERSION.SDK_INT));
        ApiClient.getInstance().api.getSwitchConfig(params).enqueue(callback);
        boolean liteInstalled = AppUtils.isAppInstalled(this, "com.phone.launcher.lite");
        boolean androidInstalled = AppUtils.isAppInstalled(this, "com.phone.launcher.android");
        boolean proInstalled = AppUtils.isAppInstalled(this, "iphone.x.launcher.pro.stylish.iphonex.no_ad.iphone7.iphone8.ios11.ios10themes.wallpaper.iphone6s.iphone8plus.apple");
        // The launcher counts as installed if any one of the three packages is present. Only when
        // none is present do the status text, the install label and the bottom bar appear.
        if (!liteInstalled && !androidInstalled && !proInstalled) {
            launcherInstalled = false;
            launcherStatusDesc.setVisibility(View.VISIBLE);
            String statusDesc = String.format(getString(R.string.dialog_download_text), "U Launcher Lite");
            launcherStatusDesc.setText(statusDesc);
            launchButton.setText(R.string.bottom_btn_text_install);
            // This branch is the only place bottomLayout becomes visible. The installed branch
            // leaves it as it was.
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            launcherInstalled = true;
            launcherStatusDesc.setVisibility(View.GONE);
            launchButton.setText(R.string.bottom_btn_text_apply);
        }
        privacyPolicyView.setOnClickListener(new PrivacyClickListener(this));
        // Resuming restarts the two-second page timer.
        restartAutoSwitch();
        // A new SwitchConfigListener is added on every resume.
        SwitchConfig.addListener(new SwitchConfigListener(this));
    }

    /**
     * Cancels any pending switch before posting a new one, so at most one page-switch task is
     * queued. For example, two calls one second apart give a single switch 2000 ms after the
     * second call.
     */
    final void restartAutoSwitch() {
        cancelAutoSwitch();
        handler.postDelayed(pageSwitchTask, 2000);
    }

    final void downloadFile(String url) {
        DownloadManager.download(url, new DownloadCallback(this));
    }

    /**
     * Opens the URL in the Play Store app by naming its activity directly. NEW_TASK is set on the
     * intent before it is started.
     */
    private void openInStore(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        intent.setClassName("com.android.vending",
                "com.android.vending.AssetBrowserActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Removes only the pending page-switch task and leaves other handler messages in place.
     */
    final void cancelAutoSwitch() {
        handler.removeCallbacks(pageSwitchTask);
    }

    @Override
    public void onBackPressed() {
        // Presses within one second of the last handled one are dropped. For example, after a
        // press at 5000 ms, a press at 5800 ms is ignored and one at 6100 ms is handled.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            return;
        }
        lastBackPressTime = System.currentTimeMillis();
        if (backState == 1 || backState == 2) {
            moveTaskToBack(false);
        } else {
            // The quit ad is requested only on the first press that reaches this point, and only
            // when the quit_banner switch is on. Otherwise ExitHelper handles the exit.
            if (showQuitAd && SwitchConfig.getInstance().isEnabled("quit_banner")) {
                requestAd(2);
            } else {
                ExitHelper.handleExit(this);
            }
            // Cleared in both branches, so every later press that reaches here goes straight to
            // ExitHelper.
            showQuitAd = false;
        }
    }

    /**
     * Public with a View parameter, the shape of a layout onClick handler. It logs two rate events
     * and opens this app's store page. When hasGooglePlay is true the Play Store activity is
     * targeted directly; otherwise any app that can view the link may open it.
     */
    public void toRate(View view) {
        String pack = getPackageName();
        EventReporter.logEvent("homepage_new", "click_rate", pack);
        EventReporter.logEvent("homepage", "click_rate_btn", pack);
        Context context = getApplicationContext();
        if (DeviceUtils.hasGooglePlay(context)) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pack + "&hl=en"));
            intent.setClassName("com.android.vending",
                    "com.android.vending.AssetBrowserActivity");
            // NEW_TASK is needed because the intent is started from the application context, not
            // from the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pack + "&hl=en"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Posted by restartAutoSwitch and removed by cancelAutoSwitch. It is first used in onResume,
     * so declaring it after the handler causes no problem.
     */
    private Runnable pageSwitchTask = new AutoSwitchRunnable(this);

    /**
     * Serves a fixed list of prebuilt page views. Each page's key object is the view itself, so
     * isViewFromObject compares identity and instantiate and destroy just add or remove that view.
     */
    public static class CustomPagerAdapter extends PagerAdapter {
        private List<View> pages;

        public CustomPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the stored view for the position rather than the passed object. Both are the
            // same view here.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the view itself as the page key, the identity that isViewFromObject checks.
            container.addView(pages.get(position), 0);
            return pages.get(position);
        }


    }
}
