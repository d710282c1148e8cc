/*
 * Drives one screen of a three-step onboarding flow, chosen by step: 0 asks about pregnancy and a
 * due date, 1 asks about trying to conceive, and 2 counts kids and takes the youngest's birth
 * date. The init block fills the labels and icon for the step, and the static binding adapters
 * wire up the buttons and the circular view. The yes/no handlers and the date pickers fill answer,
 * kidsCount, dateText and selectedDateMillis. next then checks that state, builds a string map,
 * logs analytics, calls hostModel and sends the map to the repository in viewModelScope. Only step
 * 2 reports back through listener, and the circle's gradient is applied once, after the view has
 * been laid out.
 */
package onboarding

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenia.onboarding.data.dtos.OnboardingChildrenResponse
import com.dallenia.onboarding.ui.custom.OnBoardingStepCircularView
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.resources4.OnboardingAnalytics
import core.R
import app.resources2.CountryRepository
import app.ui.DateUtils
import app.duedate2.DueDateDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.remoteconfig.ContactDetailConfig
import app.onboarding.baby.OnboardingRepository

open class OnBoardingStepViewModel(val context: Context, val step: Int):
    ViewModel(),
    DueDateDialogFragment.OnDateSelectedListener
{

    // Turns picked dates into yyyy-MM-dd strings for the request map; Locale.US keeps the digits
    // in ASCII whatever the device locale is.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    var titleText: String = ""
        private set
    var subtitleText: String = ""
        private set
    var hintText: String = ""
        private set
    var nextLabel: String = ""
        private set
    var yesLabel: String = ""
        private set
    var noLabel: String = ""
        private set
    // Starts at -1 and only step 2's init sets it to 0; onYes and onNo then keep it between 0 and
    // 10.
    val kidsCount = ObservableInt(-1)
    // Visible after a "no" on step 0, and on step 2 while kidsCount is above zero; every other
    // path sets it invisible.
    val buttonVisibility = ObservableInt(View.INVISIBLE)
    // Made visible together with buttonVisibility when step 0 gets answer 1.
    private val secondVisibility = ObservableInt(View.INVISIBLE)
    val dateText = ObservableField("")
    // -1 means no choice yet, and next then only shakes the buttons. On step 0, onYes gives 0 and
    // onNo gives 1. On step 1, onYes gives 0. Step 2 starts at 0, so next goes ahead there without
    // a yes/no choice.
    var answer : Int = -1
        private set
    // Stays -1L until a date picker callback stores the epoch millis of the picked day; next reads
    // it back to add dueDate or smallestDob.
    var selectedDateMillis = -1L
        private set
    val repository: OnboardingRepository = OnboardingRepository(context)
    var iconRes: Int = 0
        private set
    // Filled only from the registerChildren response, and while it is non-null step 2 routes to
    // action 8.
    private var leadgenUrl : String? = null
    // Set by bindCircle through attachCircularView; configureCircle reads it back through
    // model.circularView.
    private var circularView: OnBoardingStepCircularView? = null
    // yesButton and noButton are captured in bindButtonStyle and are only used for the shake in
    // next.
    var yesButton: Button? = null
    var noButton: Button? = null
    var listener: OnStepListener? = null
    var hostModel: GenderSelectionViewModel? = null
        private set

    companion object{

        /**
         * Static so that data binding can call it as an adapter; it loads the iconRes chosen in
         * init, using the image view's own theme.
         */
        @JvmStatic
        fun bindImage(imageView: AppCompatImageView, model: OnBoardingStepViewModel) {
            val ctx = imageView.context
            imageView.setImageDrawable(
                androidx.core.content.res.ResourcesCompat.getDrawable(
                    ctx.resources,
                    model.iconRes,
                    ctx.theme
                )
            )
        }
        @JvmStatic
        fun bindCircle(view: OnBoardingStepCircularView, model: OnBoardingStepViewModel) {
            with(model) {
                attachCircularView(view, model)
            }
        }
        /**
         * Sorts the button by id: btn_onboard_yes goes to yesButton and any other id goes to
         * noButton. Steps 0 and 1 get a ripple background. Step 2 gets a square button of the 48
         * margin dimension with the kids tint, a headline text style and white text. Any other
         * step is left unstyled.
         */
        @JvmStatic
        fun bindButtonStyle(button: Button, model: OnBoardingStepViewModel) {
            with(model) {
                if (button.id == R.id.btn_onboard_yes) {
                    yesButton = button
                } else {
                    noButton = button
                }
                when (step) {
                    0, 1 -> {
                        button.background = ContextCompat.getDrawable(
                            button.context,
                            R.drawable.ripple_button_onboarding
                        )
                    }
                    2 -> {
                        var size = R.dimen.activity_vertical_margin_48

                        button.layoutParams.height =
                            button.context.resources.getDimensionPixelSize(size)
                        button.layoutParams.width =
                            button.context.resources.getDimensionPixelSize(size)

                        ViewCompat.setBackgroundTintList(
                            button,
                            ContextCompat.getColorStateList(
                                button.context,
                                R.color.on_boarding_kids_start
                            )
                        )
                        // The single-argument setTextAppearance exists only from API 23 (M), so
                        // older devices use the overload that takes a Context.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            button.setTextAppearance(R.style.Headline4_SemiBold)
                        } else {
                            button.setTextAppearance(button.context, R.style.Headline4_SemiBold)
                        }
                        button.setTextColor(
                            ContextCompat.getColor(
                                button.context,
                                R.color.white
                            )
                        )
                    }
                }
            }
        }
        /**
         * Enables and activates the button, then tints it by step. Step 0 uses the pregnant end
         * colour, while steps 1 and 2 use the start colour of their palettes. Any other step keeps
         * its current tint.
         */
        @JvmStatic
        fun enableButtonStyle(button: Button, model: OnBoardingStepViewModel) {
            with(model) {
                button.isEnabled = true
                button.isActivated = true
                when (step) {
                    0 -> {
                        ViewCompat.setBackgroundTintList(
                            button,
                            ContextCompat.getColorStateList(
                                button.context,
                                R.color.on_boarding_pregnant_end
                            )
                        )
                    }
                    1 -> {
                        ViewCompat.setBackgroundTintList(
                            button,
                            ContextCompat.getColorStateList(
                                button.context,
                                R.color.on_boarding_conceive_start
                            )
                        )
                    }
                    2 -> {
                        ViewCompat.setBackgroundTintList(
                            button,
                            ContextCompat.getColorStateList(
                                button.context,
                                R.color.on_boarding_kids_start
                            )
                        )
                    }
                }
            }
        }

    }

    // Step 1 sets no subtitle, hint or date text, so those keep their empty defaults. Step 2
    // reuses the yes and no labels as "-" and "+", and its handlers treat them as decrement and
    // increment.
    init {
       when(step){
            0 -> {
                titleText = context.getString(R.string.onboarding_exp1_label_are_you_pregnant)
                subtitleText = context.getString(R.string.onboarding_label_baby_expected_on)
                nextLabel = context.getString(R.string.community_btn_next)
                yesLabel = context.getString(R.string.community_yes)
                noLabel = context.getString(R.string.community_no)
                buttonVisibility.set(View.INVISIBLE)
                hintText = context.getString(R.string.onboarding_hint_enter_due_date)
                iconRes = R.drawable.ic_on_1
                dateText.set("")
            }
            1 -> {
                titleText = context.getString(R.string.onboarding_conceive)
                nextLabel = context.getString(R.string.community_btn_next)
                yesLabel = context.getString(R.string.community_yes)
                noLabel = context.getString(R.string.community_no)
                iconRes = R.drawable.ic_on_2
        }
            2 -> {
                titleText = context.getString(R.string.onboarding_exp1_kids)
                subtitleText = context.getString(R.string.onboarding_exp1_add_younger_kid_dob_title)
                nextLabel = context.getString(R.string.contest_lbl_done)
                yesLabel = "-"
                noLabel = "+"
                answer = 0
                dateText.set("")
                buttonVisibility.set(View.INVISIBLE)
                kidsCount.set(0)
                hintText = context.getString(R.string.community_edit_profile_hint_enter_birth_date)
                iconRes = R.drawable.ic_on_3
            }
        }
    }

    // Validates the step's state and builds a map of strings for the request. It logs the step as
    // complete and then registers the map asynchronously. An early return on a failed check skips
    // the map, the analytics and the repository call.
    open fun next(view: View){
        // No choice has been made yet, so both buttons shake and nothing is recorded or sent.
        if (answer == -1){
            //start shake animation for yes or no button
            yesButton?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
            noButton?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
        } else {
            var map = HashMap<String, String>()
            when(step){
                0 -> {
                    when(answer){
                        // Answer 0 (onYes) hands over to hostModel.selectConceive. Answer 1 (onNo)
                        // needs a due date first, then calls selectKid.
                        0 -> {
                            hostModel?.selectConceive(view.context)
                        }
                        1 -> {
                            if(TextUtils.isEmpty(dateText.get())){
                                Toast.makeText(context, context.getString(R.string.onboarding_hint_enter_due_date), Toast.LENGTH_SHORT).show();
                                // Returns before the map is sent, so nothing is registered until
                                // the user picks a date.
                                return
                            } else{
                                hostModel?.selectKid(view.context)
                            }
                        }
                    }
                    // Stores the raw answer, so onYes gives "0" and onNo gives "1".
                    map.put("isPregnant", answer.toString())
                    if (selectedDateMillis.toInt() != -1) {
                        val dueDate = dateFormat.format(Date(selectedDateMillis))
                        map["dueDate"] = dueDate
                    }
                    // "female" is sent only when the host and its switch exist and the switch is
                    // checked; a null host or a null switch sends "male".
                    if(hostModel?.genderSwitch?.isChecked==true){
                        map["gender"] = "female"
                    }
                    else{
                        map["gender"] = "male"
                    }
                    OnboardingAnalytics.logStepComplete("Pregnancy details")
                }
                1 -> {
                    hostModel?.selectKid(view.context)
                    map.put("isTryingConceive", answer.toString())
                    OnboardingAnalytics.logOnboardingStep(view.context, "trying to conceive ")
                    OnboardingAnalytics.logStepComplete("Trying to conceive")
                }
                2 -> {
                    // A birth date is needed only when at least one kid is counted. For example,
                    // kidsCount 2 with an empty dateText shows a toast and returns, while
                    // kidsCount 0 with no date goes through with kids "0".
                    if (kidsCount.get() > 0 && TextUtils.isEmpty(dateText.get())) {
                        Toast.makeText(context, context.getString(R.string.onboarding_exp1_kid_dob), Toast.LENGTH_SHORT).show();
                        return
                    }
                    else{
                        map.put("kids", kidsCount.get().toString())
                        if (selectedDateMillis.toInt() != -1) {
                            val lastDob = dateFormat.format(Date(selectedDateMillis))
                            map["smallestDob"] = lastDob
                        }
                    }
                    OnboardingAnalytics.logStepComplete("Kids Detail")
                }
            }

            // Launched after the hostModel calls above, so those calls never wait for the
            // repository request to finish.
            viewModelScope.launch {
                when (step) {
                    0 -> repository.registerExpecting(map)
                    1 -> repository.registerConceive(map)
                    // only the kids step moves on to the next screen from here
                    2 -> {
                        // The response is cast to OnboardingChildrenResponse, and leadgenUrl is
                        // only overwritten when the response carries a campaign URL.
                        val response = repository.registerChildren(map)
                        (response?.response as OnboardingChildrenResponse?)?.let {
                            it.leadgenCampaign?.url?.let {
                                leadgenUrl = it
                            }
                        }
                        // Priority order: a lead-gen URL sends action 8 with that URL. Otherwise a
                        // contact-detail country for the default country code sends 9, and every
                        // other case sends 2.
                        if (leadgenUrl != null) {
                            listener?.onStepAction(
                                8,
                                leadgenUrl
                            )
                        } else if (ContactDetailConfig.isContactDetailCountry(CountryRepository.resolveDefaultCountryCode(context))
                        ) {
                            listener?.onStepAction(9)
                        } else {
                            listener?.onStepAction(2)
                        }
                    }
                }
            }
        }
    }

    // Steps 0 and 1 record answer 0 and go straight on through next. Any other step adds a kid,
    // capped at 10, so a count of 10 stays 10, and then refreshes the button visibility.
    fun onYes(view: View){
        when(step){
            0 -> {
                answer = 0
                buttonVisibility.set(View.INVISIBLE)
                next(view)
            }
            1 -> {
                answer = 0
                buttonVisibility.set(View.INVISIBLE)
                next(view)
            }
            else -> {
                if (kidsCount.get() < 10) {
                    kidsCount.set(kidsCount.get() + 1)
                }
                updateKidsVisibility()
            }
        }
    }

    // On step 0 it opens the due-date dialog and sets answer 1 but does not call next, so the user
    // goes on with the next button once a date is picked. Step 1 calls hostModel.selectKid
    // directly and sets no answer. Any other step removes a kid, with a floor of 0.
    fun onNo(view: View){
        when(step){
            0 -> {
                showDueDatePicker(view)
                answer = 1
                buttonVisibility.set(View.VISIBLE)
                secondVisibility.set(View.VISIBLE)
            }
            1 -> {
                hostModel?.selectKid(view.context)
                buttonVisibility.set(View.INVISIBLE)
            }
            else -> {
                if (kidsCount.get() > 0) {
                    kidsCount.set(kidsCount.get() - 1)
                }
                // updateKidsVisibility runs right after this and sets the button visible again
                // while the count is still above zero.
                buttonVisibility.set(View.INVISIBLE)
                updateKidsVisibility()
            }
        }
    }

    // Lets the host react to an action code plus optional data. In this class only step 2 of next
    // calls it, with 8, 9 or 2.
    interface OnStepListener{

        fun onStepAction(stepIdentifier:Int, data: String? = null)
    }

    // Builds a gradient from (0,0) to (width, width/factor). For example, width 300 and factor 2
    // end it at (300,150), and CLAMP repeats the edge colours beyond that. The same colours also
    // go to the host's circular view paint, sized from that view or 1 when the view is absent, and
    // that view is then redrawn.
    fun applyGradient(paintCircle: Paint, width: Float, factor: Float, colors: IntArray){
        val shader = LinearGradient(
            0F,
            0F,
            width,
            width / factor,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        paintCircle.shader = shader

        var paint = hostModel?.circularView?.paintCircle
        if (paint != null) {
            val linearGradient = LinearGradient(
                0F,
                0F,
                hostModel?.circularView?.let { it.width.toFloat() } ?: 1F,
                hostModel?.circularView?.let { it.width / it.factor } ?: 1F,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
            paint.shader = linearGradient
        }

        hostModel?.circularView?.invalidate()
    }

    // Waits until the circle has been laid out, so that its width is real and not zero, before
    // applying the gradient.
    class LayoutListener(private val view: OnBoardingStepCircularView, private val paint: Paint?, private val model: OnBoardingStepViewModel, private val colors: IntArray) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first so that the gradient is applied only on the first layout pass
            // and not on every later one.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            paint?.let {
                model.applyGradient(it, view.width.toFloat(), view.factor, colors)
            }
            view.invalidate()
        }
    }

    // Step 0 opens the due-date dialog. Other steps open a spinner picker for a birth date that
    // defaults to today and has today as its maximum, so a future date cannot be picked.
    fun onDateClick(view: View){
        val context = view.context
        val calendar = Calendar.getInstance()

        if (step == 0) {
            showDueDatePicker(view)
        }else{
            val startYear = calendar[Calendar.YEAR]
            val startMonth = calendar[Calendar.MONTH]
            val startDay = calendar[Calendar.DAY_OF_MONTH]

            calendar.set(Calendar.YEAR, startYear - 12)
            SpinnerDatePickerDialogBuilder()
                .context(context)
                .callback { _, year, monthOfYear, dayOfMonth ->
                    val pickedDate = Calendar.getInstance()
                    pickedDate.set(Calendar.YEAR, year)
                    pickedDate.set(Calendar.MONTH, monthOfYear)
                    pickedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    dateText.set(
                        DateUtils.formatDayMonthYear(
                        dayOfMonth,
                        monthOfYear,
                        year
                    ))
                    // next formats this value as smallestDob when the kids step is submitted.
                    selectedDateMillis = pickedDate.timeInMillis
                }
                .spinnerTheme(R.style.NumberPickerStyle)
                .dialogTheme(R.style.NumberPickerDialogStyle)
                .showTitle(true)
                .showDaySpinner(true)
                .defaultDate(startYear, startMonth, startDay)
                .maxDate(startYear, startMonth, startDay)
                .build()
                .show()
        }

    }

    // Ties the done button to the kid count: it is shown for a count of 1 or more and hidden for
    // 0.
    fun updateKidsVisibility(){
        if(kidsCount.get() > 0){
            buttonVisibility.set(View.VISIBLE)
        } else{
            buttonVisibility.set(View.INVISIBLE)
        }
    }

    fun setOnBoardingModel(mOnBoardingModel: GenderSelectionViewModel?) {
        hostModel = mOnBoardingModel
    }

    // Called by DueDateDialogFragment once showDueDatePicker has registered this model. Month goes
    // straight into Calendar.MONTH, so it is treated as zero-based just as DateUtils receives it.
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        dateText.set(DateUtils.formatDayMonthYear(day, month, year))
        selectedDateMillis = calendar.timeInMillis
    }

    // The view's context must be a FragmentActivity, because the dialog is shown through its
    // supportFragmentManager under the tag "due-date".
    fun showDueDatePicker(view: View) {
        val context = view.context as FragmentActivity
        val dialog = DueDateDialogFragment.newInstance()
        dialog.show(context.supportFragmentManager, "due-date")
        dialog.setListener(this)
    }

    // Stores the bound view before configuring it, because configureCircle reads the view back
    // from the model and not from a parameter.
    private fun attachCircularView(view: OnBoardingStepCircularView, model: OnBoardingStepViewModel){
        circularView = view
        configureCircle(model, step)
    }

    // Chooses three gradient colours and a light fill colour by identifier, using the circle's
    // context. When the circle is null, colors stays empty and no listener is added. An identifier
    // outside 0 to 2 leaves colors empty and the light colour unchanged.
    fun configureCircle(model: OnBoardingStepViewModel, identifier: Int) {
        val circle = model.circularView
        val paint = circle?.paintCircle
        var colors = IntArray(0)

        when (identifier) {
            0 -> {
                circle?.context?.let { context ->
                    colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.on_boarding_pregnant_start),
                        ContextCompat.getColor(context, R.color.on_boarding_pregnant_middle),
                        ContextCompat.getColor(context, R.color.on_boarding_pregnant_end)
                    )
                    circle.paintCircleLight.color = ContextCompat.getColor(context,R.color.on_boarding_pregnant_light)
                }
            }
            1 -> {
                circle?.context?.let { context ->

                    colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.on_boarding_conceive_start),
                        ContextCompat.getColor(context,R.color.on_boarding_conceive_middle),
                        ContextCompat.getColor(context,R.color.on_boarding_conceive_end)
                    )
                    circle.paintCircleLight.color = ContextCompat.getColor(context,R.color.on_boarding_conceive_light)
                }
            }
            2 -> {
                circle?.context?.let { context ->
                    colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.on_boarding_kids_start),
                        ContextCompat.getColor(context,R.color.on_boarding_kids_middle),
                        ContextCompat.getColor(context,R.color.on_boarding_kids_end)
                    )
                    circle.paintCircleLight.color = ContextCompat.getColor(context,R.color.on_boarding_kids_light)
                }
            }
        }

        // Defers applyGradient to the first layout pass, when the circle's width is known.
        circle?.viewTreeObserver?.addOnGlobalLayoutListener(
            LayoutListener(
                circle,
                paint,
                model,
                colors
            )
        )
    }

}
