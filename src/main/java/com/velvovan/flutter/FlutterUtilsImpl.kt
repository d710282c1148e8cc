/*
 * Connects the Android host to a single embedded Flutter engine and carries calls both ways over
 * CommunicationApi. initializeFlutterEngine builds the engine, registers a host handler for calls
 * coming from Dart, starts the default Dart entrypoint, caches the engine under "flutter_engine"
 * and sends startup values to Dart. openFlutterPage depends on that first call, because it reads
 * the lateinit flutterHandlerApi. It gathers child data from AppPrefs, sends an analytics event,
 * updates the locale and asks Dart to navigate. Only when Dart replies does it start
 * FlutterActivity. HostCommunicationApiHandler receives calls from Dart and routes deep links and
 * topic routes to host activities, forwards analytics, and reopens the warning pages through
 * openFlutterPage.
 */
package com.velvovan.flutter

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import analytics.AnalyticsHub
import app.core.base.CoreApp
import app.core.coroutines.AppUtils
import app.core.coroutines.DeviceUtils
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.tracker.KidsRepository
import com.velvovan.flutter.communication.CommunicationApi
import com.velvovan.flutter.communication.CommunicationApiSetup
import com.dallenia.community.data.models.Topic
import com.dallenia.flutterutils.Flutter
import com.dallenia.flutterutils.FlutterUtils
import deeplink.DeepLinkHelper
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vn.com.lana.beyeu.R

@Keep
class FlutterUtilsImpl : FlutterUtils {

  @Keep
  companion object Provider : FlutterUtils.Provider {
    /**
     * The dependencies argument is ignored and each call builds a new instance, so engine state
     * lives per instance and a second instance would create its own engine.
     */
    override fun get(dependencies: FlutterUtils.Dependencies?): FlutterUtils = FlutterUtilsImpl()
  }


  /**
   * Stays null until initializeFlutterEngine runs, and a non-null value is what marks
   * initialization as done.
   */
  private var flutterEngine: FlutterEngine? = null
  /**
   * Assigned only in initializeFlutterEngine, so reading it earlier, as openFlutterPage does,
   * throws UninitializedPropertyAccessException.
   */
  lateinit var flutterHandlerApi: CommunicationApi.FlutterHandlerApi

  override fun initializeFlutterEngine(applicationContext: Context) {
    // A repeated call only logs and returns, leaving the existing engine, handler and cache entry
    // untouched.
    if (flutterEngine != null) {
      Logger.debug(
        "FlutterUtilsImpl",
        "Initialize flutter Engine is already called previously. You should not call this method again"
      )
      return
    }
    Logger.debug("FlutterUtilsImpl", "Initializing Flutter Engine")

    // Instantiate a FlutterEngine.
    flutterEngine = FlutterEngine(applicationContext)
    Flutter.flutterInitialized = true

    // Start executing Dart code to pre-warm the FlutterEngine.
    flutterHandlerApi = CommunicationApi.FlutterHandlerApi(flutterEngine!!.dartExecutor)
    // The host handler is registered before executeDartEntrypoint, so calls Dart makes as soon as
    // it starts already have a receiver.
    CommunicationApiSetup.setup(flutterEngine!!.dartExecutor, HostCommunicationApiHandler(applicationContext))
    flutterEngine!!.dartExecutor.executeDartEntrypoint(
      DartExecutor.DartEntrypoint.createDefault()
    )

    // Cache the FlutterEngine for reuse.
    FlutterEngineCache
      .getInstance()
      .put("flutter_engine", flutterEngine)

    // Every value is sent as a string, so a version code of 123 arrives in Dart as "123".
    val nativeInitialValues = CommunicationApi.NativeInitialValues()
    nativeInitialValues.appVersion = (AppUtils.getVersionCode(applicationContext)).toString()
    nativeInitialValues.packageName = applicationContext.packageName
    nativeInitialValues.appLaunchCount = (AppPrefs.getAppLaunchCount(applicationContext)).toString()
    nativeInitialValues.isEmulator = (RetrofitFactory.isInitialised).toString()
    nativeInitialValues.deviceId = DeviceUtils(applicationContext).getAndroidId()

    // The reply from Dart is ignored.
    flutterHandlerApi.initializeFlutter(nativeInitialValues) { }
  }

  override fun openFlutterPage(activityContext: Context, page: String, entrance: String?) {
    // The coroutine runs on the main thread in GlobalScope, so it is not cancelled with the caller
    // and keeps activityContext until it finishes.
    GlobalScope.launch(Dispatchers.Main) {
      val lastKidId = AppPrefs.getLastKidId(activityContext)
      val childDataModel = CommunicationApi.ChildDataModel()

      // An empty stored image is turned into null, so Dart gets either a value or nothing.
      val userImage = AppPrefs.getTickledUserImage(activityContext)?.ifEmpty { null }

      childDataModel.userImage = userImage
      childDataModel.kidId = lastKidId.toLong()

      // kidId is first copied from lastKidId and then replaced with -1 for any tracker type other
      // than "baby". For example, lastKidId 7 with another type sends kidId -1, but the kid
      // details below are still filled in because 7 > 0.
      if (AppPrefs.getTrackerType(activityContext) != "baby") {
        childDataModel.kidId = -1
      }

      if (lastKidId > 0) {
        // getKidInfo may return null, in which case the safe calls leave the name, gender, userId
        // and dob fields null.
        val kidEntity = KidsRepository().getKidInfo(lastKidId)

        childDataModel.firstName = kidEntity?.name
        childDataModel.lastName = ""
        childDataModel.gender = kidEntity?.gender
        childDataModel.userId = kidEntity?.userId?.toLong()
        childDataModel.userImage = userImage
        childDataModel.dob = kidEntity?.dob
        childDataModel.accessToken = "Bearer " + AppPrefs.getAuthCode(activityContext)
      }

      with(AnalyticsHub.newEvent().setEventName("open")) {
        val propertyVal = when (page) {
          "/trackers/feeding" -> "Feeding Tracker"
          "/trackers/sleep" -> "Sleep Tracker"
          "/trackers/poop" -> "Diaper Tracker"
          "/trackers" -> "Tracker Landing Screen"
          else -> {
            null
          }
        }

        // The event is sent only when there is an entrance and the page is one of the four known
        // routes. For example, "/trackers/sleep" with entrance "home" sends tracker_type "Sleep
        // Tracker", while a null entrance sends nothing.
        if (entrance != null && propertyVal != null) {
          val properties = HashMap<String, String>(2).apply {
            this["entrance"] = entrance
            this["tracker_type"] = propertyVal
          }

          withProperties(properties)
            .setFirebaseEnabled(true)
            .send()
        }
      }

      val languageSymbol = AppPrefs.getTickledUserLanguage(activityContext)
      val countrySymbol = AppPrefs.getTickledUserCountry(activityContext)

      // The locale is changed only when a country is stored, and the language is passed on even if
      // it is null.
      countrySymbol?.let {
        flutterHandlerApi.changeLocale(languageSymbol, it) { }
      }

      // The activity is started inside the navigateTo reply, so Dart has already received the
      // route before the screen is shown. The class is named by string rather than by a class
      // reference.
      flutterHandlerApi.navigateTo(page, childDataModel) {
        var intent = Intent().setClassName(
          activityContext.packageName,
          "com.velvovan.flutter.FlutterActivity"
        )
        // Only the two warning routes get a transparent background, FLAG_ACTIVITY_NEW_TASK and no
        // animation. They are opened with the application context from the handler below, and
        // starting an activity from a non-Activity context needs NEW_TASK. Other pages add no
        // flags, so callers must pass an Activity context.
        if (page == "/trackers/feeding/warning_time_duration" || page == "/trackers/sleep/warning_time_duration")
          intent = intent.putExtra(
            "background_mode",
            "transparent"
          ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        activityContext.startActivity(intent)
      }
    }
  }

  class HostCommunicationApiHandler(private val applicationContext: Context) :
    CommunicationApi.HostCommunicationApi {

    override fun checkDeepLinkFromFlutter(deepLink: String) {
      // The cast requires the application context to be a CoreApp, otherwise it throws
      // ClassCastException.
      val coreApp = applicationContext as CoreApp

      // The branches are checked in order and the first match wins. The shop prefix must start the
      // link, while the other prefixes only need to appear somewhere in it, so a link containing
      // several of them goes to the earliest branch.
      if (deepLink
          .startsWith(applicationContext.getString(R.string.shop_path_prefix))
      ) {
        try {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
          intent.setClassName(
            (applicationContext as CoreApp).packageName,
            "com.dallenia.shop.ui.ShopActivity"
          )
          intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
          )
          applicationContext.startActivity(intent)
        } catch (e: Exception) {
          Logger.error("FlutterUtilsImpl", "ShopActivity not found", e)
        }
      } else if (deepLink.contains(applicationContext.getString(R.string.cm_kid_add_path_prefix))) {
        applicationContext.startActivity(
          coreApp.getIntent(31)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
      } else if (deepLink.contains(applicationContext.getString(R.string.cm_tracker_path_prefix))) {
        applicationContext.startActivity(
          coreApp.getIntent(38)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
      } else if (deepLink
          .contains(applicationContext.getString(R.string.articles_path_prefix))
      ) {
        applicationContext.startActivity(
          coreApp.getIntent(40)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
      } else if (deepLink
          .contains(applicationContext.getString(R.string.media_path_prefix))
      ) {
        applicationContext.startActivity(
          coreApp.getIntent(41)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
      } else if (deepLink
          .contains(applicationContext.getString(R.string.cm_poll_path_prefix))
      ) {
        applicationContext.startActivity(
          coreApp.getIntent(24)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
      } else {
        // Links that match no prefix are passed to DeepLinkHelper as a new-task VIEW-less intent
        // carrying the parsed URI.
        val intent = Intent().apply {
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          data = Uri.parse(deepLink)
        }
        DeepLinkHelper
          .handleDeepLinkWithFlags(coreApp.applicationContext, intent)
      }
    }

    override fun addFlutterAnalytics(nativeAnlayticsModel: CommunicationApi.NativeAnalyticsModel) {
      var eventBuilder =
        AnalyticsHub.newEvent().setEventName(nativeAnlayticsModel.eventName)
      // Parameters are optional, and without them the event is sent with its name only.
      nativeAnlayticsModel.parameters?.let {
        eventBuilder = eventBuilder.withProperties(it)
      }

      // A null isNetcore counts as false. When it is true, the event goes to Netcore only and
      // Firebase is disabled for it.
      if (nativeAnlayticsModel.isNetcore ?: false) {
        eventBuilder.setNetcoreEnabled(true).setFirebaseEnabled(false).send()
      } else {
        eventBuilder.setFirebaseEnabled(true).send()
      }
    }

    override fun trackIosInAppNotificationMoEngageEventsForInAppNotifications(event: String) {
      TODO("Not yet implemented")
    }

    override fun addDMPAnalytics(params: MutableList<CommunicationApi.DMPDataModel>) {
      // DMP events from Flutter are not forwarded.
    }

    override fun push(route: String, topicModelFLutter: CommunicationApi.TopicModelFlutter) {
      val coreApp = applicationContext as CoreApp
      val group = Topic(
        topicModelFLutter.topicId?.toInt(),
        topicModelFLutter.topicName,
        topicModelFLutter.topicImageUrl
      )

      // Nothing is launched when topicId is null. The question prefix is checked before the topic
      // prefix, and a route matching neither is ignored.
      group.id?.let {
        if (route.contains(applicationContext.getString(R.string.cm_question_path_prefix))) {
          applicationContext.startActivity(
            coreApp.getIntent(9).putExtra(
              "selected_topic",
              group
            )
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          )
        } else if (route.contains(applicationContext.getString(R.string.cm_topic_path_prefix))) {
          applicationContext.startActivity(
            coreApp.getIntent(47).putExtra(
              "groupId",
              group.id.toString()
            )
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          )
        }
      }
    }

    override fun feedingTimeDurationWarning() {
      // The call goes through Flutter.getFlutterUtils() rather than through this instance, and it
      // does nothing when that returns null.
      Flutter.getFlutterUtils()?.openFlutterPage(
        applicationContext,
        "/trackers/feeding/warning_time_duration",
        null
      )
    }

    override fun sleepTimeDurationWarning() {
      Flutter.getFlutterUtils()?.openFlutterPage(
        applicationContext,
        "/trackers/sleep/warning_time_duration",
        null
      )
    }
  }
}
