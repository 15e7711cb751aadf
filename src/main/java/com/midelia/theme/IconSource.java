/*
 * Four drawable ids in one static array. Four entries fill exactly one row of AppIconView's four
 * columns.
 */
package com.midelia.theme;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

/**
 * The theme's app icons.
 */
final class IconSource {
    static final int[] icons = {R.drawable.icon_phone, R.drawable.icon_message, R.drawable.icon_camera,
            R.drawable.icon_browser};
}
