/*
 * Shows a dialog that warns about posting anonymously and offers a link to the community
 * guidelines. onCreateView inflates the layout, and onViewCreated then clears the window
 * background, binds the views and attaches the click listeners, in that order. The primary button
 * only dismisses the dialog. The guideline link opens the guideline URL in a WebViewActivity. Each
 * time the dialog resumes, onResume resizes its window to full width.
 */
package com.dallenia.community.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.config.WebUrlBuilder
import app.ui.WindowColors
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.dallenia.utils.activity.WebViewActivity
import activity.StringIds
import app.resources12.LayoutIds
import app.resources12.ViewIds

class AnonymousWarnDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): AnonymousWarnDialogFragment {
            return AnonymousWarnDialogFragment()
        }
    }

    /**
     * These lateinit fields are assigned only in bindViews, so reading them before onViewCreated
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var image: AppCompatImageView
    private lateinit var descriptionText: AppCompatTextView
    private lateinit var titleText: MaterialTextView
    private lateinit var textReference: MaterialTextView
    private lateinit var buttonPrimary: MaterialButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the dialog window's own background so that only the inflated layout's drawing
        // shows.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)
        // bindViews must run before the two setup calls, because both read lateinit view fields.
        bindViews(view)
        setupGuidelineLink()
        setupPrimaryButton()
    }

    private fun setupPrimaryButton() {
        buttonPrimary.setOnClickListener {
            this.onPrimaryButtonClick(it)
        }
    }

    private fun onPrimaryButtonClick(view: View) {
        dismiss()
    }

    private fun bindViews(view: View) {
        buttonPrimary = view.findViewById(ViewIds.button_primary)
        titleText = view.findViewById(ViewIds.text_title)
        textReference = view.findViewById(ViewIds.lbl_community_guideline)
        descriptionText = view.findViewById(ViewIds.text_description)
        image = view.findViewById(ViewIds.image)
    }

    private fun setupGuidelineLink() {
        // Besides wiring the link, this marks the primary button as activated, which state-based
        // drawables can react to.
        buttonPrimary.isActivated = true
        textReference.setOnClickListener {
            onGuidelineLinkClick(it)
        }
    }

    private fun onGuidelineLinkClick(view: View) {
        openGuidelines()
    }

    fun openGuidelines() {
        // The guideline URL comes from WebUrlBuilder and the page title from a localized string;
        // requireContext throws if the fragment is detached.
        startActivity(
            WebViewActivity.createIntentWithoutPage(
                requireContext(), WebUrlBuilder(requireContext()).getGuidelineUrl(),
                getString(StringIds.community_lbl_guideline))
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(LayoutIds.fragment_anonymous_warn, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the dialog window is full width with its height wrapping
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
