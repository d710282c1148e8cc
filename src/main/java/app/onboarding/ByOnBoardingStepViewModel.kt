/*
 * Runs one onboarding question step: next() checks that an answer was picked, checks the step's
 * fields, records the choice with the host model and AppPrefs, and fills a string map that
 * callTAPUpdateBabyInfo sends to the repository picked by step. On step 2 it also creates or
 * updates the baby through BabyRepository on an IO thread. The step reads back the pregnancy
 * answer and due date that step 0 saved in prefs. showLoading stays true until that request ends,
 * and both success and failure move on through navigateNext. onCleared disposes any pending
 * request.
 */
package app.onboarding

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.onboarding.baby.BabyRepository
import app.resources2.AppPrefs
import app.resources4.AnimationIds
import app.resources4.OnboardingAnalytics
import app.resources4.OnboardingStrings
import app.util.ErrorMessages
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.launch
import onboarding.OnBoardingStepViewModel

class ByOnBoardingStepViewModel(mContext: Context, identifier: Int) :
    OnBoardingStepViewModel(mContext, identifier) {

    /**
     * Set to true just before the step 2 baby request and back to false in both its success and
     * error callbacks.
     */
    val showLoading = MutableLiveData<Boolean>()

    /**
     * Holds the step 2 request subscriptions so onCleared can dispose of them.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun next(view: View) {
        // An answer of -1 means no choice yet, so both buttons shake and nothing is saved or sent.
        if (this.answer == -1) {
            if (this.yesButton != null) {
                this.yesButton!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        context2,
                        AnimationIds.shake
                    )
                )
            }
            if (this.noButton != null) {
                this.noButton!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        context2,
                        AnimationIds.shake
                    )
                )
            }
        } else {

            val hashMap: HashMap<String, String> = HashMap()
            val ctx: Context = view.context
            if (this.step != 0) {
                if (this.step != 1) {
                    if (this.step == 2) {
                        // With at least one kid but no date text, the step stops here, so neither
                        // the map nor the baby request is sent.
                        if (this.kidsCount.get() > 0 && TextUtils.isEmpty(this.dateText.get())) {
                            // The 0 passed here is the value of Toast.LENGTH_SHORT.
                            Toast.makeText(
                                this.context2,
                                this.context2.getString(OnboardingStrings.onboarding_exp1_kid_dob),
                                0
                            ).show()
                            return
                        }
                        hashMap.put("kids", this.kidsCount.get().toString() + "")
                        // The smallest date of birth is added only when a date was picked, so a
                        // map with no date still has the kids count.
                        if (this.selectedDateMillis.toInt() != -1) {
                            val dueDate: String = this.dateFormat.format(Date(this.selectedDateMillis))
                            hashMap.put("smallestDob", dueDate)
                        }
                        OnboardingAnalytics.logOnboardingStep(ctx, "kids")
                    }
                } else {
                    this.hostModel?.selectKid(ctx)
                    hashMap.put("isTryingConceive", this.answer.toString() + "")
                    OnboardingAnalytics.logOnboardingStep(ctx, "trying to conceive ")
                }
            } else {
                if (this.answer == 0) {
                    this.hostModel?.selectConceive(ctx)
                } else if (this.answer == 1) {

                    // A pregnant answer with no due date text returns early, before anything is
                    // written to AppPrefs.
                    if (TextUtils.isEmpty(dateText.get())) {
                        Toast.makeText(
                            context2, context2.getString(OnboardingStrings.onboarding_hint_enter_due_date), Toast.LENGTH_SHORT).show()
                        return
                    }
                    this.hostModel?.selectKid(ctx)
                }

                AppPrefs.setStepParamIsPregnant(this.context2, this.answer)
                // The saved due date is reset first, so a date left from an earlier run does not
                // survive when no date is picked now.
                AppPrefs.setStepParamDueDate(this.context2, -1)
                hashMap.put("isPregnant", this.answer.toString() + "")

                if (this.selectedDateMillis.toInt() != -1) {
                    AppPrefs.setStepParamDueDate(this.context2, this.selectedDateMillis)
                    val dueDate: String = this.dateFormat.format(Date(this.selectedDateMillis))
                    hashMap.put("dueDate", dueDate)
                }

                // The switch being checked maps to "female" and otherwise to "male", so a missing
                // host model also gives "male".
                if (this.hostModel?.genderSwitch?.isChecked == true) {
                    hashMap.put("gender", "female")
                } else {
                    hashMap.put("gender", "male")
                }
                OnboardingAnalytics.logOnboardingStep(ctx, "pregnancy")
            }
            if (this.step == 2) {
                if (isStaging()) {
                    Toast.makeText(context2, "Call api sample 1.0", Toast.LENGTH_SHORT).show()
                }
                var dueDate: String = ""
                // Reads the due date that step 0 saved, not this step's picked date, which step 2
                // uses as the smallest date of birth.
                val savedDueDate = AppPrefs.getStepParamDueDate(this.context2)
                if (savedDueDate.toInt() != -1) {
                    dueDate = this.dateFormat.format(Date(savedDueDate))
                }
                // 0 when the switch is checked, 1 otherwise
                var gender = 1
                if (this.hostModel?.genderSwitch?.isChecked == true) {
                    gender = 0
                }
                var isFirstTime = 0

                // isFirstTime is 1 only when the saved pregnancy answer is 1 and there are no
                // kids: for example answer 1 with 0 kids gives 1, and answer 1 with 2 kids gives
                // 0.
                if (AppPrefs.getStepParamIsPregnant(this.context2) == 1 && this.kidsCount.get() == 0) {
                    isFirstTime = 1
                }
                showLoading.setValue(true)
                // A stored id of -1 means no baby record yet, so the code below creates one; any
                // other id updates that record.
                val beYeuBabyId = AppPrefs.getPreferences(this.context2).getInt("BEYEU_BABY_ID", -1)

                if (isStaging()) {
                    Toast.makeText(context2, dueDate + " gender: " + gender + " firstTime " +isFirstTime + " ", Toast.LENGTH_SHORT).show()

                }
                val request = if (beYeuBabyId == -1) {
                    BabyRepository.instance.createBaby(
                        AppPrefs.getUserFullName(this.context2), "", "", dueDate, gender, isFirstTime
                    )
                } else {
                    BabyRepository.instance.updateBaby(
                        beYeuBabyId, AppPrefs.getUserFullName(this.context2), "", "", dueDate, gender,
                        isFirstTime
                    )
                }

                // The work runs on the IO scheduler and the results come back on the main thread,
                // because LiveData.setValue must be called on the main thread.
                disposables.add(request.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        {
                            showLoading.setValue(false)
                            navigateNext()
                        },
                        { throwable ->
                            showLoading.setValue(false)
                            val message = if (isStaging()) {
                                ErrorMessages.messageOf(
                                    throwable
                                )
                            } else
                                context2.getString(OnboardingStrings.tapcore_err_something_went_wrong)
                            Toast.makeText(context2, message, Toast.LENGTH_SHORT).show()
                            // It navigates even on failure, so the onboarding flow goes on when
                            // the baby save fails.
                            navigateNext()
                        }))

            }
            // Every step sends its map: 0 the pregnancy, 1 trying to conceive, 2 the kids.
            callTAPUpdateBabyInfo(hashMap)
        }
    }

    override fun onCleared() {
        // Disposing first stops a late request from touching showLoading or the listener after the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    // Debug toasts are only shown when the build flavor is a staging one
    fun isStaging(): Boolean {
        return "sampleproduction".contains("staging")
    }

    fun callTAPUpdateBabyInfo(
        parameters: HashMap<String, String>) {
        val scope = viewModelScope
        // The launch is tied to viewModelScope, so it is cancelled with the ViewModel, and a step
        // outside 0 to 2 sends nothing.
        scope.launch {
            when (step) {
                0 -> repository.registerExpecting(map = parameters)
                1 -> repository.registerConceive(map = parameters)
                2 -> repository.registerChildren(map = parameters)
            }

        }
        if (isStaging())
            Toast.makeText(context2, "Call TAP api", Toast.LENGTH_SHORT).show()
    }

    fun navigateNext() {
        // With no listener set, the call does nothing.
        if (this.listener != null) {
            this.listener?.onNext(2)
        }
    }
}
