/*
 * Loads side-menu data on the IO dispatcher: menu tools, the user dashboard, stored kids and the
 * result of a user update. Each result is posted into its own LiveData wrapped in a
 * ConsumableEvent. All loads share one exception handler that only logs, so after a failure the
 * matching LiveData is left unchanged. Language switching runs synchronously against the given
 * activity instead.
 */
package app.community.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.crashlytics.Logger
import app.engine.database.tools.MenuToolsEntity
import app.engine.database.tracker.KidsEntity
import app.resources2.AppPrefs
import app.ui.ConsumableEvent

import analytics.userprops.UserPropertiesLogger

import app.tracker.KidsRepository

import community.repository.PostRepository
import community.repository.ProfileRepository

import com.dallenia.profile.data.dtos.DashBoardResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import result.ApiResult

class SideMenuViewModel : ViewModel() {

    /**
     *  Live data for tracker
     */
    val kids = MutableLiveData<ConsumableEvent<List<KidsEntity>>>()
    val menuTools = MutableLiveData<ConsumableEvent<List<MenuToolsEntity>>>()
    val parentTownUser =
        MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownUser>>>>()
    val dashboard = MutableLiveData<ConsumableEvent<ApiResult<Response<DashBoardResponse>>>>()

    /**
     *  Repository for interacting with database
     */
    private val kidsRepository: KidsRepository = KidsRepository()
    private val userRepository: ProfileRepository = ProfileRepository()
    private val menuToolsRepository: PostRepository = PostRepository()

    /**
     *  View Model function to Handle exception
     */
    private val profileExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.logException("SideMenuViewModel", "Exception in SideMenuViewModel", exception)
    }

    companion object

    fun fetchToolsForHomeScreen() {
        // postValue is used because this runs off the main thread.
        viewModelScope.launch(Dispatchers.IO + profileExceptionHandler) {
            menuTools.postValue(ConsumableEvent(menuToolsRepository.getMenuTools()))
        }
    }

    /**
     *  Fetch user dash board data
     */
    fun getUserDashBoarData(context: Context) {
        viewModelScope.launch(Dispatchers.IO + profileExceptionHandler) {
            // The context is passed through to the repository. Both success and error come back
            // inside the ApiResult and are posted alike.
            dashboard.postValue(ConsumableEvent(userRepository.getUserDashBoardData(context)))
        }
    }

    /**
     *  Load Kids data from database
     */
    fun loadKids() {
        viewModelScope.launch(Dispatchers.IO + profileExceptionHandler) {
            val kidsData = kidsRepository.fetchKids()
            kids.postValue(ConsumableEvent(kidsData))
        }
    }

    /**
     * Change language if needed
     */
    fun changeLanguageIfNeeded(activity: Activity, parentTownUser: ParentTownUser) {
        /**
         * change language if needed
         */
        val langCode: String? = parentTownUser.langCode
        val preLangCode = AppPrefs.getTickledUserLanguage(activity)
        // Switches only when langCode is non-empty and differs from the stored code, ignoring
        // case. For example, "EN" against a stored "en" does nothing, and a null or empty langCode
        // does nothing.
        if (!TextUtils.isEmpty(langCode) && !langCode.equals(preLangCode, ignoreCase = true)) {
            AppPrefs.setTickledUserLanguage(activity, langCode)
            UserPropertiesLogger.setUserLanguage(langCode)
            val intent = Intent()
            intent.action = "change_lang"
            // setPackage limits the "change_lang" broadcast to receivers in this app's own
            // package.
            intent.setPackage(activity.getPackageName())
            activity.sendBroadcast(intent)
            // The activity is finished after the broadcast, so callers should not use it once a
            // switch has happened.
            activity.finish()
        }
    }

    /**
     *  Function is used to update user data
     */
    fun updateUserData(postData: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO + profileExceptionHandler) {
            // The repository's ApiResult is posted whether it holds success or an error.
            parentTownUser.postValue(ConsumableEvent(userRepository.updateUserData(postData)))
        }
    }
}
