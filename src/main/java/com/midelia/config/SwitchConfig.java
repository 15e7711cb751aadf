/*
 * Holds one shared set of server switches, which starts as an empty map. isEnabled is true only
 * for a key mapped to TRUE. update, called from this package by SwitchConfigCallback, replaces the
 * whole map. It then tells each waiting listener once and drops it, so a listener hears about a
 * later answer only if it registers again.
 */
package com.midelia.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The switches that the server sent. None is on before an answer arrives.
 */
public class SwitchConfig {
    private static final SwitchConfig instance = new SwitchConfig();
    private static final List<Listener> listeners = new ArrayList<>();
    private Map<String, Boolean> switches = Collections.emptyMap();

    /** Told once, when the next answer arrives. */
    public interface Listener {
        void onSwitchesLoaded(SwitchConfig config);
    }

    private SwitchConfig() {
    }

    public static SwitchConfig getInstance() {
        return instance;
    }

    public boolean isEnabled(String name) {
        // A missing key or a null value reads as off. For example, with {quit_banner=true},
        // isEnabled("load_banner") is false.
        return Boolean.TRUE.equals(switches.get(name));
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    void update(Map<String, Boolean> answer) {
        switches = answer;
        // Copying the listeners before the clear means a listener that registers again from inside
        // its callback waits for the next answer instead of being told twice.
        List<Listener> told = new ArrayList<>(listeners);
        listeners.clear();
        for (Listener listener : told) {
            listener.onSwitchesLoaded(this);
        }
    }
}
