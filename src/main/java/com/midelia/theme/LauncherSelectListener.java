/*
 * Handles a pick from LauncherSelectDialog. It first dismisses that dialog, then passes the chosen
 * launcher and the activity to ApplyClickListener.applyTheme.
 */
package com.midelia.theme;

import com.midelia.bean.CheckLauncherBean.DataBean.ResultBean.CheckApplyBean;

final class LauncherSelectListener implements LauncherSelectDialog.OnSelectListener {
    final ThemePreviewActivity activity;
    final LauncherSelectDialog dialog;

    LauncherSelectListener(ThemePreviewActivity activity, LauncherSelectDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onSelect(CheckApplyBean launcher) {
        dialog.dismiss();
        ApplyClickListener.applyTheme(activity, launcher);
    }
}
