/*
 * When the server's switches arrive, posts the activity's requestTask to its handler, but only if
 * load_banner is on. SwitchConfig drops a listener after telling it once.
 */
package com.midelia.theme;

import com.midelia.config.SwitchConfig;

final class SwitchConfigListener implements SwitchConfig.Listener {
    final ThemePreviewActivity activity;

    SwitchConfigListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwitchesLoaded(SwitchConfig config) {
        if (config.isEnabled("load_banner")) {
            activity.handler.post(activity.requestTask);
        }
    }
}
