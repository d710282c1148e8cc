/*
 * Backs the settings screen by loading, caching and saving the user's settings, logging the user
 * out and fetching data-sharing info, and reports each outcome to the UI only through LiveData
 * holding ConsumableEvent wrappers. Each network action checks connectivity first, then shows
 * progress, then observes a repository LiveData whose ApiResult is split into Success, ApiError
 * and Failure branches that hide progress, toast and log. The cached settingsModule is filled by
 * fetchSettings and is the only source updateSettings reads, so settings must be loaded before
 * they can be saved.
 */
package settings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrero.datasharing.data.models.DataSharingResponse
import com.dallenia.settings.SettingsRepository
import com.dallenia.settings.data.backend_entities.SettingsModuleResponse
import com.dallenia.utils.ProgressBarHandler
import com.dallenia.utils.ToastHandler
import com.dallenia.utils.network.Response
import app.crashlytics.Logger
import datasharing.DataSharingRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.res5.MenuClickTracker
import app.res5.StringIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.AppGuideFlags
import app.ui.ConsumableEvent
import app.ui.NetworkUtils

class SettingsActivityViewModel : ViewModel() {
    /**
     * Filled from an IO-dispatcher coroutine with the whole ApiResult, so observers get the raw
     * outcome and decide themselves how to show errors.
     */
    val dataSharingLiveData = MutableLiveData<ConsumableEvent<ApiResult<Response<DataSharingResponse>>>>()

    /**
     * Assigned in init, so in the code shown every safe call on it reaches the repository.
     */
    private var settingsRepository: SettingsRepository? = null
    val progressLiveData: MutableLiveData<ConsumableEvent<ProgressBarHandler>> = MutableLiveData()

    val toastLiveData: MutableLiveData<ConsumableEvent<ToastHandler>> = MutableLiveData()
    /**
     * Cache shared by fetchSettings and updateSettings; updateSettings sends whatever this object
     * holds when it is called, so any change to its settings before that call is what gets saved.
     */
    var settingsModule: SettingsModuleResponse? = null
    val settingsModuleLiveData: MutableLiveData<ConsumableEvent<SettingsModuleResponse>> = MutableLiveData()
    val logoutLiveData: MutableLiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    private val values = HashMap<String, String>()

    init {
        values.clear()
        settingsRepository = SettingsRepository(RetrofitFactory.getRetrofit())
    }
    /**
     * Fetch DataSharingInfo from the repository
     */
    fun fetchDataSharingInfo(context: Context) {
        // Exceptions from the launched block are only logged here, so if the repository throws,
        // nothing is posted to dataSharingLiveData.
        val handler = CoroutineExceptionHandler { _, exception ->
            Logger.debug("SettingsActivityViewMod", "Exception in fetchDataSharingInfo: $exception")
        }
        viewModelScope.launch(Dispatchers.IO + handler) {
            // Runs off the main thread, so the value is posted
            dataSharingLiveData.postValue(ConsumableEvent(DataSharingRepository().fetchDataSharingInfo(context)))
        }
    }

    /**
     * Cache-first: once a fetch has succeeded, later calls re-emit the stored module and make no
     * network call.
     */
    fun fetchSettings(context: Context) {
        if (settingsModule != null) {
            // The cached module is emitted without showing progress or checking connectivity.
            settingsModuleLiveData?.value = ConsumableEvent(settingsModule!!)
        } else {
            // Connectivity is checked before progress is shown, so an offline call shows the toast
            // and returns without turning the spinner on.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                toastLiveData?.value = ConsumableEvent(ToastHandler(
                    context.getString(StringIds.recycler_internet_msg),
                    1
                ))
                return
            }
            progressLiveData?.value = ConsumableEvent(ProgressBarHandler(true))
            // Every result branch first hides the spinner that was shown just above.
            settingsRepository?.fetchSettings()?.observeForever { result ->
                progressLiveData?.value = ConsumableEvent(ProgressBarHandler(false))
                when (result) {
                    is Success -> {
                        // Storing the response here is what makes the next fetchSettings call use
                        // the cache and gives updateSettings data to send.
                        settingsModule = result.data.response
                        settingsModuleLiveData?.value = ConsumableEvent(settingsModule!!)
                    }
                    is ApiError -> {
                        // A toast appears only when the server sent a message; otherwise the fixed
                        // text is only logged and the user sees nothing.
                        val errorMessage = if (result.response != null && result.response?.message != null) {
                            val msg = result.response?.message
                            msg?.let {
                                toastLiveData?.value = ConsumableEvent(ToastHandler(it, 2))
                            }
                            msg
                        } else {
                            "Error while fetching settings"
                        }
                        val exception = Exception("Settings fetch Error :$errorMessage")
                        Logger.error(
                            "SettingsActivityViewMod",
                            errorMessage,
                            exception
                        )
                    }
                    is Failure -> {
                        // Network or parsing failures get a generic toast, while the exception
                        // text goes only to the log.
                        Logger.error(
                            "SettingsActivityViewMod",
                            "Error while fetching settings :${result.exception?.toString()}",
                            result.exception
                        )
                        toastLiveData?.value = ConsumableEvent(ToastHandler(
                            context.getString(StringIds.recycler_something_went_wrong),
                            2
                        ))
                    }

                }
            }
        }

    }

    /**
     * Picks a server logout call by credential: the stored refresh token first, then the FCM
     * registration id, else a local-only logout.
     */
    fun logout(context: Context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            toastLiveData?.value = ConsumableEvent(ToastHandler(
                context.getString(StringIds.recycler_internet_msg),
                1
            ))
            return
        }
        val refreshToken = AppPrefs.getAuthRefreshToken(context)
        val fcmRegistrationId = AppPrefs.getFcmRegistrationId(context)
        progressLiveData?.value = ConsumableEvent(ProgressBarHandler(true))
        when {
            // Example: refresh token "abc" with any FCM id uses the refresh-token call; an empty
            // or null token with FCM id "xyz" uses the FCM call.
            !refreshToken.isNullOrEmpty() ->
                settingsRepository?.logoutWithRefreshToken(refreshToken)?.observeForever { result ->
                    onLogoutResult(context, result)
                }

            !fcmRegistrationId.isNullOrEmpty() ->
                settingsRepository?.logout(fcmRegistrationId)?.observeForever { result ->
                    onLogoutResult(context, result)
                }

            else -> {
                // With no credential stored, the spinner is hidden and an error toast shown, yet
                // logoutLiveData still emits true, so the UI proceeds with logout.
                progressLiveData?.value = ConsumableEvent(ProgressBarHandler(false))
                MenuClickTracker.onLogoutClicked()
                toastLiveData?.value = ConsumableEvent(ToastHandler(
                    context.getString(StringIds.recycler_something_went_wrong),
                    2
                ))
                logoutLiveData?.value = ConsumableEvent(true)
            }
        }
    }

    /**
     * In every branch the click is tracked and logoutLiveData emits true, so the user is logged
     * out locally even when the server call fails; only Success resets AppGuideFlags.
     */
    private fun onLogoutResult(context: Context, result: ApiResult<Response<Any>>) {
        progressLiveData?.value = ConsumableEvent(ProgressBarHandler(false))
        // Assigned and read only in the ApiError branch, which satisfies definite assignment for
        // this val.
        val errorMessage: String
        when (result) {
            is Success -> {
                MenuClickTracker.onLogoutClicked()
                result.data.message?.let {
                    toastLiveData?.value = ConsumableEvent(ToastHandler(it, 3))
                }
                logoutLiveData?.value = ConsumableEvent(true)
                // Runs after logoutLiveData has been set, and only on a successful server logout.
                AppGuideFlags.reset(context)
            }
            is ApiError -> {
                MenuClickTracker.onLogoutClicked()
                errorMessage = if (result.response != null && result.response?.message != null) {
                    result.response?.message?.let {
                        toastLiveData?.value = ConsumableEvent(ToastHandler(it, 2))
                    }
                    // Non-null here because the condition above already checked the message.
                    result.response?.message!!
                } else {
                    "Error while Logout"
                }
                logoutLiveData?.value = ConsumableEvent(true)
                val exception = Exception("settings Logout Error :$errorMessage")
                Logger.error(
                    "SettingsActivityViewMod",
                    errorMessage,
                    exception
                )
            }
            is Failure -> {
                MenuClickTracker.onLogoutClicked()
                Logger.error(
                    "SettingsActivityViewMod",
                    "Settings Logout Failure :${result.exception?.toString()}",
                    result.exception
                )

                toastLiveData?.value = ConsumableEvent(ToastHandler(
                    context.getString(StringIds.recycler_something_went_wrong),
                    2
                ))
                logoutLiveData?.value = ConsumableEvent(true)
            }
        }
    }

    /**
     * Flattens every group of the cached settings into one key-to-value map and sends it as a
     * single update.
     */
    fun updateSettings(context: Context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            toastLiveData?.value = ConsumableEvent(ToastHandler(
                context.getString(StringIds.recycler_internet_msg),
                1
            ))
            return
        }

        val payload = HashMap<String, String>()
        // This return happens after the connectivity check but before the spinner, so with nothing
        // cached the call silently does nothing when online.
        if (settingsModule?.settings == null) return

        // Example: groups [{a=1}, {b=0, c=null}] give payload {a=1, b=0}; entries with a null key
        // or value are skipped, and a repeated key keeps the last value seen.
        settingsModule?.settings?.forEach { moduleSettings ->
            moduleSettings.settings.forEach { setting ->
                if (setting.key != null && setting.value != null)
                    payload[setting.key!!] = setting.value!!
            }
        }

        progressLiveData?.value = ConsumableEvent(ProgressBarHandler(true))

        settingsRepository?.updateSettings(payload)?.observeForever { result ->
            progressLiveData?.value = ConsumableEvent(ProgressBarHandler(false))
            when (result) {
                is Success -> {
                    result.data.message?.let {
                        toastLiveData?.value = ConsumableEvent(ToastHandler(it, 3))
                    }
                    // The local flag is taken from the payload that was sent, not from the
                    // response, so the Success path expects "setting_data_sharing" to be present
                    // with an integer string.
                    AppPrefs.setDataSharingEnabled(
                        context,
                        payload["setting_data_sharing"]!!.toInt()
                    )
                }
                is ApiError -> {
                    // Same rule as in fetchSettings: a toast appears only when the server gave a
                    // message, and the log gets either that message or the fixed fallback text.
                    val resultError = if (result.response != null && result.response?.message != null) {
                        val message = result.response?.message
                        message?.let {
                            toastLiveData?.value = ConsumableEvent(ToastHandler(it, 2))
                        }
                        message
                    } else {
                        "Error while updating settings"
                    }

                    Logger.error(
                        "SettingsActivityViewMod",
                        resultError,
                        Exception("Settings Update Error :$resultError")
                    )
                }
                is Failure -> {
                    Logger.error(
                        "SettingsActivityViewMod",
                        "Failure while updating settings :${result.exception?.toString()}",
                        result.exception
                    )
                    toastLiveData?.value = ConsumableEvent(ToastHandler(
                        context.getString(StringIds.recycler_something_went_wrong),
                        2
                    ))
                }
            }
        }
    }

    /**
     * Disposes the repository before the base cleanup once the ViewModel is no longer used.
     */
    override fun onCleared() {
        settingsRepository?.dispose()
        super.onCleared()
    }
}
