// Stand-in for the event tracker of the nudge SDK (io.evdezo), which no registry serves:
// only the members the app calls; it reports no events.
package io.evdezo.ujmtracker;

import java.util.HashMap;

public final class EvdezoTracker {

    public interface EventListener {
        void onEvent(String eventName, HashMap<String, Object> properties);
    }

    private static EventListener listener;

    private EvdezoTracker() {
    }

    public static void registerListener(EventListener eventListener) {
        listener = eventListener;
    }
}
