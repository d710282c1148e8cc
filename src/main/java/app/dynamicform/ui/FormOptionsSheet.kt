/*
 * Shows a rounded bottom sheet that lists the FormTypeValue options passed to newInstance, with
 * one OptionsFieldItem row per value in a FeedController attached to a CustomRecyclerview. The
 * list travels in the fragment's arguments bundle, so the sheet must be created through
 * newInstance, and onViewCreated reads the list back when it builds the rows. Each row reports a
 * pick to this sheet as a FormTypeListener. The sheet then passes the pick to the listener given
 * to setListener and closes itself.
 */
package app.dynamicform.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dynamicform.ui2.OptionsFieldItem
import app.feed.FeedController
import app.resources3.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import calderix.FormTypeListener

class FormOptionsSheet : BottomSheetDialogFragment(), FormTypeListener {

    private var options: ArrayList<FormTypeValue>? = null
    private var adapter: FeedController? = null
    private var recyclerView: CustomRecyclerview? = null

    private var listener: FormTypeListener? = null

    fun setListener(listener: FormTypeListener) {
        this.listener = listener
    }

    /**
     * A row tap goes to the outer listener only if one was set, but the sheet is dismissed either
     * way.
     */
    override fun onTypeSelected(value: FormTypeValue) {
        listener?.onTypeSelected(value)
        dismiss()
    }

    companion object Factory {
        fun newInstance(typeValues: ArrayList<FormTypeValue>): FormOptionsSheet {
            val fragment = FormOptionsSheet()
            val args = Bundle()
            // Keeping the list in arguments rather than in a field lets it be read back after the
            // fragment is re-created.
            args.putParcelableArrayList(KEY_LIST, typeValues)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_LIST = "Option_list"
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_BottomSheetDialog_Rounded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_form_field_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        adapter = FeedController {
            onEmptyClick(it)
        }
        recyclerView?.attachController(adapter!!)

        recyclerView?.setupLayoutManager()

        // If there are no arguments or no list under KEY_LIST, options stays null and the sheet
        // shows no rows, with no error.
        options = arguments?.getParcelableArrayList(KEY_LIST)
        options?.forEachIndexed { _, formTypeValue ->
            adapter?.appendModel(OptionsFieldItem(formTypeValue, this))
        }
        // Clears the inflated root's own background, so only the themed sheet container behind it
        // is seen.
        view.setBackgroundColor(Color.TRANSPARENT)

    }

    // Clicks on the empty state are ignored
    private fun onEmptyClick(v: View) {

    }
}
