/*
 * Maps grid positions to header cells first, then to the wrapped adapter's positions shifted by
 * the header cell count. Each header fills one row of numColumns cells. The first cell in the row
 * is the header's own container. The others are invisible fillers that take the container's
 * measured height, so the row lines up. Observers register with both the wrapper and the wrapped
 * adapter, so the grid refreshes when either the column count or the wrapped data changes.
 */
package com.midelia.theme;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.List;

/**
 * Puts the grid's headers above the wrapped adapter's cells. A header takes a whole row: its
 * container in the first column, invisible fillers of the same height in the others.
 */
final class HeaderViewGridAdapter implements ListAdapter {
    final DataSetObservable dataSetObservable = new DataSetObservable();
    private final List<ViewEntry> headers;
    private final ListAdapter adapter;
    /**
     * Starts at 1 and never becomes 0 or less, so the divisions and modulos below always have a
     * positive divisor.
     */
    private int numColumns = 1;

    HeaderViewGridAdapter(List<ViewEntry> headers, ListAdapter adapter) {
        this.headers = headers;
        this.adapter = adapter;
    }

    void setNumColumns(int columns) {
        // Non-positive counts are ignored. Observers are notified only on a real change.
        if (columns > 0 && columns != numColumns) {
            numColumns = columns;
            dataSetObservable.notifyChanged();
        }
    }

    /**
     * For example, 2 headers in 3 columns take positions 0–5, and position 7 is the wrapped
     * adapter's position 1.
     */
    private int headerCells() {
        return headers.size() * numColumns;
    }

    @Override
    public int getCount() {
        return headerCells() + adapter.getCount();
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        if (position < headerCells()) {
            // Only a header's first-column cell can be enabled. With 3 columns, position 3 is
            // header 1's container and position 4 is a filler, which is never enabled.
            return position % numColumns == 0 && headers.get(position / numColumns).enabled;
        }
        return adapter.isEnabled(position - headerCells());
    }

    @Override
    public Object getItem(int position) {
        if (position < headerCells()) {
            return position % numColumns == 0 ? headers.get(position / numColumns).data : null;
        }
        return adapter.getItem(position - headerCells());
    }

    @Override
    public long getItemId(int position) {
        // All header cells share the id -1.
        return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= headerCells()) {
            return adapter.getView(position - headerCells(), convertView, parent);
        }
        final ViewGroup container = headers.get(position / numColumns).container;
        if (position % numColumns == 0) {
            return container;
        }
        // A new filler is made on every call. Its width follows the column and its height copies
        // the container's measured height.
        View filler = new View(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), container.getMeasuredHeight());
            }
        };
        filler.setVisibility(View.INVISIBLE);
        return filler;
    }

    @Override
    public int getItemViewType(int position) {
        // Header cells use the ignore type, so the grid does not recycle containers or fillers
        // into other positions.
        return position < headerCells() ? AdapterView.ITEM_VIEW_TYPE_IGNORE
                : adapter.getItemViewType(position - headerCells());
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
        adapter.unregisterDataSetObserver(observer);
    }
}
