// Stand-in for the push part of the marketing SDK (com.pritanor.android.smartechpush), whose core
// no registry serves: only the members the app calls. It keeps the token and options it is given,
// shows no notification and claims no payload.
package com.pritanor.android.smartechpush;

import android.content.Context;

import com.pritanor.android.smartechpush.notification.SMTNotificationOptions;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public final class SmartPush {

    private static SmartPush instance;

    private String devicePushToken;
    private SMTNotificationOptions notificationOptions;
    private int notificationPermission;

    private SmartPush() {
    }

    public static synchronized SmartPush getInstance(WeakReference<? extends Context> context) {
        if (instance == null) instance = new SmartPush();
        return instance;
    }

    public void fetchAlreadyGeneratedTokenFromFCM() {
    }

    public void setDevicePushToken(String token) {
        devicePushToken = token;
    }

    public String getDevicePushToken() {
        return devicePushToken;
    }

    public void setNotificationOptions(SMTNotificationOptions options) {
        notificationOptions = options;
    }

    public boolean isNotificationFromSmartech(JSONObject payload) {
        return false;
    }

    public boolean handlePushNotification(String payload) {
        return false;
    }

    public void updateNotificationPermission(int granted) {
        notificationPermission = granted;
    }
}
