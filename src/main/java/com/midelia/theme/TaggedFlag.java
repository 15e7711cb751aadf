package com.midelia.theme;

/**
 * Holds a name together with a private enabled flag.
 */
public final class TaggedFlag {
    final String name;
    private final boolean enabled;

    TaggedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
