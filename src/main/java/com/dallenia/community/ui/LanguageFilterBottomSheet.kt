/*
 * Shows a bottom sheet listing the selectable languages under a header row and passes the chosen
 * language code to a registered listener. When the view is created, the list is filled from two
 * resource arrays that are paired by index, one holding the names and one the codes. Each option
 * row calls back into this sheet, which forwards the code to the listener if one is set.
 */
package com.dallenia.community.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feed.FeedController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import resources.ArrayIds
import app.resources12.LayoutIds
import app.resources12.StyleIds
import app.resources12.ViewIds
import app.community.rows.EditLanguageHeaderModel
import app.community.rows.LanguageOptionModel

class LanguageFilterBottomSheet() : BottomSheetDialogFragment(), LanguageOptionModel.LanguageListener {
    var recyclerView: CustomRecyclerview? = null
    var adapter: FeedController? = null
    private var listener: LanguageChangeListener? = null

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.bottomsheet_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and its adapter are built in onViewCreated, so both stay null until the view
        // exists.
        recyclerView = view.findViewById(ViewIds.recyclerView)
        // item clicks are not handled here
        val feedController = FeedController { }
        adapter = feedController

        recyclerView?.attachAdapter(feedController)
        recyclerView?.setupLayout()

        val resources = context?.resources
        // Resources are only missing when the sheet has no context; in that case the list stays
        // empty.
        if(resources != null) {
            val languages = resources.getStringArray(ArrayIds.community_profile_language_array)
            val langCodes = resources.getStringArray(ArrayIds.community_profile_lang_codes_array)
            // The header is appended first so it sits above every language row.
            adapter?.appendModel(EditLanguageHeaderModel())
            for ((i, s) in languages.withIndex()) {
                // Each name is paired with the code at the same index, so the codes array needs at
                // least as many entries as the names array.
                adapter?.appendModel(LanguageOptionModel(languages[i], langCodes[i], this))
            }
        }
        // The sheet's own view is given a transparent background after the list has been filled.
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        fun newInstance(): LanguageFilterBottomSheet {
            return LanguageFilterBottomSheet()
        }
    }

    fun setLanguageChangeListener(listener: LanguageChangeListener) {
        // Kept only in this field; nothing restores it if the sheet is recreated, so it must be
        // set again.
        this.listener = listener
    }

    override fun onLanguageSelected(languageCode: String) {
        // If no listener has been set, the selection is ignored.
        listener?.onLanguageChosen(languageCode)
    }

    interface LanguageChangeListener {
        fun onLanguageChosen(language: String)
    }
}
