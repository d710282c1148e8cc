// Stand-in for the core entry point of the push/in-app marketing SDK (com.pritanor.android), whose
// core no registry serves: only the members the app calls. It keeps the user identity and the
// profile it is given, and sends nothing anywhere.
package com.pritanor.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.pritanor.android.contentpz.SMTWidgetListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Smartech {

    public static boolean isAppInitialized;
    public static boolean isListAndSegmentApiFinished;
    public static boolean isUserAttributesApiFinished;

    private static Smartech instance;

    private final String deviceUniqueId = UUID.randomUUID().toString();
    private final Map<String, Object> userProfile = new HashMap<>();
    private String userIdentity = "";
    private SMTWidgetListener widgetListener;

    private Smartech() {
    }

    public static synchronized Smartech getInstance(WeakReference<? extends Context> context) {
        if (instance == null) instance = new Smartech();
        return instance;
    }

    public void initializeSdk(Application application) {
        isAppInitialized = true;
    }

    public void trackAppInstallUpdateBySmartech() {
    }

    public void trackEvent(String eventName, Map<String, ?> properties) {
    }

    public void login(String userId) {
        userIdentity = userId == null ? "" : userId;
    }

    public void logoutAndClearUserIdentity(boolean clearIdentity) {
        if (clearIdentity) userIdentity = "";
    }

    public void updateUserProfile(Map<String, ?> profile) {
        if (profile != null) userProfile.putAll(profile);
    }

    /** Deep links of this stand-in never come from the SDK. */
    public boolean isDeepLinkFromSmartech(Intent intent) {
        return false;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public String getAppID() {
        return "";
    }

    public SMTWidgetListener getWidgetListener() {
        return widgetListener;
    }

    public void setWidgetListener(SMTWidgetListener widgetListener) {
        this.widgetListener = widgetListener;
    }
}
