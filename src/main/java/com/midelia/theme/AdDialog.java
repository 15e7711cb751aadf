/*
 * Builds a full-screen dialog from the ad dialog layout and sizes its window to the device's
 * screen width and height. It returns the dialog without showing it, and keeps the most recent one
 * in a static field.
 */
package com.midelia.theme;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.midelia.util.DeviceUtils;

import theme.vivo.nex.red.rose.vivo.r11.android.free.iphone.mi.launcher.wallpaper.R;

public final class AdDialog extends Dialog {
	/**
	 * Holds the dialog built by the latest show call. Each call replaces the previous one.
	 */
	static AdDialog current;
	Context context;

	public static AdDialog show(Context context){
		current = new AdDialog(context);
		current.setContentView(R.layout.ad_dialog_layout);
	    int widthPixels = DeviceUtils.getScreenWidth(context);
	    int heightPixels = DeviceUtils.getScreenHeight(context);
        Window dialogWindow = current.getWindow();
        // The window attributes are read, changed and written back; changing the copy alone would
        // not resize the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = widthPixels;// 宽度
        lp.height = heightPixels;
        dialogWindow.setAttributes(lp);
        return current;
	}

	private AdDialog(Context context) {
		super(context, R.style.Common_Dialog_Style);
		this.context = context;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
