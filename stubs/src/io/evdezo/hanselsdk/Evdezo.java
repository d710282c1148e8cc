// Stand-in for the core entry point of the nudge SDK (io.evdezo), which no registry serves:
// only the members the app calls; it pairs nothing and sends nothing.
package io.evdezo.hanselsdk;

public final class Evdezo {

    public interface DeeplinkListener {
        void onLaunchUrl(String deeplink);
    }

    public static final class User {
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void clear() {
            userId = null;
        }

        private final java.util.Map<String, Object> attributes = new java.util.HashMap<>();

        public void putAttribute(String key, String value) {
            attributes.put(key, value);
        }

        public void putAttribute(String key, double value) {
            attributes.put(key, value);
        }

        public void putAttribute(String key, boolean value) {
            attributes.put(key, value);
        }
    }

    private static final User USER = new User();
    private static DeeplinkListener deeplinkListener;

    private Evdezo() {
    }

    public static void pairTestDevice(String url) {
    }

    public static void registerEvdezoDeeplinkListener(DeeplinkListener listener) {
        deeplinkListener = listener;
    }

    public static User getUser() {
        return USER;
    }
}
