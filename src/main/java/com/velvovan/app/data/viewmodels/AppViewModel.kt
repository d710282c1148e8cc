/*
 * Holds app-wide state for screens: it loads remote app config, home-screen tools and menu tools,
 * handles sign-out cleanup and language-change resets, and forwards data-sharing calls. Each
 * loader launches a coroutine, mostly on Dispatchers.IO, calls AppRepository or
 * DataSharingRepository, and posts the outcome to a MutableLiveData that UI code observes.
 * fetchAppConfigData is the hub: a successful config response drives writes to AppPrefs and
 * AppConfigManager and may start follow-up wheel, sticker, frame and data-sharing fetches before
 * the result is posted. Failures either reach observers as a Failure value or are only logged,
 * depending on the exception handler attached to each call.
 */
package com.velvovan.app.data.viewmodels

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attribution.AttributionTrackerManager
import app.config.AppConfigManager
import app.crashlytics.Logger
import app.engine.database.tools.MenuToolsEntity
import app.network.MoshiFactory
import app.repository.AppRepository
import app.resources2.AppPrefs
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.ConsumableEvent
import app.ui.TrackerHelper
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.fenrero.dtos.AppConfigResponse
import com.dallenia.community.data.dtos.HomeScreenToolsResponse
import app.core.base.CoreApp
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.Rewards
import datasharing.DataSharingRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Application serves as the context for prefs, Google sign-in and repository calls;
 * clearAppData also casts its applicationContext to CoreApp, so that cast throws
 * ClassCastException unless the app's Application class is a CoreApp.
 */
class AppViewModel(val context: Application, private val appRepository: AppRepository) : AndroidViewModel(context) {

    /**
     * Constructed directly here, so each AppViewModel gets a new DataSharingRepository instance
     * rather than one passed in from outside.
     */
    private val dataSharingRepository = DataSharingRepository()

    /**
     * Receives Success, ApiError or Failure from fetchAppConfigData, and Failure from
     * AppConfigExceptionHandler when that coroutine throws.
     */
    val appConfigLiveData = MutableLiveData<ApiResult<Response<AppConfigResponse>>>()
    /**
     * Filled by fetchToolsAndFiltersFromAPI with the repository's result, or with Failure by
     * ToolsExceptionHandler.
     */
    val homeScreenToolsLiveData = MutableLiveData<ApiResult<Response<HomeScreenToolsResponse>>>()

    val menuToolsLiveData = MutableLiveData<ConsumableEvent<List<MenuToolsEntity>>>()


    /**
     * Kotlin's default lazy is synchronized, so the manager is created once, on the first
     * getCredentialManager call, even if several threads ask at the same moment.
     */
    private val credentialManagerLazy: Lazy<CredentialManager> = lazy {
        CredentialManager.create(context)
    }

    fun getCredentialManager(): CredentialManager {
        return credentialManagerLazy.value
    }

    /**
     * Attached to the tools coroutine so an uncaught exception there becomes a Failure in
     * homeScreenToolsLiveData and observers still receive a result.
     */
    private class ToolsExceptionHandler(key: CoroutineContext.Key<*>, val model: AppViewModel) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.homeScreenToolsLiveData.postValue(
                Failure(
                    exception
                )
            )
        }
    }

    /**
     * An exception thrown anywhere in the fetchAppConfigData block, including the prefs and
     * repository writes after a Success, is posted here as Failure; the sticker and frame
     * coroutines it launches carry their own handlers.
     */
    private class AppConfigExceptionHandler(key: CoroutineContext.Key<*>, val model: AppViewModel) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.appConfigLiveData.postValue(Failure(exception))
        }
    }

    /**
     * This handler and the three below only log a warning; their coroutines post nothing, so a
     * failure leaves no trace beyond the log.
     */
    private class PrivaRioFramesExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.warn("AppViewModel", "Exception in fetchPrivaRioFrames: $exception")
        }
    }

    private class UpdateDataSharingExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.warn("AppViewModel", "Exception in updateDataSharingState: $exception")
        }
    }

    private class DataSharingExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.warn("AppViewModel", "Exception in fetchDataSharingInfo: $exception")
        }
    }

    private class PrivaRioStickersExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.warn("AppViewModel", "Exception in fetchPrivaRioStickers: $exception")
        }
    }

    /**
     * Signs out of Facebook and Google, drops the tokens held on CoreApp, and wipes prefs, the
     * shop cart prefs file and the local database. The credential clear and the database clear run
     * in coroutines, so they may finish after this method returns, while the pref wipes are
     * already done.
     */
    fun clearAppData() {
        LoginManager.getInstance().logOut()
        (context.applicationContext as CoreApp).authToken = null
        (context.applicationContext as CoreApp).deviceToken = null

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .build()
        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(context, gso)
        mGoogleSignInClient.signOut()
        // A failure while clearing credential state is logged and swallowed, so the rest of the
        // sign-out goes ahead.
        viewModelScope.launch {
            try {
                val credentialManager = getCredentialManager()
                val clearRequest = ClearCredentialStateRequest()
                credentialManager.clearCredentialState(clearRequest)
            } catch (e: Exception) {
                Logger.error(
                    "AppViewModel",
                    e.message
                )
            }
        }
        AppPrefs.clearPreferences(context)
        val sharedPreferences = context.getSharedPreferences("shop_cart_prefs", Context.MODE_PRIVATE)
        // apply() empties the in-memory prefs at once and writes to disk in the background.
        sharedPreferences.edit().clear().apply() // Clears all stored preferences
        clearLocalDatabase()
    }

    /**
     * Uses a standalone IO scope rather than viewModelScope, so the clear is not cancelled when
     * the ViewModel is cleared; callers get no signal when it finishes.
     */
    fun clearLocalDatabase() {
        CoroutineScope(Dispatchers.IO).launch {
            appRepository.clearLocalDatabase()
        }
    }

    /**
     * The result is posted from the IO thread with postValue, which delivers it to observers on
     * the main thread.
     */
    fun fetchToolsAndFiltersFromAPI(context: Context, type: String) {
        viewModelScope.launch(Dispatchers.IO + ToolsExceptionHandler(
            CoroutineExceptionHandler.Key,
            this
        )) {
            homeScreenToolsLiveData.postValue(appRepository.fetchToolsAndFiltersFromAPI(context, type))
        }
    }

    fun fetchAppConfigData() {
        viewModelScope.launch(Dispatchers.IO + AppConfigExceptionHandler(
            CoroutineExceptionHandler.Key,
            this
        )) {
            val deviceId = AppPrefs.getInstallationId(context)
            // The installation id read from prefs is sent with the config request.
            val result = appRepository.getAppConfig(deviceId)
            when (result) {
                is Success -> {
                    // A Success with a null response ends the coroutine here, so nothing is posted
                    // and observers keep their previous value.
                    var response = result.value.response ?: return@launch
                    // When updateWheelVersion returns true, the wheel data is fetched inside this
                    // same coroutine, before the rest of the config is applied.
                    if (AppConfigManager.updateWheelVersion(
                            context,
                            response.wheelVersion
                        )
                    ) appRepository.fetchWheelData()
                    AppConfigManager.updateBadgeCount(
                        context,
                        result.value.notificationCount
                    )
                    AppConfigManager.saveBadgeCount(
                        context,
                        result.value.vipNotificationCount
                    )

                    // Sticker and frame fetches are launched as separate coroutines, so they run
                    // alongside the rest of this block and their failures are only logged, never
                    // posted to appConfigLiveData.
                    val stickerEmojiVersion = response.stickerVersion
                    if (AppConfigManager.isStickerEmojiVersionChanged(context, stickerEmojiVersion))
                        fetchPrivaRioStickers(stickerEmojiVersion)
                    val framesVersion = response.privaRioStickerVersion
                    if (AppConfigManager.isGroupStickerFrameVersionChanged(context, framesVersion))
                        fetchPrivaRioFrames(framesVersion)

                    // Update tracker info if present in the response
                    response.trackerInfo?.let {
                        TrackerHelper.applyTrackerInfo(context, it)
                        appRepository.insertKids(it.kids)
                    }

                    // The info is reset and fetched again when the server reports -1, when the
                    // local flag is still -1, or when no data is stored. For example, server
                    // isEnabled 1 with a local flag of -1 stores 1, clears the data and starts
                    // fetchDataSharingInfo; with a local flag of 1 and data present nothing
                    // happens, even if the server sends 0.
                    val dataSharingStatus = response.dataSharing
                    if (dataSharingStatus != null) {
                        if (dataSharingStatus.isEnabled == -1 || AppPrefs.getDataSharingEnabled(context) == -1 || TextUtils.isEmpty(AppPrefs.getDataSharingData(context))) {
                            AppPrefs.setDataSharingEnabled(context, dataSharingStatus.isEnabled)
                            AppPrefs.setDataSharingData(context, "")
                            fetchDataSharingInfo(context)
                        }
                    }

                    // The whole toolsUpdate, null included, is saved before the per-tool image
                    // strings are written below.
                    AppConfigManager.saveToolsUpdate(context, response.toolsUpdate)
                    // Update image strings of the tools
                    val toolsUpdate = response.toolsUpdate
                    if (toolsUpdate != null) {
                        val tools = toolsUpdate.tools
                        if (tools != null && tools.isNotEmpty()) {
                            // Only tools with a non-null type and a non-empty imageString are
                            // written; of three tools where one lacks a type and one has an empty
                            // string, just one updateTools call is made.
                            for (tool in tools) {
                                val toolType = tool.type
                                if (toolType != null) {
                                    val imageString = tool.imageString
                                    if (imageString != null && !TextUtils.isEmpty(imageString)) {
                                        appRepository.updateTools(toolType, imageString)
                                    }
                                }
                            }
                        }
                    }

                    AppConfigManager.updateCommunityFilter(context, response.communityFilter)
                    AppConfigManager.saveContestCount(context, response.newContest)

                    // Rewards are saved only when rewardUpdate is present.
                    response.rewardUpdate?.let { saveRewards(it) }
                    AppConfigManager.appUpdate = response.appUpdate
                    AppConfigManager.promoBanners = response.promotionalBanner

                    AppConfigManager.saveAdminRole(context, response.userInfo?.adminRole)
                    AppConfigManager.saveAccountType(context, response.userInfo?.accountType)

                    // Posted last, so by the time observers see Success the writes made in this
                    // coroutine are done; the separately launched sticker, frame and data-sharing
                    // fetches may still be running.
                    appConfigLiveData.postValue(Success(result.value))
                }
                is ApiError -> {
                     // ApiError and Failure are re-wrapped with the same error and passed on
                     // unchanged.
                     appConfigLiveData.postValue(ApiError(result.error))
                }
                is Failure -> {
                    appConfigLiveData.postValue(Failure(result.error))
                }
            }
        }
    }

    /**
     * Takes an Application separately from the ViewModel's own; fetchAppConfigData passes its
     * context here.
     */
    fun fetchDataSharingInfo(application: Application) {
        viewModelScope.launch(Dispatchers.IO + DataSharingExceptionHandler(CoroutineExceptionHandler.Key)) {
            dataSharingRepository.fetchDataSharingInfo(application)
        }
    }

    /**
     * No exception handler is attached, so a failure in getMenuTools is not turned into a posted
     * value.
     */
    fun fetchMoreTools() {
        viewModelScope.launch(Dispatchers.IO) {
            menuToolsLiveData.postValue(ConsumableEvent(appRepository.getMenuTools()))
        }
    }

    /**
     * Called only from fetchAppConfigData, when isGroupStickerFrameVersionChanged returns true for
     * the response's version.
     */
    private fun fetchPrivaRioFrames(framesVersion: Int) {
        viewModelScope.launch(Dispatchers.IO + PrivaRioFramesExceptionHandler(CoroutineExceptionHandler.Key)) {
            appRepository.fetchPrivaRioFrames(
                context,
                framesVersion
            )
        }
    }

    /**
     * Called only from fetchAppConfigData, when isStickerEmojiVersionChanged returns true for the
     * response's sticker version.
     */
    private fun fetchPrivaRioStickers(stickersVersion: Int) {
        viewModelScope.launch(Dispatchers.IO + PrivaRioStickersExceptionHandler(CoroutineExceptionHandler.Key)) {
            appRepository.fetchPrivaRioStickers(context, stickersVersion)
        }
    }

    /**
     * Serializes only the rewards part of the update to JSON with the shared Moshi instance and
     * stores that string in prefs.
     */
    fun saveRewards(rewardUpdate: RewardUpdate) {
        val rewards = MoshiFactory.getMoshi().adapter(Rewards::class.java).toJson(rewardUpdate.rewards)
        AppPrefs.setTickledRewards(context, rewards)
    }

    /**
     * The completion callback is empty, so the outcome of trackAttribution is not used here.
     */
    fun trackReferrerForAttributionDataCollection(){
        viewModelScope.launch {
            AttributionTrackerManager(context).trackAttribution {
            }
        }
    }

    /**
     * Resets cached versions to 0, sets the changed flags to true, and returns data sharing to -1
     * with empty data, which makes the next fetchAppConfigData re-fetch data-sharing info whenever
     * the response carries dataSharing. clearLocalDatabase starts its own coroutine, so these
     * writes do not wait for the database clear.
     */
    fun saveStateOnLanguageChange() {
        CoroutineScope(Dispatchers.IO).launch {
            clearLocalDatabase() // Clear local database
            AppPrefs.setTickledStickerVersion(context, 0) // Reset sticker version
            AppPrefs.setPbStickerVersion(context, 0) // Reset PrivaRio sticker version
            AppPrefs.setTickledUserInfo(context, "") // Clear user info
            AppPrefs.setTickledUserDashboardInfo(context, "") // Clear user dashboard info
            AppPrefs.setArticleTabs(context, "") // Clear article tabs
            AppPrefs.setArticleTabSelected(context, -1) // Clear selected tab index
            AppPrefs.setToolsVersionChanged(context, true) // Mark tools version as changed
            AppPrefs.setCommunityFilterVersion(context, 0) // Reset community filter version
            AppPrefs.setCommunityFilterVersionChanged(context, true) // Mark community filter version as changed
            AppPrefs.setDataSharingEnabled(context, -1) // Reset data sharing state
            AppPrefs.setDataSharingData(context, "") // Clear stored data sharing data
        }
    }

    /**
     * The state value is passed through unchanged to the repository; failures are only logged.
     */
    fun updateDataSharingState(state: Int) {
        viewModelScope.launch(Dispatchers.IO + UpdateDataSharingExceptionHandler(CoroutineExceptionHandler.Key)) {
            dataSharingRepository.updateDataSharingState(context, state)
        }
    }

    companion object

}
