package com.dallenia.viewpagergallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FeedbackBinding
import app.resources.LayoutResources
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheets of the baby size gallery. [helpSheet] makes the sheet that the help menu item
 * opens, explaining the baby size comparisons.
 */
object BabySizeHelpSheets {

    val helpSheet = Factory()

    class Factory {
        fun create(): BottomSheetDialogFragment = HelpSheet()
    }

    /**
     * Shows baby_size_bottomsheet; its button closes the sheet.
     */
    class HelpSheet : BottomSheetDialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding: FeedbackBinding =
                DataBindingUtil.inflate(inflater, LayoutResources.baby_size_bottomsheet, container, false)
            binding.btnSubmit.setOnClickListener { dismiss() }
            return binding.root
        }
    }
}
