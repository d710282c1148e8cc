/*
 * Keeps the observable title, message, button label, action type, button visibility and image that
 * a data-binding layout reads to draw an empty or error screen. A caller may register a
 * PlaceHolder or IconPlaceHolder, each made through its nested builder. It then calls updateState
 * with a code, which writes the fields for that code so the bound views refresh. For code 2 a
 * registered PlaceHolder takes precedence over an IconPlaceHolder, and with neither registered
 * nothing is written. The two binding adapters mark a button activated and enabled, and set an
 * image view's drawable from a resource id.
 */
package app.emptystate

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.google.android.material.button.MaterialButton
import app.resources7.DrawableIds
import app.resources7.StringIds

class EmptyStateViewModel : ViewModel() {

    /**
     * Last code passed to updateState; it is -1 until the first call, and it is updated even for
     * codes that match no branch.
     */
    var state: Int = -1
    /**
     * These are observable holders, so a binding layout re-reads each value when it is set; the
     * strings start empty and the button visible until updateState runs.
     */
    val titleText = ObservableField("")
    val messageText = ObservableField("")
    val buttonText = ObservableField("")
    val actionType = ObservableField("")
    val buttonVisibility = ObservableInt(View.VISIBLE)

    /**
     * Read only by updateState, for code 2.
     */
    private var iconPlaceHolder: IconPlaceHolder? = null
    private var placeHolder: PlaceHolder? = null

    /**
     * Starts on the no-internet drawable, so a bound image shows it before any state is applied.
     */
    val imageRes = ObservableInt(DrawableIds.ic_no_internet)

    companion object {

        @BindingAdapter("bindButton")
        @JvmStatic
        fun bindButton(button: MaterialButton?, model: EmptyStateViewModel?) {
            button?.isActivated = true
            button?.isEnabled = true
        }


        @BindingAdapter("bindImage")
        @JvmStatic
        fun bindImage(view: AppCompatImageView?, errorDrawable: Int) {
            // Takes a drawable resource id, such as the current imageRes value; a null view is
            // skipped.
            view?.setImageResource(errorDrawable)
        }
    }

    fun setIconPlaceHolder(noDataPlaceHolder: IconPlaceHolder) {
        iconPlaceHolder = noDataPlaceHolder
    }

    fun setPlaceHolder(noDataPlaceHolder: PlaceHolder) {
        placeHolder = noDataPlaceHolder
    }

    // States: 0 = no internet, 1 = something went wrong, 2 = custom placeholder, 4 = no content
    fun updateState(applicationContext: Context, state: Int) {
        // Stored before branching, so an unmatched code records the state but leaves every
        // displayed field unchanged.
        this@EmptyStateViewModel.state = state
        when (state) {

            1 -> {
                titleText.set(applicationContext.getString(StringIds.recycler_something_went_wrong))
                messageText.set(applicationContext.getString(StringIds.recycler_something_went_wrong_msg))
                actionType.set("error")
                buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                buttonVisibility.set(View.VISIBLE)
                imageRes.set(DrawableIds.ic_something_wrong)
            }

            0 -> {
                titleText.set(applicationContext.getString(StringIds.recycler_internet_title))
                messageText.set(applicationContext.getString(StringIds.recycler_internet_msg))
                imageRes.set(DrawableIds.ic_no_internet)
                actionType.set("error")
                buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                buttonVisibility.set(View.VISIBLE)
            }

            // No message and a hidden button; buttonText is not written here, so it keeps the
            // label from the previous state.
            4 -> {
                titleText.set(applicationContext.getString(StringIds.recycler_content_unavailable))
                imageRes.set(DrawableIds.ic_no_content)
                messageText.set("")
                actionType.set("error")
                buttonVisibility.set(View.GONE)
            }

            2 -> {
                // run returns its block's last value, here the Unit from setting buttonVisibility,
                // so the elvis branch runs only when placeHolder is null.
                placeHolder?.run {
                    // -1 is the builder default for an absent id; the field is cleared so no text
                    // from an earlier state remains.
                    if (titleRes != -1) {
                        titleText.set(applicationContext.getString(titleRes))
                    } else {
                        titleText.set("")
                    }
                    if (messageRes != -1) {
                        messageText.set(applicationContext.getString(messageRes))
                    } else {
                        messageText.set("")
                    }
                    imageRes.set(drawableRes)
                    // Without a label the button is hidden; with one, actionType becomes action
                    // instead of error, so a handler reading actionType can tell a custom button
                    // from a retry.
                    if (buttonLabelRes == -1) {
                        buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                        actionType.set("error")
                        buttonVisibility.set(View.GONE)

                    } else {
                        actionType.set("action")
                        buttonText.set(applicationContext.getString(buttonLabelRes))
                        buttonVisibility.set(View.VISIBLE)
                    }
                } ?: iconPlaceHolder?.run {
                    titleText.set(applicationContext.getString(messageRes))
                    imageRes.set(drawableRes)
                    actionType.set("error")
                    messageText.set("")
                    buttonText.set(applicationContext.getString(StringIds.tapcore_try_again))
                    buttonVisibility.set(View.GONE)
                }

            }
            else -> {

            }

        }

    }
    /**
     * The private constructor means instances come only from PlaceHolderBuilder; a string id of -1
     * marks that text as absent.
     */
    data class PlaceHolder private constructor(
        @DrawableRes val drawableRes: Int,
        @StringRes val titleRes: Int = -1,
        @StringRes val messageRes: Int = -1,
        @StringRes val buttonLabelRes: Int = -1
    ) {
        class PlaceHolderBuilder {
            @DrawableRes
            var drawableRes: Int = 0

            /**
             * String ids start at -1, so any the caller never sets are cleared by updateState.
             */
            @StringRes
            var titleRes: Int = -1

            @StringRes
            var messageRes: Int = -1

            @StringRes
            var buttonLabelRes: Int = -1

            /**
             * Each setter returns the builder through apply, allowing chains such as
             * setDrawableRes(a).setTitleRes(b).build().
             */
            fun setDrawableRes(@DrawableRes drawableRes: Int) = apply { this.drawableRes = drawableRes }

            fun setTitleRes(@StringRes titleRes: Int) = apply { this.titleRes = titleRes }

            fun setMessageRes(@StringRes messageRes: Int) = apply { this.messageRes = messageRes }

            fun setButtonLabelRes(@StringRes buttonLabelRes: Int) =
                apply { this.buttonLabelRes = buttonLabelRes }

            fun build(): PlaceHolder {
                return PlaceHolder(
                    drawableRes = drawableRes,
                    titleRes = titleRes,
                    messageRes = messageRes,
                    buttonLabelRes = buttonLabelRes
                )
            }
        }
    }
    /**
     * Instances come only from IconPlaceHolderBuilder; updateState shows the single string id as
     * the title.
     */
    data class IconPlaceHolder private constructor(
        @DrawableRes val drawableRes: Int,
        @StringRes val messageRes: Int,

    ) {
        class IconPlaceHolderBuilder {
            @DrawableRes
            var drawableRes: Int = 0

            @StringRes
            var messageRes: Int = 0

            fun setDrawableRes(@DrawableRes drawableRes: Int) = apply { this.drawableRes = drawableRes }

            fun setMessageRes(@StringRes messageRes: Int) =
                apply { this.messageRes = messageRes }

            fun build(): IconPlaceHolder {
                return IconPlaceHolder(
                    drawableRes = drawableRes,
                    messageRes = messageRes,

                )
            }
        }
    }
}
