/*
 * Shows a bottom sheet with two choices and reports the tapped one to the registered listener as
 * an integer code, then dismisses itself. The caller creates it with newInstance, sets a listener
 * and shows it. If no listener is set, a tap only closes the sheet.
 */
package com.dallenia.duedate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding8.ConceptionDayBinding
import app.resources17.DuedateResources
import app.resources17.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DueDateMethodSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() =
            DueDateMethodSheetFragment()

    }

    interface Listener {
        fun onMethodSelected(
            type: Int
        )
    }
    override fun getTheme(): Int = StyleIds.ThemeOverlay_BottomSheetDialog_Rounded

    /**
     * Plain field that is not saved in the instance state, so a recreated sheet has no listener
     * until setListener is called again.
     */
    private var listener: Listener? = null
    fun setListener(listener: Listener?){
        this.listener = listener
    }
    private lateinit var mBinding: ConceptionDayBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here so that it exists before onViewCreated attaches the click
        // handlers.
        mBinding = DataBindingUtil.inflate(inflater, DuedateResources.fragment_due_date_method_selection, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The period row reports code 2 and the conception row reports code 1, so listeners must
        // map the codes this way round.
        mBinding.txtFirstDayOfPeriod.setOnClickListener { view -> onSecondOptionClicked(view) }
        mBinding.txtFirstDayOfConception.setOnClickListener { view -> onFirstOptionClicked(view) }
    }

    private fun onFirstOptionClicked(view: View) {
        listener?.onMethodSelected(1)
        dismiss()
    }

    private fun onSecondOptionClicked(view: View) {
        listener?.onMethodSelected(2)
        dismiss()
    }
}
