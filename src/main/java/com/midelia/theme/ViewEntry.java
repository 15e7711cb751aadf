package com.midelia.theme;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holder that pairs a container and a view with a data object and an enabled flag.
 */
final class ViewEntry {
    public ViewGroup container;
    public Object data;
    public boolean enabled;
    public View view;
}
