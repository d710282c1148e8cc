package com.dallenia.medicines.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.medicines.databinding.AbstractConsentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources13.MedicineAnalytics
import medicines.R
import app.resources2.AppPrefs

/**
 * Medicine terms and condition screen
 *
 */
class MedicineTermsNConditionsBottomSheet: BottomSheetDialogFragment() {

    /**
     * This is set in onCreateView and must not be read before then.
     */
    lateinit var mBinding: AbstractConsentBinding

    /**
     * Click listener to remember when user has agreed to terms and conditions.
     *
     * @param view view that was clicked
     */
    private fun onAcceptClick(view: View) {
        // Acceptance is saved before dismiss(). onDismiss reads it and finishes the activity when
        // it is not set.
        AppPrefs.setMedicineTermsAccepted(requireContext(), true)
        MedicineAnalytics.trackAgreeClicked()
        dismiss()
    }

    /**
     * Expand bottom sheet when shown
     */
    private fun onSheetShown(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        // The !! throws if the dialog has no view with this id.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // This runs from the show listener, after layout, so bottomSheet.height is the measured
        // height.
        behavior.setPeekHeight(bottomSheet.height)
        coordinatorLayout.parent.requestLayout()
    }


    override fun getTheme(): Int = R.style.ThemeOverlay_BottomSheetDialog_Rounded

    override fun onCancel(dialog: DialogInterface) {
        // The stored flag decides the result. Cancelling without accepting closes the whole
        // screen.
        val hasAccepted = AppPrefs.hasAcceptedMedicineTerms(requireContext())
        super.onCancel(dialog)
        // If terms and conditions haven't been accepted, finish the activity to close the screen
        if (!hasAccepted) {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_medicine_bottom_sheet, container, false)
        mBinding?.run {
            btnAgree.isActivated = true
            // Show the agree button and the disclaimer until the terms are accepted.
            if (!AppPrefs.hasAcceptedMedicineTerms(requireContext())) {
                mBinding?.btnAgree?.visibility = View.VISIBLE
                mBinding?.txtDescription?.text = getString(R.string.medicine_disclaimer)
                btnAgree.setOnClickListener(this@MedicineTermsNConditionsBottomSheet::onAcceptClick)
            }
        }
        // The dialog already exists when the fragment's view is created, so the listener can be
        // attached here.
        dialog?.setOnShowListener(this::onSheetShown)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val hasAccepted = AppPrefs.hasAcceptedMedicineTerms(requireContext())
        super.onDismiss(dialog)
        // If terms and conditions haven't been accepted, finish the activity to close the screen
        if (!hasAccepted) {
            activity?.finish()
        }
    }

    companion object

}
