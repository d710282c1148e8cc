/*
 * Shows a dialog whose title, message, two buttons and image are driven by arguments that the
 * create factory stores. onViewCreated binds the views, fills them from the arguments and then
 * wires the click handlers, in that order, because the lateinit fields must be set before
 * applyArguments or the handlers touch them. A click dismisses the dialog and then passes a fixed
 * key plus the original arguments to the optional listener. onResume widens the window to the full
 * screen width.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.dimens.IdRes
import app.dimens.LayoutIds
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import core.extensions.setGone
import core.extensions.setImageFromRes
import core.extensions.loadImage as setImageFromUrl
import core.extensions.show

/**
 * Alert dialog built on the fragment_tap_alert layout.
 * Views are looked up with findViewById.
 */
open class TapAlertDialogFragment : DialogFragment() {

    /**
     * Receives a button key string and the dialog's arguments Bundle; when it is null, a click
     * only dismisses the dialog.
     */
    private var listener: ((String, Bundle?) -> Unit)? = null

    private lateinit var buttonPrimary: MaterialButton
    private lateinit var buttonSecondary: MaterialButton
    private lateinit var titleText: MaterialTextView
    private lateinit var descriptionText: AppCompatTextView
    private lateinit var imageView: AppCompatImageView

    private fun bindClickListeners() {
        buttonPrimary.setOnClickListener {
            onPrimaryClicked(it)
        }
        buttonSecondary.setOnClickListener {
            onSecondaryClicked(it)
        }
    }

    /**
     * The size is set in onResume, after the dialog window exists, so the dialog fills the screen
     * width while its height follows the content.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun onPrimaryClicked(view: View) {
        dismiss()
        // Runs after dismiss is requested, and the listener can tell the two buttons apart only by
        // this key string.
        listener?.invoke("button_primary_primary", arguments)
    }

    private fun onSecondaryClicked(view: View) {
        dismiss()
        listener?.invoke("button_secondary_secondary", arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so that only the inflated layout is drawn.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)
        bindViews(view)
        applyArguments()
        bindClickListeners()
    }

    private fun bindViews(view: View) {
        buttonPrimary = view.findViewById(IdRes.button_primary)
        buttonSecondary = view.findViewById(IdRes.button_secondary)
        titleText = view.findViewById(IdRes.text_title)
        descriptionText = view.findViewById(IdRes.text_description)
        imageView = view.findViewById(IdRes.image)
    }

    private fun applyArguments() {
        // isActivated is set here even when the primary button is hidden later in this method.
        buttonPrimary.isActivated = true
        val body = arguments?.getString(ARG_MESSAGE, null)
        val title = arguments?.getString(ARG_TITLE, null)
        val primaryText = arguments?.getString(ARG_BUTTON_PRIMARY_TEXT, null)
        val secondaryText = arguments?.getString(ARG_BUTTON_SECONDARY_TEXT, null)
        // A missing key and missing arguments both yield 0, which means no drawable.
        val imageRes = arguments?.getInt(ARG_IMAGE_DRAWABLE) ?: 0
        val imageUrl = arguments?.getString(ARG_IMAGE_URL, null)

        // Each text view or button whose value is null or empty is hidden rather than left blank,
        // so a dialog given only a title shows just that title.
        if (!title.isNullOrEmpty()) {
            titleText.text = title
        } else {
            titleText.setGone()
        }
        if (!body.isNullOrEmpty()) {
            descriptionText.text = body
        } else {
            descriptionText.setGone()
        }
        if (!primaryText.isNullOrEmpty()) {
            buttonPrimary.text = primaryText
        } else {
            buttonPrimary.setGone()
        }
        if (!secondaryText.isNullOrEmpty()) {
            buttonSecondary.text = secondaryText
        } else {
            buttonSecondary.setGone()
        }
        when {
            imageRes != 0 -> {
                imageView.show()
                imageView.setImageFromRes(imageRes)
            }
            !imageUrl.isNullOrEmpty() -> {
                imageView.show()
                imageView.setImageFromUrl(Glide.with(this), imageUrl)
            }
            else -> {
                imageView.setGone()
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns off click callbacks.
     */
    fun setListener(listener: ((String, Bundle?) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_tap_alert, container, false)
    }

    companion object Factory {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON_PRIMARY_TEXT = "primary"
        private const val ARG_BUTTON_SECONDARY_TEXT = "secondary"
        private const val ARG_IMAGE_DRAWABLE = "image"
        private const val ARG_IMAGE_URL = "image_url"

        /**
         * Every parameter is optional. Null strings are stored as null and later hide their views,
         * and an imageDrawableInt of 0 means no drawable. Example: create(titleText = "Hi",
         * primaryText = "OK") shows a title and one button, with the message, the secondary button
         * and the image hidden.
         */
        fun create(
            titleText: String? = null,
            messageText: String? = null,
            primaryText: String? = null,
            secondaryText: String? = null,
            @DrawableRes imageDrawableInt: Int = 0,
            imageUrl: String? = null,
            listener: ((String, Bundle?) -> Unit)? = null
        ): TapAlertDialogFragment {
            return TapAlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, titleText)
                    putString(ARG_MESSAGE, messageText)
                    putString(ARG_BUTTON_PRIMARY_TEXT, primaryText)
                    putString(ARG_BUTTON_SECONDARY_TEXT, secondaryText)
                    putInt(ARG_IMAGE_DRAWABLE, imageDrawableInt)
                    putString(ARG_IMAGE_URL, imageUrl)
                }
                setListener(listener)
            }
        }
    }
}
