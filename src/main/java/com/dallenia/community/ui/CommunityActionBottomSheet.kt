/*
 * Shows a bottom sheet that lists the actions passed in through its arguments and reports the
 * tapped action back to its caller. newInstance puts the action list and a card type into the
 * arguments, and onCreateView reads them back. onViewCreated turns each action into a row whose
 * ActionListener is this sheet. A tap goes to onActionSelected, which passes the card type, the
 * action and the card data to the listener given through setListener, then dismisses the sheet.
 */
package com.dallenia.community.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import community.R
import app.feed.FeedController
import app.article.base.RecyclerRow
import app.community.rows.ParentTownActionRow

class CommunityActionBottomSheet : BottomSheetDialogFragment(), ParentTownActionRow.ActionListener {
    private var actions: ArrayList<ParentTownNewActions>? = null
    private var recyclerView: CustomRecyclerview? = null
    private var adapter: FeedController? = null
    private var listener: ActionSelectionListener? = null
    private var cardType: String? = null
    private var cardData: RecyclerRow? = null

    /**
     * The listener and model are kept in plain fields, not in the arguments; if this is never
     * called, the safe call in onActionSelected does nothing.
     */
    fun setListener(listener: ActionSelectionListener, model: RecyclerRow?) {
        this.listener = listener
        this.cardData = model
    }

    /**
     * cardType comes from the arguments and cardData comes from setListener, so the callback
     * carries the context of the card that opened the sheet.
     */
    override fun onActionSelected(parentTownActions: ParentTownNewActions) {
        listener?.onActionChosen(cardType, parentTownActions, cardData)
        dismiss()
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments
        if (bundle != null) {
            // This uses the same key that newInstance wrote; with no arguments or no list, actions
            // stays null and no rows are built.
            actions = bundle.getParcelableArrayList(ACTIONS_KEY)
            cardType = bundle.getString(CARD_TYPE_KEY)
        }
        return inflater.inflate(R.layout.bottomsheet_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<CustomRecyclerview>(R.id.recyclerView)
        val listener = View.OnClickListener { }
        val feedController = FeedController(listener)
        adapter = feedController
        recyclerView?.setController(feedController)
        recyclerView?.setupLayout()

        // Rows follow the list order, and each one calls back onActionSelected on this sheet.
        actions?.forEachIndexed { index, parentTownNewActions ->
            adapter?.appendModel(ParentTownActionRow(parentTownNewActions, this))
        }

        view.setBackgroundColor(Color.TRANSPARENT)
    }

    interface ActionSelectionListener {
        fun onActionChosen(type: String?, parentTownActions: ParentTownNewActions, data: RecyclerRow?)
    }

    companion object {
        private var ACTIONS_KEY = "actions"
        var TAG = "CommunityActionBottomSheet"
            private set
        var CARD_TYPE_KEY = "CommunityCardType"
            private set

        fun newInstance(action: List<ParentTownNewActions?>?,
                        cardType: String): CommunityActionBottomSheet {
            val sheet = CommunityActionBottomSheet()
            val bundle = Bundle()
            // The cast means the caller must pass a real ArrayList; a null or any other List type
            // fails here before the sheet is created.
            bundle.putParcelableArrayList(ACTIONS_KEY, action as ArrayList<ParentTownNewActions?>)
            bundle.putString(CARD_TYPE_KEY, cardType)
            sheet.setArguments(bundle)
            return sheet
        }
    }
}
