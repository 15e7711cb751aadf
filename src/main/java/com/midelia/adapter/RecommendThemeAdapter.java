/*
 * Adapts a list of recommended themes for a list or grid. Each item is a centered TextView that
 * shows the theme's name. A tap passes a VIEW intent for the theme's url to
 * DisplayUtils.startActivitySafely. The adapter reads the given list directly, so its count and
 * items follow whatever the list holds at each call.
 */
package com.midelia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midelia.bean.CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean;
import com.midelia.theme.DisplayUtils;

import java.util.List;

/**
 * One cell a recommended theme: its name; a tap opens the theme's page.
 */
public class RecommendThemeAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<ThemeRecommendBean> themes;

    public RecommendThemeAdapter(Activity activity, List<ThemeRecommendBean> themes) {
        this.activity = activity;
        this.themes = themes;
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public ThemeRecommendBean getItem(int position) {
        return themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Text, gravity, minimum height and
        // click listener are all set again below, so a reused cell shows and opens the theme at
        // the current position.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        final ThemeRecommendBean theme = getItem(position);
        cell.setText(theme.getName());
        cell.setGravity(Gravity.CENTER);
        cell.setMinHeight(DisplayUtils.toPx(48));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtils.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(theme.getUrl())));
            }
        });
        return cell;
    }
}
