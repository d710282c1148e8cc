/*
 * Shows a list of filter options in a rounded bottom sheet dialog. newInstance stores the option
 * list and a fragment position in the argument bundle. onViewCreated reads both back and adds one
 * CommunitySubFilterRow per option to the FeedController. Each row also gets the listener and
 * position. setListener has to be called before the view is created, because each row keeps the
 * listener value it was given when it was built.
 */
package com.dallenia.community.ui

import app.feed.FeedController
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.engine.database.tools.CommunitySubFilterEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.resources3.StyleIds
import app.community.rows.CommunitySubFilterRow
import app.community.rows.SubFilterListener

class FilterOptionsBottomSheet : BottomSheetDialogFragment() {
    /**
     * Stays null until onViewCreated reads it from the arguments; when null, no rows are added.
     */
    private var options: ArrayList<CommunitySubFilterEntity>? = null
    private var recyclerView: CustomRecyclerview? = null
    private var optionsAdapter: FeedController? = null
    /**
     * Passed to every row so the listener can tell which caller's sheet the choice came from; -1
     * remains only when the sheet has no arguments bundle.
     */
    private var fragmentPosition: Int = -1
    private var listener: SubFilterListener? = null
    companion object {
        fun newInstance(
            typeValues: ArrayList<CommunitySubFilterEntity>,
            fragmentPosition: Int
        ): FilterOptionsBottomSheet {
            return FilterOptionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("Option_list", typeValues)
                    putInt("fragment_position", fragmentPosition)
                }
            }
        }
    }

    /**
     * Rows receive the listener as a value in onViewCreated, so a listener set after that point
     * never reaches the rows already built.
     */
    fun setListener(listener: SubFilterListener) {
        this.listener = listener
    }

    override fun getTheme() = StyleIds.ThemeOverlay_BottomSheetDialog_Rounded


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes.layout_form_field_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(IdRes.recyclerView)
        optionsAdapter = FeedController(::onItemClicked)
        recyclerView?.attachAdapter(optionsAdapter)
        recyclerView?.setupLayout()
        // Both keys must match the ones written in newInstance; with a different key the list is
        // null and the sheet stays empty.
        options = arguments?.getParcelableArrayList("Option_list")
        // getInt returns 0 for a missing key, so -1 only survives when arguments itself is null.
        fragmentPosition = arguments?.getInt("fragment_position") ?: -1
        options?.forEachIndexed { _, item ->
            optionsAdapter?.appendModel(CommunitySubFilterRow(item, listener, fragmentPosition))
        }
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    // Clicks on the options are not handled here.
    private fun onItemClicked(view: View) {

    }
}
