/*
 * Shows a one-button introduction dialog for healing mode. onCreate applies the custom dialog
 * theme with STYLE_NORMAL (0), and onCreateView inflates the intro layout through data binding.
 * The activated button simply dismisses the dialog, and nothing is reported back to the caller.
 */
package com.dallenia.tracker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding5.CardBaseBinding
import app.resources8.Layout2
import app.resources8.StyleResources

class HealingModeIntroDialogFragment : DialogFragment() {

    /**
     * Valid only after onCreateView has run; because the property is lateinit, reading it earlier
     * throws.
     */
    lateinit var binding: CardBaseBinding

    companion object Factory {
        fun newInstance(): HealingModeIntroDialogFragment {
            return HealingModeIntroDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, StyleResources.customDailog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            Layout2.fragment_healing_mode_intro_dialog,
            container,
            false
        )

        binding.button.isActivated = true
        binding.button.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
