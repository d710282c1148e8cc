package com.dallenia.loginsignupv2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.loginsignup.databinding.LayoutEmailValidationInfoBinding

/**
 * The sheet the email screens open (action ..._to_emailValidationInfoBottomSheet) to explain why
 * an email address is asked for and checked; its texts come from the layout.
 */
class EmailValidationInfoBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutEmailValidationInfoBinding.inflate(inflater, container, false).root
}
