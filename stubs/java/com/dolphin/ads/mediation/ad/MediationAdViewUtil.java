/*
 * Stand-in for the ad mediation SDK's view helper (an ad service, not rebuilt): shows the
 * placeholder ad as a plain block and reports each click on it once, to the click listener.
 */
package com.dolphin.ads.mediation.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobpower.api.AdListener;

public final class MediationAdViewUtil {
    public interface IClickListener {
        void OnClick(Context context, View view, MediationAdItem ad, boolean sortClick);
    }

    public static void showAd(ViewGroup container, final MediationAdItem ad, final IClickListener clickListener,
                              AdListener adListener) {
        TextView view = new TextView(container.getContext());
        view.setText(ad.title);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(250);
        view.setOnClickListener(v -> clickListener.OnClick(v.getContext(), v, ad, false));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adListener.onAdfilled();
    }
}
