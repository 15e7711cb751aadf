/*
 * Abstract StreamProvider base that keeps the stream a subclass last opened.
 */
package com.midelia.theme;

import java.io.InputStream;

public abstract class AssetSource implements StreamProvider {
    InputStream stream;

}
