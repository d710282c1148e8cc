/*
 * Shows a rounded bottom sheet alert whose title, message, up to three buttons and optional image
 * come from an arguments bundle built by newInstance. In onViewCreated the binding's views are
 * copied into fields, content is filled from arguments, click handlers are attached, and the first
 * two buttons get a common width once laid out. A text argument that is null or empty hides its
 * view. A button click dismisses the sheet, then calls the listener with an action key and the
 * arguments. On each resume the page name from arguments is tracked, or an error is logged when it
 * is absent.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import core.extensions.setGone
import core.extensions.setImageFromRes
import app.R
import app.binding4.DialogBaseBinding
import app.resources2.EventTracker
import app.crashlytics.Logger

/**
 * A reusable, configurable bottom sheet dialog that displays a modal message.
 */
class TapAlertBottomSheet : BottomSheetDialogFragment() {
    /**
     * Inflated in onCreateView; the lateinit view fields below are filled from it in bindViews and
     * must not be read earlier.
     */
    private lateinit var binding: DialogBaseBinding

    private lateinit var buttonPrimary: MaterialButton
    private lateinit var buttonSecondary: MaterialButton
    private lateinit var buttonTertiary: MaterialButton
    private lateinit var textTitle: AppCompatTextView
    private lateinit var textDescription: AppCompatTextView
    private lateinit var image: AppCompatImageView
    /**
     * Receives the action key and arguments on a button click; set only by newInstance and kept on
     * the instance rather than in the bundle.
     */
    private var listener: ((String, Bundle?) -> Unit)? = null
    /**
     * Filled from arguments in populateContent during onViewCreated, which runs before onResume
     * reads it.
     */
    private var page:String? = null
    /**
     * Themes the dialog with a rounded bottom sheet style overlay.
     */
    override fun getTheme(): Int {
       return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tap_alert_bottomsheet, container, false)
        // The dialog already exists here, since DialogFragment builds it before the view; the peek
        // height is fixed when it is shown, after the sheet has been measured.
        dialog?.setOnShowListener { dialogInterface ->
            adjustPeekHeight(dialogInterface)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to the sheet counts as another visit; a null page
        // logs ERROR_MSG_FOR_PAGE instead.
        page?.let {
            EventTracker.trackPageVisit(it)
        } ?: Logger.logError("TAPBottomsheetDialog", "", Exception(ERROR_MSG_FOR_PAGE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Making the background transparent to show the page underneath for outside the bottom sheet
        WindowColors.setWindowBackgroundColor(dialog?.window, 0)
        // Fields must be bound before populateContent and the click listeners use them.
        bindViews(view)
        populateContent()
        setupClickListeners()
        equalizeButtonWidths()
    }

    private fun setupClickListeners() {
        buttonPrimary.setOnClickListener { onPrimaryClick(this, it) }
        buttonSecondary.setOnClickListener { onSecondaryClick(this, it) }
        buttonTertiary.setOnClickListener { onTertiaryClick(this, it) }
    }

    private fun equalizeButtonWidths() {
        // Button widths are only known after layout, so they are read on a global layout pass.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Returning early leaves the listener registered, so it tries again on a later
                // pass.
                if (isDetached || isRemoving || context == null) return

                // Removed before changing layout params, since that change triggers another layout
                // that would run this again.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val primaryWidth = buttonPrimary.width
                val secondaryWidth = buttonSecondary.width
                // For example, widths of 120 px and 180 px both become 180 px; the tertiary button
                // keeps its own width.
                val maxWidth = maxOf(primaryWidth, secondaryWidth)

                (buttonPrimary.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = maxWidth
                    buttonPrimary.layoutParams = this
                }

                (buttonSecondary.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = maxWidth
                    buttonSecondary.layoutParams = this
                }
            }
        })
    }

    private fun bindViews(view: View) {
        binding.apply {
            this@TapAlertBottomSheet.buttonPrimary = buttonPrimary
            this@TapAlertBottomSheet.buttonSecondary = buttonSecondary
            this@TapAlertBottomSheet.buttonTertiary = buttonTertiary
            this@TapAlertBottomSheet.textTitle = textTitle
            this@TapAlertBottomSheet.textDescription = textDescription
            this@TapAlertBottomSheet.image = image
        }
    }

    private fun populateContent() {
        buttonPrimary.isActivated = true
        // With no arguments every value is null, so all texts, buttons and the image are hidden.
        val message = arguments?.getString(MSG, null)
        val title = arguments?.getString(TITLE, null)
        val primary = arguments?.getString(PRIMARY, null)
        val secondary = arguments?.getString(SECONDARY, null)
        val tertiary = arguments?.getString(TERTIARY, null)
        // A missing IMAGE key reads as 0, which means no image.
        val drawable = arguments?.getInt(IMAGE) ?: 0
        page = arguments?.getString(PAGE, null)

        // A null or empty string makes takeUnless yield null, so the elvis branch calls setGone on
        // the view.
        title.takeUnless { it.isNullOrEmpty() }?.let { textTitle.text = it } ?: textTitle.setGone()
        message.takeUnless { it.isNullOrEmpty() }?.let { textDescription.text = it } ?: textDescription.setGone()
        primary.takeUnless { it.isNullOrEmpty() }?.let { buttonPrimary.text = it } ?: buttonPrimary.setGone()
        secondary.takeUnless { it.isNullOrEmpty() }?.let { buttonSecondary.text = it } ?: buttonSecondary.setGone()
        tertiary.takeUnless { it.isNullOrEmpty() }?.let { buttonTertiary.text = it } ?: buttonTertiary.setGone()
        if (drawable == 0) {
            image.setGone()
        } else {
            image.setImageFromRes(drawable)
        }
    }
    private fun adjustPeekHeight(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Expects the Material container with id design_bottom_sheet; its behavior is adjusted and
        // its CoordinatorLayout's parent relaid out.
        val coordinatorLayoutRoot = bottomSheet!!.parent as CoordinatorLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Using the full measured height as peek height makes the collapsed state show the whole
        // sheet rather than part of it.
        bottomSheetBehavior.peekHeight = bottomSheet.height
        // Requests a new layout so the changed peek height takes effect at once.
        coordinatorLayoutRoot.parent.requestLayout()
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and populateContent; changing one side alone makes the
         * lookup return null.
         */
        private const val MSG = "message"
        private const val TITLE = "title"
        private const val PRIMARY = "primary"
        private const val SECONDARY = "secondary"
        private const val TERTIARY = "tertiary"
        private const val IMAGE = "image"
        private const val PAGE = "page"
        /**
         * Prefixes joined with a button key by "_" to form the action string passed to the
         * listener.
         */
        private const val BUTTON_PRIMARY = "button_primary"
        private const val BUTTON_SECONDARY = "button_secondary"
        private const val ERROR_MSG_FOR_PAGE = "page value is null, hence can't track screen visit"

        /**
         * Creates a new bottom sheet with the specified parameters.
         * @param titleText The title of the alert.
         * @param messageText The message to display.
         * @param primaryText Text for the primary button.
         * @param secondaryText Text for the secondary button.
         * @param tertiaryText Text for the tertiary button.
         * @param page Page name tracked when the sheet is shown.
         * @param imageDrawableInt The image drawable resource, or 0 for no image.
         * @param listener Callback when an action is taken.
         */
        fun newInstance(
            titleText: String? = null,
            messageText: String? = null,
            primaryText: String? = null,
            secondaryText: String? = null,
            tertiaryText: String? = null,
            page: String? = null,
            imageDrawableInt: Int = 0,
            listener: ((String, Bundle?) -> Unit)? = null,
        ): TapAlertBottomSheet {
            // Texts, page and image go into the bundle, while the listener is held only on this
            // object.
            val sheet = TapAlertBottomSheet()
            val args =
                Bundle().apply {
                    putString(TITLE, titleText)
                    putString(MSG, messageText)
                    putString(PRIMARY, primaryText)
                    putString(SECONDARY, secondaryText)
                    putString(TERTIARY, tertiaryText)
                    putString(PAGE, page)
                    // Null texts are stored as null and read back as null, so their views are
                    // hidden.
                    putInt(IMAGE, imageDrawableInt)
                }
            sheet.arguments = args
            sheet.listener = listener
            return sheet
        }
    }

    /**
     * Dismisses before invoking, so the listener runs with the sheet already closing; the key is
     * button_primary_primary.
     */
    private fun onPrimaryClick(sheet: TapAlertBottomSheet, view: View) {
        sheet.dismiss()
        sheet.listener?.invoke(BUTTON_PRIMARY + "_" + PRIMARY, sheet.arguments)
    }

    /**
     * Sends the key button_secondary_secondary with the same arguments bundle.
     */
    private fun onSecondaryClick(sheet: TapAlertBottomSheet, view: View) {
        sheet.dismiss()
        sheet.listener?.invoke(BUTTON_SECONDARY + "_" + SECONDARY, sheet.arguments)
    }

    /**
     * Sends the key button_secondary_tertiary, built from the BUTTON_SECONDARY prefix.
     */
    private fun onTertiaryClick(sheet: TapAlertBottomSheet, view: View) {
        sheet.dismiss()
        sheet.listener?.invoke(BUTTON_SECONDARY + "_" + TERTIARY, sheet.arguments)
    }
}
