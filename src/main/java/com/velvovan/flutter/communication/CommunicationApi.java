/*
 * Outgoing data (NativeInitialValues, ChildDataModel) is turned into maps by toMap and sent by
 * FlutterHandlerApi. Incoming maps are read back into NativeAnalyticsModel, DMPDataModel and
 * TopicModelFlutter by fromMap, which CommunicationApiSetup calls when the module calls the host.
 * Each call's arguments travel as one list built by list, in the order the method declares them. A
 * FlutterHandlerApi holds only its messenger and opens a fresh channel for every send, so it keeps
 * no other state between calls.
 */
package com.velvovan.flutter.communication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's side of the messages between the app and the Flutter trackers module: the data classes both sides send
 * (each as a map of its fields), the calls the host makes into Dart ({@link FlutterHandlerApi}) and the calls Dart
 * makes into the host ({@link HostCommunicationApi}, set up by {@link CommunicationApiSetup}). Every message goes
 * over a channel named "dev.flutter.pigeon.&lt;api&gt;.&lt;method&gt;" in the standard message codec.
 */
public class CommunicationApi {

    /** The values the module needs at start. */
    public static class NativeInitialValues {
        /**
         * Every field here, including the launch count and the emulator flag, is a String, so Dart
         * receives text and must parse numbers or flags itself.
         */
        private String appVersion;
        private String packageName;
        private String appLaunchCount;
        private String isEmulator;
        private String deviceId;

        public String getAppVersion() { return appVersion; }
        public void setAppVersion(String v) { appVersion = v; }
        public String getPackageName() { return packageName; }
        public void setPackageName(String v) { packageName = v; }
        public String getAppLaunchCount() { return appLaunchCount; }
        public void setAppLaunchCount(String v) { appLaunchCount = v; }
        public String getIsEmulator() { return isEmulator; }
        public void setIsEmulator(String v) { isEmulator = v; }
        public String getDeviceId() { return deviceId; }
        public void setDeviceId(String v) { deviceId = v; }

        /**
         * Every key is written even when its field is null, so Dart finds each key present with a
         * null value rather than missing.
         */
        Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("appVersion", appVersion);
            map.put("packageName", packageName);
            map.put("appLaunchCount", appLaunchCount);
            map.put("isEmulator", isEmulator);
            map.put("deviceId", deviceId);
            return map;
        }
    }

    /** The kid (or the user, for kidId -1) a tracker page opens for. */
    public static class ChildDataModel {
        private Long kidId;
        private Long userId;
        private String firstName;
        private String lastName;
        private String gender;
        private String dob;
        private String userImage;
        private String accessToken;

        public Long getKidId() { return kidId; }
        public void setKidId(Long v) { kidId = v; }
        public Long getUserId() { return userId; }
        public void setUserId(Long v) { userId = v; }
        public String getFirstName() { return firstName; }
        public void setFirstName(String v) { firstName = v; }
        public String getLastName() { return lastName; }
        public void setLastName(String v) { lastName = v; }
        public String getGender() { return gender; }
        public void setGender(String v) { gender = v; }
        public String getDob() { return dob; }
        public void setDob(String v) { dob = v; }
        public String getUserImage() { return userImage; }
        public void setUserImage(String v) { userImage = v; }
        public String getAccessToken() { return accessToken; }
        public void setAccessToken(String v) { accessToken = v; }

        /**
         * Keys match the field names, and null fields go through as null values, as in
         * NativeInitialValues.toMap.
         */
        Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("kidId", kidId);
            map.put("userId", userId);
            map.put("firstName", firstName);
            map.put("lastName", lastName);
            map.put("gender", gender);
            map.put("dob", dob);
            map.put("userImage", userImage);
            map.put("accessToken", accessToken);
            return map;
        }
    }

    /** An analytics event the module asks the host to send. */
    public static class NativeAnalyticsModel {
        private String eventName;
        private Map<String, Object> parameters;
        private Boolean isNetcore;

        public String getEventName() { return eventName; }
        public void setEventName(String v) { eventName = v; }
        public Map<String, Object> getParameters() { return parameters; }
        public void setParameters(Map<String, Object> v) { parameters = v; }
        public Boolean getIsNetcore() { return isNetcore; }
        public void setIsNetcore(Boolean v) { isNetcore = v; }

        /**
         * A missing key leaves its field null; a value of another type makes its cast throw
         * ClassCastException, which the setup handler turns into an error reply.
         */
        @SuppressWarnings("unchecked")
        static NativeAnalyticsModel fromMap(Map<String, Object> map) {
            NativeAnalyticsModel model = new NativeAnalyticsModel();
            model.eventName = (String) map.get("eventName");
            // The generic cast checks only that the value is a Map; the types of its keys and
            // values are not checked here.
            model.parameters = (Map<String, Object>) map.get("parameters");
            model.isNetcore = (Boolean) map.get("isNetcore");
            return model;
        }
    }

    /** One audience-data event of the module. */
    public static class DMPDataModel {
        private String key;
        private String value;

        public String getKey() { return key; }
        public void setKey(String v) { key = v; }
        public String getValue() { return value; }
        public void setValue(String v) { value = v; }

        /**
         * Both values must be strings or null; anything else throws ClassCastException on its
         * cast.
         */
        static DMPDataModel fromMap(Map<String, Object> map) {
            DMPDataModel model = new DMPDataModel();
            model.key = (String) map.get("key");
            model.value = (String) map.get("value");
            return model;
        }
    }

    /** The community topic a module page opens. */
    public static class TopicModelFlutter {
        private Long topicId;
        private String topicName;
        private String topicImageUrl;

        public Long getTopicId() { return topicId; }
        public void setTopicId(Long v) { topicId = v; }
        public String getTopicName() { return topicName; }
        public void setTopicName(String v) { topicName = v; }
        public String getTopicImageUrl() { return topicImageUrl; }
        public void setTopicImageUrl(String v) { topicImageUrl = v; }

        static TopicModelFlutter fromMap(Map<String, Object> map) {
            TopicModelFlutter model = new TopicModelFlutter();
            // The codec decodes a Dart int that fits in 32 bits as Integer and a larger one as
            // Long, so a direct Long cast would fail for small ids. Reading through Number handles
            // both: 42 arrives as Integer 42 and becomes 42L.
            Object id = map.get("topicId");
            model.topicId = id == null ? null : ((Number) id).longValue();
            model.topicName = (String) map.get("topicName");
            model.topicImageUrl = (String) map.get("topicImageUrl");
            return model;
        }
    }

    /** The answer of a call; a call into Dart is answered once Dart has handled it. */
    public interface Reply<T> {
        void reply(T reply);
    }

    /** The calls the host makes into the module. */
    public static class FlutterHandlerApi {
        private final BinaryMessenger binaryMessenger;

        public FlutterHandlerApi(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        /**
         * The values go as a one-element list holding their map.
         */
        public void initializeFlutter(@NonNull NativeInitialValues values, Reply<Void> callback) {
            send("initializeFlutter", list(values.toMap()), callback);
        }

        /**
         * Sent as [language, country]; a null language is sent as a null element.
         */
        public void changeLocale(@Nullable String language, @NonNull String country, Reply<Void> callback) {
            send("changeLocale", list(language, country), callback);
        }

        /**
         * Sent as [route, child map].
         */
        public void navigateTo(@NonNull String route, @NonNull ChildDataModel child, Reply<Void> callback) {
            send("navigateTo", list(route, child.toMap()), callback);
        }

        private void send(String method, List<Object> args, Reply<Void> callback) {
            // A new channel is made for each call; its name joins the fixed prefix and the method,
            // e.g. dev.flutter.pigeon.FlutterHandlerApi.navigateTo.
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
                    binaryMessenger, "dev.flutter.pigeon.FlutterHandlerApi." + method, StandardMessageCodec.INSTANCE);
            // The callback gets null whatever Dart answers, so the caller learns only that the
            // call completed; callback must not be null, since it is invoked when the reply comes.
            channel.send(args, channelReply -> callback.reply(null));
        }
    }

    /** The calls the module makes into the host. */
    public interface HostCommunicationApi {
        /**
         * The host implements these; each is reached through a channel that
         * CommunicationApiSetup.setup registers, and a RuntimeException thrown from one goes back
         * to Dart as an error reply.
         */
        void checkDeepLinkFromFlutter(@NonNull String deepLink);

        void addFlutterAnalytics(@NonNull NativeAnalyticsModel nativeAnlayticsModel);

        void trackIosInAppNotificationMoEngageEventsForInAppNotifications(@NonNull String event);

        void addDMPAnalytics(@NonNull List<DMPDataModel> params);

        /**
         * The topic comes from the second argument of the call, decoded by
         * TopicModelFlutter.fromMap.
         */
        void push(@NonNull String route, @NonNull TopicModelFlutter topicModelFLutter);

        void feedingTimeDurationWarning();

        void sleepTimeDurationWarning();
    }

    /**
     * Copies the values in order into a new ArrayList, nulls included; e.g. list(a, b) is a
     * two-element list that the codec writes as a Dart list.
     */
    static List<Object> list(Object... values) {
        List<Object> list = new ArrayList<>();
        for (Object v : values) list.add(v);
        return list;
    }
}
