package com.midelia.theme;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds a header of the grid and measures it to the grid's full width, across all columns.
 */
final class FullWidthFixedViewLayout extends FrameLayout {
    private final HeaderGridView grid;

    FullWidthFixedViewLayout(HeaderGridView grid, Context context) {
        super(context);
        this.grid = grid;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid's inner width, so the header spans every column instead of one cell. It uses
        // the grid's last measured width.
        int width = grid.getMeasuredWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
