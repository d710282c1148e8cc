/*
 * Shows reward rules as numbered text in a full-width dialog and reports its dismissal through a
 * RewardRulesViewModel shared at activity scope. The rules arrive in the arguments, are read in
 * onAttach and are formatted in onCreateView. Closing the dialog sets the view model's dismissed
 * value to true.
 */
package com.velvovan.rewards.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import resources.R
import viewmodel.RewardRulesViewModel

class RewardRulesDialog : DialogFragment() {

    private var rules: ArrayList<String>? = null
    private lateinit var context: Context
    private var rulesText: AppCompatTextView? = null
    private var viewModel: RewardRulesViewModel? = null

    companion object {
        fun newInstance(rules: ArrayList<String>?): RewardRulesDialog {
            val rulesDialog = RewardRulesDialog()
            val bundle = Bundle()
            bundle.putStringArrayList("extra_rules", rules)
            rulesDialog.arguments = bundle
            return rulesDialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.context = context
        rules = arguments?.getStringArrayList("extra_rules")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialog_rewards_rules_fragment,
            container, false
        )
        rulesText = view.findViewById(R.id.txt_rules)
        // Scoped to the activity, so anything else that obtains this view model from the same
        // activity sees the dismissed value.
        viewModel = ViewModelProvider(requireActivity())[RewardRulesViewModel::class.java]

        // Numbers each rule from 1 and ends it with a blank line; the first rule starts the text
        // fresh, and later ones append with a leading space. For rules [a, b] the result is "1. a
        // \n\n 2. b \n\n". A null list gives empty text.
        rulesText?.text = rules?.foldIndexed("") { index, acc, element ->
            val acData = if (index == 0) {
                "${index + 1}. $element \n\n"
            } else {
                acc + (" ${index + 1}. $element \n\n")
            }
            acData
        } ?: ""
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whenever the dialog goes away, including a cancel by back press or a tap outside.
        viewModel?.getRulesDismissed()?.setValue(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Deliberately saves no state and skips the super call.
    }

    override fun onStart() {
        super.onStart()
        // Full-width window with wrap-content height, applied once the window exists in onStart.
        if (dialog != null && dialog?.window != null) {
            dialog?.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
