/*
 * Exposes tracker form, kid-profile and healing-mode requests to the UI by handing each call to
 * one TrackerRepository and returning the repository's LiveData of ApiResult unchanged. The
 * repository is built once, at construction, from the Retrofit instance RetrofitFactory supplies,
 * and every method goes through it. Callers observe the returned LiveData. The optional
 * TrackerProfileListener is only passed through to the repository.
 */
package app.tracker

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.dallenia.dynamicform.data.models.FormStepData
import com.dallenia.dynamicform.data.models.FormSteps
import com.dallenia.trackerx.data.models.AddKidResponse
import com.dallenia.trackerx.data.models.HealingModeLeaveResponse
import com.dallenia.trackerx.data.models.HealingModeUpdateResponse
import com.dallenia.trackerx.data.models.HealingOnBoardingSaveResponse
import com.dallenia.trackerx.data.models.HealingPhysicalSymptomResponse
import com.dallenia.trackerx.data.models.ParentTownChildInfoList
import com.dallenia.trackerx.data.models.ShareExperienceFeedbackResponse
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.Response

import app.network.RetrofitFactory
import app.resources2.TrackerProfileListener
import result.ApiResult

import java.util.HashMap

class TrackerViewModel(val context: Application) : AndroidViewModel(context) {
    /**
     * This is public and mutable. Assigning another repository redirects every later call from
     * this view model, while LiveData already returned stays tied to the repository that created
     * it.
     */
    var repository = TrackerRepository(RetrofitFactory.getRetrofit())

    fun getFormStepsForKid(
        kidId: String,
        isBabyBorn: Boolean?
    ): LiveData<ApiResult<List<FormStepData>>> {
        // isBabyBorn may be null and is passed on as is, so the handling of an unknown birth state
        // is left to getAddKidFormFields.
        return repository.getAddKidFormFields(kidId, isBabyBorn)
    }

    fun fetchFormStepsFromUrl(url: String): LiveData<ApiResult<FormSteps>> {
        return repository.getHealingFeedbackForm(url)
    }

    fun fetchDefaultFormSteps(): LiveData<ApiResult<Response<FormSteps>>> {
        return repository.getHealingOnboarding(context)
    }
    fun addKid(
        map: HashMap<String, String>,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<Response<AddKidResponse>>> {
        return repository.addChild2(map, context.applicationContext, trackerProfileChangeListener)
    }

    fun updateKid(
        map: HashMap<String, String>,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<Response<AddKidResponse>>> {
        // Delegates to addChildByDob, not to updateChild, which only updateParentTownChildInfo
        // calls; choose the view model method by the repository call it makes.
        return repository.addChildByDob(map, context.applicationContext, trackerProfileChangeListener)
    }
    fun fetchParentTownChildInfo(
        map: HashMap<String, String>,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<ParentTownChildInfo?>> {
        // Delegates to the repository's removeChild2. The result type wraps a nullable
        // ParentTownChildInfo, so observers must allow for a null payload inside the ApiResult.
        return repository.removeChild2(map, context.applicationContext, trackerProfileChangeListener)
    }
    fun updateParentTownChildInfo(
        map: HashMap<String, String>,
        isDOBChanged: Boolean,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<Response<ParentTownChildInfoList>>> {
        // isDOBChanged is forwarded unchanged, together with the field map and the application
        // context.
        return repository.updateChild(map, isDOBChanged, context.applicationContext, trackerProfileChangeListener)
    }

    fun fetchHealingPhysicalSymptoms(type: String): LiveData<ApiResult<HealingPhysicalSymptomResponse>> {
        return repository.getHealingPhysicalSymptom(type)
    }

    fun leaveHealingMode(trackerProfileChangeListener: TrackerProfileListener?): LiveData<ApiResult<HealingModeLeaveResponse>> {
        return repository.leaveHealingMode2(context, trackerProfileChangeListener)
    }

    fun saveHealingOnBoarding(
        params: HashMap<String, String>,
        trackerProfileChangeListener: TrackerProfileListener?
    ): LiveData<ApiResult<Response<HealingOnBoardingSaveResponse>>> {
        return repository.saveOnboardingAnswers(params, context, trackerProfileChangeListener)
    }

    fun shareExperienceFeedback(
        url: String,
        map: HashMap<String, String>
    ): LiveData<ApiResult<Response<ShareExperienceFeedbackResponse>>> {

        // No context or listener is passed here; the url and map go to shareFeedback as given.
        return repository.shareFeedback(url, map)
    }

    fun updateHealingMode(lossDate: String): LiveData<ApiResult<Response<HealingModeUpdateResponse>>> {
        return  repository.updateHealingLossDate2(lossDate)
    }
}
