/*
 * Shows a bottom sheet with one recycler row per string in the "options" argument. Each row keeps
 * its index, and tapping a row sends that index to the OptionSelectionListener. The listener is
 * found in onAttach and stored in the companion object, so all instances share it. When the dialog
 * shows, the peek height is set to the sheet's full height so it opens fully expanded.
 */
package community.addkid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.feed.FeedController
import callbacks.Refreshable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import app.resources12.LayoutIds
import app.resources12.StyleIds
import app.resources12.ViewIds

/**
 * Bottom sheet listing the options passed in the arguments.
 */

class EditProfileBottomSheet() : BottomSheetDialogFragment(), Refreshable, View.OnClickListener {

    private var optionsAdapter: FeedController? = null
    private var recyclerView: CustomRecyclerview? = null
    private var options: Array<String>? = null

    private var type: String? = null

    interface OptionSelectionListener {
        fun selectedOption(index: Int)
    }

    companion object {
        /**
         * Held in the companion object, so it is one value for every instance, and each onAttach
         * overwrites it.
         */
        private var optionsListener: OptionSelectionListener? = null
    }

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        options = arguments?.getStringArray("options")
        type = arguments?.getString("type")
        // The parent fragment is tried first, then the host context. If neither implements the
        // interface, this becomes null and row taps do nothing.
        optionsListener = parentFragment as? OptionSelectionListener
            ?: context as? OptionSelectionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View?
        view = inflater.inflate(LayoutIds.fragment_edit_profile_bottomsheet, container, false)
        recyclerView = view.findViewById(ViewIds.recycler)

        // The adapter is created only once per sheet instance. Later calls to onCreateView reuse
        // it.
        if (optionsAdapter == null) {
            optionsAdapter = FeedController {}
        }
        setupRecycler()

        populateOptions()

        val dialog = dialog
        // The frame's height is only known after the sheet is shown. Setting the peek height to
        // that height keeps the sheet from opening half-collapsed.
        dialog?.setOnShowListener {
            val frameLayout = (it as BottomSheetDialog)
                .findViewById<FrameLayout>(ViewIds.design_bottom_sheet)
            val viewGroup: ViewGroup = frameLayout?.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(frameLayout!!)
            bottomSheetBehavior.setPeekHeight(frameLayout.height)
            // Requesting layout on the coordinator's parent makes the new peek height take effect.
            viewGroup.parent.requestLayout()
        }
        return view
    }

    private fun populateOptions() {
        options?.let {
            for (i in it.indices) {
                // Row i gets index i. For options ["Edit", "Remove"], tapping "Remove" reports 1,
                // so the listener maps the index back to the same array order.
                optionsAdapter?.getModels()?.add(OptionItem(it[i], i, type))
            }
        }
    }

    private fun setupRecycler() {

        recyclerView?.attachAdapter(optionsAdapter)

        // Registers the sheet as the Refreshable for the recycler's page scrolling.
        recyclerView?.setPageScrolledListener(this)

    }

    override fun onClick(v: View) {
    }


    override fun onSubmit() {
    }

    /**
     * A data-bound row using row_options. observableText carries the option label to the layout.
     */
    inner class OptionItem(option: String, position: Int, type: String?) : RecyclerRow() {

        override fun getLayoutId(): Int {
            return LayoutIds.row_options
        }

        var observableText = ObservableField("")

        var position = -1

        private var type: String? = null

        fun onItemClick(v: View) {
            optionsListener?.selectedOption(position)
        }

        /**
         * Runs after the property initializers above, so the passed label and index replace the ""
         * and -1 defaults.
         */
        init {
            observableText.set(option)
            this.position = position
            this.type = type
        }
    }


}
