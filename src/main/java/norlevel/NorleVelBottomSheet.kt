/*
 * Shows a rounded bottom sheet that lists the pages passed in its arguments, lets the user pick at
 * most one through checkboxes, and hands the pick back to the parent fragment. newInstance stores
 * the page list, the access token and the request code. onCreateView reads them, binds each page
 * into a row with image, name and fan count, and keeps the selection in selectedPage and
 * selectedCheckBox. On submit it calls the parent fragment's onActivityResult with the request
 * code and an intent that holds the selected page under DATA (null if none) and the token under
 * TOKEN, then dismisses.
 */
package norlevel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.FragmentPageConnectBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.socialconnect.data.NorleVel
import core.extensions.loadImageWithOptionalBlur
import app.ui.attachLinearAdapter
import ui.style.SocialConnectIds
import ui.style.SocialConnectLayouts
import ui.style.SocialConnectStrings
import ui.style.StyleIds
import java.util.ArrayList

class NorleVelBottomSheet : BottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentPageConnectBinding
    private var selectedPage: NorleVel? = null
    /**
     * The checkbox currently showing the selection, so that checking another box can uncheck it;
     * null when no bound row shows it.
     */
    private var selectedCheckBox: CompoundButton? = null
    private var requestCode: Int = 0

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            SocialConnectLayouts.fragment_page_connect,
            container,
            false
        )

        // Defaults to 0 when the sheet was created without arguments.
        requestCode = arguments?.getInt("requestCode") ?: 0

        // Once the dialog is shown the sheet has its height, and setting that as the peek height
        // makes the collapsed sheet show all of its content.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(
                    SocialConnectIds.design_bottom_sheet
                )!!
            val bottomSheetParent = bottomSheet.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.setPeekHeight(bottomSheet.height)
            bottomSheetParent.parent.requestLayout()
        }

        val list = arguments?.getParcelableArrayList<NorleVel>("list")
        val token = arguments?.getString("TOKEN")

        // A missing list gives an empty adapter.
        mBinding.recyclerView.attachLinearAdapter(list ?: emptyList())
            .addViewType(SocialConnectLayouts.layout_facebook_page, AcceptAllPages) { itemView, item, _ ->
                itemView.findViewById<ImageView>(SocialConnectIds.img_page).loadImageWithOptionalBlur(
                    Glide.with(this),
                    item.getPageImage()
                )
                itemView.findViewById<TextView>(SocialConnectIds.txt_page_name).text = item.getPageName()
                itemView.findViewById<TextView>(SocialConnectIds.txt_fans).text =
                    getString(SocialConnectStrings.vip_fan_count) + ": " + item.getFanCount()
                itemView.findViewById<CheckBox>(SocialConnectIds.chkbox)?.let {
                    // A reused view shows the checked state of the page now bound to it.
                    it.setOnCheckedChangeListener(null)
                    it.isChecked = item == selectedPage
                    // Keeps selectedCheckBox pointing at the row that shows the selection, and
                    // drops a recycled box that now shows another page.
                    if (it.isChecked) selectedCheckBox = it else if (selectedCheckBox === it) selectedCheckBox = null
                    // The page travels on the view tag, so the listener reads the page bound at
                    // click time rather than one captured by an older bind.
                    it.setTag(SocialConnectStrings.vip_data, item)
                    // Only one page can be selected at a time
                    it.setOnCheckedChangeListener { view, b ->
                        selectedCheckBox?.isChecked = false
                        selectedCheckBox = view

                        selectedPage = if (b) {
                            view.getTag(SocialConnectStrings.vip_data) as NorleVel
                        } else null
                    }
                }
            }

        // The button is activated from the start, whether or not a page is selected.
        mBinding.submitButton.isActivated = true

        mBinding.submitButton.setOnClickListener {
            if (arguments != null) {
                val intent = Intent()
                intent.putExtra("DATA", selectedPage)
                intent.putExtra("TOKEN", token)

                // Only a parent fragment receives the result; without one the call is skipped, but
                // the sheet still dismisses.
                parentFragment?.onActivityResult(requestCode, Activity.RESULT_OK, intent)
                dialog?.dismiss()
            }
        }

        return mBinding.root
    }

    /**
     * Row predicate that returns true for every page, so it excludes none.
     */
    object AcceptAllPages : (NorleVel) -> Boolean {
        override fun invoke(page: NorleVel): Boolean {
            return true
        }
    }

    companion object {
        /**
         * Builds the sheet with the arguments that onCreateView reads; without them, submit does
         * nothing.
         */
        fun newInstance(list: ArrayList<NorleVel>, accessToken: String,requestCode:Int): DialogFragment {
            return NorleVelBottomSheet().apply {
                arguments = Bundle().also {
                    it.putParcelableArrayList("list", list)
                    it.putInt("requestCode", requestCode)
                    it.putString("TOKEN",accessToken)
                }
            }
        }

    }
}
