/*
 * Wraps the adapter in a HeaderViewGridAdapter when headers exist, and keeps that wrapper's column
 * count in step with the grid after each measure.
 */
package com.midelia.theme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * A GridView with header views above its cells, each header one full row.
 */
public class HeaderGridView extends GridView {
    final ArrayList<ViewEntry> headerViewInfos = new ArrayList<>();

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Headers must already be in headerViewInfos when the adapter is set. With none, the
        // adapter is set unwrapped and headers added later never show. The wrapper shares this
        // list itself, not a copy.
        super.setAdapter(headerViewInfos.isEmpty() ? adapter : new HeaderViewGridAdapter(headerViewInfos, adapter));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is known only after measuring. The wrapper notifies only when the count
        // changes, so repeated measures do not keep signalling changes.
        if (getAdapter() instanceof HeaderViewGridAdapter) {
            ((HeaderViewGridAdapter) getAdapter()).setNumColumns(getNumColumns());
        }
    }
}
