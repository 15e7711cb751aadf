/*
 * Builds a grid of icon rows from an array of drawable ids, four equal-width icons to a row. When
 * there are more cells than icons, it cycles through the array.
 */
package com.midelia.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The app icons of one preview screen, four to a row.
 */
public class AppIconView extends LinearLayout {
    public AppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setupIcons(int[] icons, int rows, String screenName) {
        setTag(screenName);
        // Clearing first makes a second call rebuild the grid instead of appending rows.
        removeAllViews();
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 4; c++) {
                ImageView icon = new ImageView(getContext());
                // Cell r*4+c wraps around the array. With 4 icons and 2 rows, cell 4 (row 1,
                // column 0) shows icons[0] again. An empty array makes the modulo throw an
                // ArithmeticException.
                icon.setImageResource(icons[(r * 4 + c) % icons.length]);
                // Width 0 with weight 1 splits the row into four equal parts.
                row.addView(icon, new LayoutParams(0, DisplayUtils.toPx(48), 1));
            }
            row.setPadding(0, DisplayUtils.toPx(12), 0, 0);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
