/*
 * Shows a rounded bottom sheet of food information with four buttons (allowed, cautious, little
 * allowed, not allowed), a share button and an FAQ button. onCreateView inflates the binding,
 * fetches the database, puts a vector icon on the right of each of the four buttons, registers a
 * show listener and queues a scroll fling. onViewCreated then wires the share and FAQ clicks. When
 * the dialog appears, setupBottomSheet sets the sheet's peek height to its measured height. Both
 * click paths dismiss the sheet before opening the next screen.
 */
package com.dallenia.food.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.engine.database.DB
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dallenia.utils.activity.WebViewActivity
import food.injection.HiltFoodInfoBottomSheet
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import app.config.WebUrlBuilder
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.food.tracking.DrawableRes
import app.food.tracking.FoodIds
import app.food.tracking.FoodLayoutResources
import app.food.tracking.FoodStrings
import app.food.tracking.StyleResources
import app.feedback.databinding.FeedbackBinding

class FoodInfoBottomSheet : HiltFoodInfoBottomSheet() {

    /**
     * Assigned in onCreateView. The listeners set in onViewCreated depend on that call having run
     * first.
     */
    private lateinit var mBinding: FeedbackBinding

    /**
     * Stays null until onCreateView fetches it, and a share click does nothing while it is null.
     */
    private var database: DB? = null

    companion object {
        /**
         * Passed to the scroll view's fling call after the view has been laid out.
         */
        private const val CONTENT_TOP_MARGIN = 130

    }


    override fun getTheme(): Int = StyleResources.ThemeOverlay_BottomSheetDialog_Rounded


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            FoodLayoutResources.food_bottomsheet,
            container,
            false
        )
        mBinding.shareButton.isActivated = true
        database = AppDatabaseProvider.getInstance(requireContext())

        // VectorDrawableCompat.create can return null. Passing null on leaves that button without
        // a right-hand icon rather than failing.
        val allowedDrawable = VectorDrawableCompat.create(
            resources,
            DrawableRes.ic_allowed,
            requireContext().theme
        )

        val cautiousDrawable = VectorDrawableCompat.create(
            resources,
            DrawableRes.ic_cautious,
            requireContext().theme
        )

        val littleAllowedDrawable = VectorDrawableCompat.create(
            resources,
            DrawableRes.ic_little_allowed,
            requireContext().theme
        )

        val notAllowedDrawable = VectorDrawableCompat.create(
            resources,
            DrawableRes.ic_not_allowed,
            requireContext().theme
        )

        mBinding.allowedButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            allowedDrawable,
            null
        )

        mBinding.cautiousButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            cautiousDrawable,
            null
        )

        mBinding.littleAllowedButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            littleAllowedDrawable,
            null
        )

        mBinding.notAllowedButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            notAllowedDrawable,
            null
        )

        // Copying the dialog into a local val lets Kotlin smart-cast it to non-null inside the
        // check.
        val dialog = dialog
        if (dialog != null) {
            dialog.setOnShowListener { dialogInterface -> setupBottomSheet(dialogInterface) }
        }

        // Posting defers the fling until the scroll view has been laid out and has content to
        // scroll.
        mBinding.scrollView.post {
            mBinding.scrollView.fling(CONTENT_TOP_MARGIN)
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.shareButton.setOnClickListener {
            // The sheet is dismissed before the share prompt is shown on the parent fragment
            // manager, so the two never stack.
            database?.let { db ->
                dismiss()
                ShareExperienceHelper.showPrompt(
                    requireContext(),
                    db,
                    parentFragmentManager,
                    "food",
                    DrawableRes.ic_share_exp_food
                )
            }
        }
        mBinding.faqButton.setOnClickListener {
            openFaqs()
        }
    }

    private fun openFaqs() {
        dismiss()
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                WebUrlBuilder(requireContext()).getFaqUrl(WebUrlBuilder.FaqFeature.FOOD),
                getString(FoodStrings.lbl_faqs),
                "food faqs"
            )
        )
    }


    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The cast and the !! both throw if the dialog is not a BottomSheetDialog or has no view
        // with that id.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal: View =
            bottomSheetDialog.findViewById(FoodIds.design_bottom_sheet)!!
        val parent = bottomSheetInternal.parent as CoordinatorLayout
        val behaviour: BottomSheetBehavior<*> =
            BottomSheetBehavior.from<View>(bottomSheetInternal)
        // The height is read when the dialog is shown, after layout. Setting it as the peek height
        // means the collapsed state shows the whole sheet; for example, a sheet 800 px tall gets a
        // peek of 800 px.
        val layoutWaId = bottomSheetInternal.height
        behaviour.setPeekHeight(layoutWaId)
        // Asks the coordinator's parent to lay out again so the new peek height is applied.
        parent.parent.requestLayout()
    }
}
