package com.velvovan.app.factory;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes the process lifecycle and records whether the app is in the foreground:
 * onStart marks it visible, onStop marks it in the background.
 */
public class TAPAppLifecycleListener implements LifecycleObserver {
    private volatile boolean inForeground;

    public void onStart(LifecycleOwner owner) {
        inForeground = true;
    }

    public void onStop(LifecycleOwner owner) {
        inForeground = false;
    }
}
