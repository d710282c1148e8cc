/*
 * Shows a fixed question tip as a bottom sheet that uses the rounded bottom sheet theme, with
 * content that comes entirely from its layout.
 */
package com.dallenia.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding5.BaseLinearBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources12.LayoutIds
import app.resources12.StyleIds

class QuestionTipBottomSheet : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    companion object {
        fun newInstance() = QuestionTipBottomSheet()
    }

    /**
     * Set in onCreateView, so the binding must not be read before the view has been created.
     */
    lateinit var binding: BaseLinearBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with no logic attached, so the sheet shows only what the layout
        // defines.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.bottom_sheet_question_tip, container, false)
        return binding.root
    }
}
