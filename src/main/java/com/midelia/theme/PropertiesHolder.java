/*
 * Wraps one Properties instance, which starts empty when the holder is built.
 */
package com.midelia.theme;

import java.util.Properties;

public final class PropertiesHolder {

    final Properties properties;

    public PropertiesHolder() {
        this.properties = new Properties();
    }

}
