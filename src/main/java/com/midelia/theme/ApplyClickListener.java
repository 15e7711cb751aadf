/*
 * Handles the theme preview's apply button. Taps arriving within one second of the last accepted
 * tap are ignored. If no launcher is installed, installLauncher is called. Otherwise a candidate
 * list is built and filtered down to installed packages. The candidates come from the server check
 * result when its data code is 100, and from three built-in launcher entries otherwise. Two or
 * more installed launchers open a selection dialog; a single one is applied directly. applyTheme
 * sends a sticky broadcast carrying the theme extras to that launcher, starts the launcher's main
 * activity and finishes the preview.
 */
package com.midelia.theme;

import android.content.Intent;
import android.view.View;

import com.midelia.bean.CheckLauncherBean.DataBean.ResultBean.CheckApplyBean;
import com.midelia.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

final class ApplyClickListener implements View.OnClickListener {
    final ThemePreviewActivity activity;

    ApplyClickListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Debounce: with taps at 0, 600 and 1200 ms, the 600 ms tap is dropped because 600 - 0 <
        // 1000, and the 1200 ms tap is accepted.
        if (System.currentTimeMillis() - activity.lastClickTime < 1000L) {
            return;
        }
        // The stamp moves only on accepted taps, so a stream of ignored taps cannot push the
        // window forward.
        activity.lastClickTime = System.currentTimeMillis();
        if (activity.launcherInstalled) {
            List<CheckApplyBean> builtInLaunchers = new ArrayList<CheckApplyBean>();
            List<CheckApplyBean> installedList = new ArrayList<CheckApplyBean>();
            boolean fromServer = true;
            // The server list is used only when a result exists and its data code is exactly 100;
            // any other code falls back to the built-in list.
            if (activity.checkResult == null || activity.checkResult.getData().getCode() != 100) {
                fromServer = false;
            }
            if (fromServer) {
                // Entries keep their server order, and only those whose package is installed
                // survive.
                for (final CheckApplyBean checkApplyBean : activity.checkResult.getData().getResult().getCheckApply()) {
                    if (AppUtils.isAppInstalled(activity, checkApplyBean.getPackageName())) {
                        installedList.add(checkApplyBean);
                    }
                }
            } else {
                final CheckApplyBean checkApply = new CheckApplyBean();
                checkApply.setAppName("U Launcher Lite");
                checkApply.setPackageName("com.phone.launcher.lite");
                final CheckApplyBean checkApply2 = new CheckApplyBean();
                checkApply2.setAppName("U Launcher 3D");
                checkApply2.setPackageName("com.phone.launcher.android");
                final CheckApplyBean checkApply3 = new CheckApplyBean();
                checkApply3.setAppName("ios Launcher Prime");
                checkApply3.setPackageName("iphone.x.launcher.pro.stylish.iphonex.no_ad.iphone7.iphone8.ios11.ios10themes.wallpaper.iphone6s.iphone8plus.apple");
                builtInLaunchers.add(checkApply);
                builtInLaunchers.add(checkApply2);
                builtInLaunchers.add(checkApply3);
                // The same installed-package filter is applied to the fallback entries, keeping
                // the order Lite, 3D, then the third entry.
                for (final CheckApplyBean checkApplyBean2 : builtInLaunchers) {
                    if (AppUtils.isAppInstalled(activity, checkApplyBean2.getPackageName())) {
                        installedList.add(checkApplyBean2);
                    }
                }
            }
            // With two or more installed launchers the user picks one; the listener is given both
            // the activity and the dialog it belongs to.
            if (installedList.size() > 1) {
                final LauncherSelectDialog dialog = new LauncherSelectDialog(activity, installedList);
                dialog.onSelectListener = new LauncherSelectListener(activity, dialog);
                dialog.show();
            }
            else {
                // A single installed launcher is applied at once, with no dialog.
                applyTheme(activity, installedList.get(0));
            }
        }
        else {
            // No launcher is installed, so the activity's install path runs instead.
            ThemePreviewActivity.installLauncher(activity);
        }
    }

    // Applies the theme to one launcher: the apply broadcast, then the launcher itself.
    static void applyTheme(ThemePreviewActivity activity, CheckApplyBean launcher) {
        final Intent intent = new Intent();
        // The extras name this app's package, two file names and the screenshot paths, for the
        // receiving launcher to read.
        intent.putExtra("package", activity.getPackageName());
        intent.putExtra("filename", "320.amr");
        intent.putExtra("property", "customize_theme.properties");
        intent.putExtra("preview", activity.screenshotPaths);
        // setPackage limits delivery of the broadcast to the chosen launcher.
        intent.setPackage(launcher.getPackageName());
        intent.setAction("cyou.cma.clauncher.theme.apply.active");
        // A sticky broadcast stays available after sending, so a receiver registered later can
        // still get it.
        activity.sendStickyBroadcast(intent);
        final Intent intent2 = new Intent("android.intent.action.MAIN");
        intent2.addCategory("android.intent.category.LAUNCHER");
        intent2.setPackage(launcher.getPackageName());
        // NEW_TASK together with RESET_TASK_IF_NEEDED brings the launcher's task forward in a
        // reset state.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        activity.startActivity(intent2);
        // Finishing removes the preview, so Back does not return to it.
        activity.finish();
    }
}
