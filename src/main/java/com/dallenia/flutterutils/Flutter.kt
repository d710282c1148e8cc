/*
 * Loads the on-demand Flutter module's provider by reflection, keeps one FlutterUtils from it, and
 * opens Flutter pages for tracker keys. loadDynamicFlutterModule must run first, because it stores
 * the application context that getFlutterUtils passes to the engine. It also marks the status
 * INSTALLED when the split install already lists "flutter". openTrackerType then fetches the utils
 * and rechecks installed modules while the status is UNINITIALIZED or INSTALLING. It then maps the
 * key to a route and opens it, or shows an error toast.
 */
package com.dallenia.flutterutils

import android.content.Context
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import app.crashlytics.Logger
import app.ui.ToastHelper

object Flutter {

    const val toolsEntrance = "Tools"
    const val deepLinkEntrance = "Deep Link"

    private var flutterModuleProvider: FlutterUtils.Provider? = null
    var flutterModuleAccessible = false
    var flutterInitialized = false
    var flutterInstallStatus: FlutterInstallStatus
    private var flutterUtils: FlutterUtils? = null
    /**
     * Set only by loadDynamicFlutterModule; getFlutterUtils reads it, and reading a lateinit field
     * before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var applicationContext: Context

    /**
     * Runs on first access to the object, so the reflective lookup happens here once and is
     * retried by getFlutterUtils only while flutterUtils stays null.
     */
    init {
        flutterModuleProvider = getFlutterModuleProvider()
        flutterUtils = flutterModuleProvider?.get(dependencies = null)
        flutterInstallStatus = FlutterInstallStatus.UNINITIALIZED
    }

    private fun getFlutterModuleProvider(): FlutterUtils.Provider? {
        var provider: FlutterUtils.Provider? = null
        try {
            // Set before the lookup; both catch branches reset it to false.
            flutterModuleAccessible = true
            // objectInstance returns the singleton when the provider is a Kotlin object and null
            // otherwise, in which case the no-arg constructor is made accessible and invoked.
            provider = Class.forName(PROVIDER_CLASS).kotlin.objectInstance as FlutterUtils.Provider?
                ?: Class.forName(PROVIDER_CLASS).kotlin.java
                    .getDeclaredConstructor()
                    .apply { isAccessible = true }
                    .newInstance() as FlutterUtils.Provider
        } catch (e: ClassNotFoundException) {
            flutterModuleAccessible = false
            Logger.error("Flutter", "Flutter module is not installed. Unable to access on demand module class $PROVIDER_CLASS")
        } catch (e: Exception) {
            flutterModuleAccessible = false
            e.printStackTrace()
            Logger.error("Flutter", "Exception encountered while installing Flutter module  ${e}")
        }
        return provider
    }

    /**
     * Queries the Play split install manager; when "flutter" is listed it also initializes the
     * engine through getFlutterUtils, otherwise the status becomes ERROR.
     */
    private fun updateFlutterInstallStatus(applicationContext: Context){
        flutterInstallStatus = if (SplitInstallManagerFactory.create(applicationContext).installedModules
                .contains("flutter")) {
            getFlutterUtils()?.let { it.initializeFlutterEngine(applicationContext) }
            FlutterInstallStatus.INSTALLED
        } else {
            FlutterInstallStatus.ERROR
        }
    }

    fun getFlutterUtils(): FlutterUtils?{
        if (flutterUtils == null)
        {
            flutterModuleProvider = getFlutterModuleProvider()
            flutterUtils = flutterModuleProvider?.get(dependencies = null)
        }
        // The first call with a non-null flutterUtils starts the engine and later calls skip it;
        // while flutterUtils is null the flag stays false and the next call tries again.
        if (!flutterInitialized){
            Logger.info("Flutter.kt", "Initializing flutter engine for the first time")
            flutterUtils?.let {
                it.initializeFlutterEngine(applicationContext)
                flutterInitialized = true
            }
        }
        return flutterUtils
    }

    fun loadDynamicFlutterModule(mainContext: Context) {
        applicationContext = mainContext
        val manager = SplitInstallManagerFactory.create(mainContext)
        if (manager.installedModules.contains("flutter")) {
            flutterInstallStatus = FlutterInstallStatus.INSTALLED
        }

    }

    /*
        Open correct flutter page for each tracker, showing an error toast if a problem occurs
    */
    fun openTrackerType(trackerTypeKey: String, context: Context, entrance: String) {
        val flutterUtils = getFlutterUtils()
        // Display error if flutter has problem getting module
        if (flutterInstallStatus == FlutterInstallStatus.ERROR || flutterUtils == null){
            ToastHelper.showToast(context, context.getString(R.string.recycler_something_went_wrong), 2)
        }
        else{
            // Only these two states trigger a fresh check, so an INSTALLED status is not
            // re-verified here.
            if (flutterInstallStatus == FlutterInstallStatus.INSTALLING || flutterInstallStatus == FlutterInstallStatus.UNINITIALIZED)
                updateFlutterInstallStatus(context.applicationContext)


            //Check if installation was successful
            if (flutterInstallStatus == FlutterInstallStatus.ERROR)
                ToastHelper.showToast(context, context.getString(R.string.recycler_something_went_wrong), 2)
            else{
                // The listed /trackers routes pass through unchanged, while tool keys are
                // translated, e.g. "diaper_tool_tracker" becomes "/trackers/poop".
                val route = when(trackerTypeKey) {
                    "/trackers/sleep",
                    "/trackers/feeding/save",
                    "/trackers/sleep/save",
                    "/trackers/feeding/switch_timer",
                    "/trackers/feeding/breast",
                    "/trackers/sleep_from_notification",
                    "/trackers/breast_feed_from_notification" -> trackerTypeKey
                    "diaper_tool_tracker" -> "/trackers/poop"
                    "sleep_tool_tracker" -> "/trackers/sleep"
                    "feed_tool_tracker" -> "/trackers/feeding"
                    "babycare_tool_tracker" -> "/trackers"
                    else -> null
                }
                // Unknown tracker keys open nothing
                if (route != null)
                    flutterUtils.openFlutterPage(context, route, entrance)
            }
        }
    }
}
