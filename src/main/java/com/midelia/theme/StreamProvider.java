/*
 * Opens an InputStream with the help of a given Context.
 */
package com.midelia.theme;

import android.content.Context;

import java.io.InputStream;

public interface StreamProvider {
    InputStream openStream(Context context);
}
