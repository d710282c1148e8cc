/*
 * Each host method is registered under its own channel. An incoming message is a list of arguments
 * that the matching lambda in setup unpacks by position and casts, decoding maps where needed with
 * the fromMap readers of CommunicationApi before calling the host. handle wraps every lambda, so a
 * message gets one reply map whether the call returns or throws a RuntimeException.
 */
package com.velvovan.flutter.communication;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets the host's handlers of the module's calls on the messenger: one channel per method of
 * {@link CommunicationApi.HostCommunicationApi}, each taking the list of the call's arguments and answering
 * {"result": null}, or {"error": ...} when the host's method throws.
 */
public final class CommunicationApiSetup {
    private CommunicationApiSetup() {
    }

    /**
     * The handler of one message: it gets the decoded argument list and calls the host.
     */
    private interface Call {
        void run(List<Object> args);
    }

    @SuppressWarnings("unchecked")
    public static void setup(BinaryMessenger binaryMessenger, CommunicationApi.HostCommunicationApi api) {
        handle(binaryMessenger, "checkDeepLinkFromFlutter", api, args -> api.checkDeepLinkFromFlutter((String) args.get(0)));
        handle(binaryMessenger, "addFlutterAnalytics", api, args ->
                api.addFlutterAnalytics(CommunicationApi.NativeAnalyticsModel.fromMap((Map<String, Object>) args.get(0))));
        handle(binaryMessenger, "trackIosInAppNotificationMoEngageEventsForInAppNotifications", api, args ->
                api.trackIosInAppNotificationMoEngageEventsForInAppNotifications((String) args.get(0)));
        // Each element of the first argument is a map decoded into one DMPDataModel, in order; an
        // empty list calls the host with an empty list.
        handle(binaryMessenger, "addDMPAnalytics", api, args -> {
            List<CommunicationApi.DMPDataModel> params = new ArrayList<>();
            for (Object item : (List<Object>) args.get(0)) {
                params.add(CommunicationApi.DMPDataModel.fromMap((Map<String, Object>) item));
            }
            api.addDMPAnalytics(params);
        });
        handle(binaryMessenger, "push", api, args ->
                api.push((String) args.get(0), CommunicationApi.TopicModelFlutter.fromMap((Map<String, Object>) args.get(1))));
        handle(binaryMessenger, "feedingTimeDurationWarning", api, args -> api.feedingTimeDurationWarning());
        handle(binaryMessenger, "sleepTimeDurationWarning", api, args -> api.sleepTimeDurationWarning());
    }

    @SuppressWarnings("unchecked")
    private static void handle(BinaryMessenger messenger, String method, Object api, Call call) {
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
                messenger, "dev.flutter.pigeon.HostCommunicationApi." + method, StandardMessageCodec.INSTANCE);
        // Calling setup with a null api clears the handler of every channel instead of registering
        // one.
        if (api == null) {
            channel.setMessageHandler(null);
            return;
        }
        channel.setMessageHandler((message, reply) -> {
            Map<String, Object> wrapped = new HashMap<>();
            try {
                // A null message counts as no arguments; a handler that reads args.get(0) then
                // throws IndexOutOfBoundsException, which becomes an error reply.
                call.run(message == null ? new ArrayList<>() : (List<Object>) message);
                wrapped.put("result", null);
            } catch (RuntimeException e) {
                Map<String, Object> error = new HashMap<>();
                error.put("message", e.toString());
                error.put("code", e.getClass().getSimpleName());
                error.put("details", null);
                wrapped.put("error", error);
            }
            reply.reply(wrapped);
        });
    }
}
