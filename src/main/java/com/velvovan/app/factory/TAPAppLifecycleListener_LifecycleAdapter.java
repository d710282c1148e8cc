/*
 * Routes lifecycle events to TAPAppLifecycleListener, passing the owner along. ON_START calls its
 * onStart and ON_STOP calls its onStop; other events do nothing.
 */
package com.velvovan.app.factory;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TAPAppLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    public final TAPAppLifecycleListener mReceiver;

    public TAPAppLifecycleListener_LifecycleAdapter(TAPAppLifecycleListener receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean hasPreviousCalls, MethodCallsLogger helper) {
        boolean hasLogger = helper != null;
        // Returns at once when hasPreviousCalls is set, so the receiver is not called in that
        // pass.
        if (hasPreviousCalls) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call goes through. With one, approveCall must allow the name
            // with the value 2 before the receiver is called.
            if (!hasLogger || helper.approveCall("onStart", 2)) {
                mReceiver.onStart(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || helper.approveCall("onStop", 2)) {
                mReceiver.onStop(owner);
            }
            return;
        }
    }
}
