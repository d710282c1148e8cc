// Stand-in for Twitter Kit core (com.twitter.sdk.android:twitter-core), which Maven Central does not serve.
package com.twitter.sdk.android.core;

/**
 * Holds the configuration the app starts Twitter Kit with.
 */
public class Twitter {
    private static volatile TwitterConfig config;
    private static final Logger logger = new DefaultLogger();

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    public static TwitterConfig getConfig() {
        return config;
    }

    public static Logger getLogger() {
        return logger;
    }
}
