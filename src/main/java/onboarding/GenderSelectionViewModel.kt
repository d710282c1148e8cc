/*
 * Backs an onboarding step where a switch toggles between two gendered subtitle texts and two
 * actions report the next step to a listener. The binding adapters hand the view-model its
 * circular view and switch, and the switch then drives the observable subtitle through
 * onCheckedChanged. setup should run before the select methods, because until then the listener is
 * null and they change the title without reporting a step. loadFromJson fills the URL fragment
 * lists that containsUrl and containsFinishUrl match against.
 */
package onboarding

import android.content.Context
import android.widget.CompoundButton
import android.widget.Switch
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.resources2.AppPrefs
import app.resources4.OnboardingStrings
import com.dallenia.onboarding.ui.custom.OnBoardingCircularView
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

class GenderSelectionViewModel : ViewModel(), CompoundButton.OnCheckedChangeListener {
    companion object {
        @JvmStatic
        fun bindCircularView(onBoardingCircularView: OnBoardingCircularView, model: GenderSelectionViewModel) {
            model.circularView = onBoardingCircularView
        }

        @JvmStatic
        fun bindSwitch(switchCompat: Switch, model: GenderSelectionViewModel) {
            model.genderSwitch = switchCompat
            // The listener is attached before the switch is checked, so a switch that starts
            // unchecked fires onCheckedChanged here and the female subtitle replaces the current
            // one.
            switchCompat.setOnCheckedChangeListener(model)
            switchCompat.isChecked = true
        }
    }

    var country: String? = null
        private set
    private var title = ObservableField<String>()
    var isConceiving = ObservableBoolean(true)
        private set
    /**
     * Views are kept through weak references so this view-model, which outlives them, does not
     * stop them being collected; the getters return null after that.
     */
    private var circularViewRef: WeakReference<OnBoardingCircularView>? = null
    var circularView: OnBoardingCircularView?
        get() = circularViewRef?.get()
        set(value) { circularViewRef = value?.let { WeakReference(it) } }
    private var genderSwitchRef: WeakReference<Switch>? = null
    var genderSwitch: Switch?
        get() = genderSwitchRef?.get()
        set(value) { genderSwitchRef = value?.let { WeakReference(it) } }
    var subtitle = ObservableField<String>("")
        private set
    private val isMale = ObservableBoolean(true)
    private var listener: StepListener? = null

    private val urls: MutableList<String> = ArrayList()
    private val finishUrls: MutableList<String> = ArrayList()
    var forceBrowser: Boolean = false
        private set

    fun setup(context: Context, onFragmentInteractionListener: StepListener?) {
        country = AppPrefs.getTickledUserCountry(context)
        listener = onFragmentInteractionListener
        title.set(context.getString(OnboardingStrings.onboarding_preg_title))
        subtitle.set(context.getString(OnboardingStrings.onboarding_boy))
    }

    fun containsUrl(url: String): Boolean {
        for (link in urls) {
            // Substring match: true when any stored fragment occurs anywhere in url, and false
            // when the list is empty.
            if (url.contains(link)) return true
        }
        return false
    }

    fun containsFinishUrl(url: String): Boolean {
        for (link in finishUrls) {
            if (url.contains(link)) return true
        }
        return false
    }

    fun loadFromJson(jsonObject: JSONObject) {
        urls.clear()
        finishUrls.clear()
        // A missing array yields an empty list, and blank entries are dropped because every url
        // contains an empty string and would otherwise always match.
        urls.addAll(jsonObject.optJSONArray("urls").parseNonBlankStrings())
        finishUrls.addAll(jsonObject.optJSONArray("finish_urls").parseNonBlankStrings())
        forceBrowser = jsonObject.optBoolean("force_browser", false)
    }

    fun launchBrowser(context: Context) {
        val uid = AppPrefs.getUserId(context)
        // Only passes the saved user id to setDoneLeadgen, and skips that call when no id is
        // stored.
        uid?.let {
            AppPrefs.setDoneLeadgen(context, it)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val context = buttonView.context
        // Checked means not male: isChecked true sets isMale false and picks the female subtitle.
        isMale.set(!isChecked)
        if (isMale.get()) {
            subtitle.set(context.getString(OnboardingStrings.onboarding_exp1_male))
        } else {
            subtitle.set(context.getString(OnboardingStrings.onboarding_exp1_female))
        }
    }

    fun selectConceive(context: Context) {
        title.set(context.getString(OnboardingStrings.onboarding_conceive_title))
        // Clears isConceiving before reporting step 1; selectKid reports step 2 and leaves the
        // flag as it is.
        isConceiving.set(false)
        listener?.onStepSelected(1)
    }

    fun selectKid(context: Context) {
        title.set(context.getString(OnboardingStrings.onboarding_kid_title))
        listener?.onStepSelected(2)
    }

    fun JSONArray?.parseNonBlankStrings(): List<String> {
        if (this == null) {
            return emptyList()
        }
        val values = (0 until length()).map { index -> optString(index) }
        return values.filter { value -> value.isNotBlank() }
    }

    public fun updateCountry(context: Context): Unit {
        country = AppPrefs.getTickledUserCountry(context)
    }

    interface StepListener {
        fun onStepSelected(stepIdentifier: Int)
    }
}
