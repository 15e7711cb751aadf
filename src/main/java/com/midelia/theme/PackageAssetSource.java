/*
 * Opens a named asset from another installed package's assets and keeps the stream in the
 * inherited field.
 */
package com.midelia.theme;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;

public final class PackageAssetSource extends AssetSource {
    String packageName = null;
    String assetPath = null;

    @Override
    public final InputStream openStream(Context context) {
        try {
            // The call needs packageName and assetPath to be set first.
            final Context packageContext = context.createPackageContext(this.packageName, Context.CONTEXT_IGNORE_SECURITY);
            // The opened stream is stored as well as returned.
            this.stream = packageContext.getAssets().open(this.assetPath);
            return this.stream;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        // Null comes back when the package is not found or the asset cannot be opened; a stack
        // trace is printed in both cases.
        return null;
    }
}
