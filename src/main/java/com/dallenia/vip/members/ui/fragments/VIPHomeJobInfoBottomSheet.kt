package com.dallenia.vip.members.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.vip.ui.JobViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * The details of one VIP job card of the job board: title, description, average time and
 * earning, requirement. Its button goes on to the job's list, as a tap on the card does when the
 * card has no details.
 */
class VIPHomeJobInfoBottomSheet : BottomSheetDialogFragment() {

    private var jobViewModel: JobViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Recreated by the system without its row, the sheet has nothing to show.
        val model = jobViewModel ?: return layout.also { dismissAllowingStateLoss() }
        val job = model.jobEntity
        listOf(job.title, job.description, job.avgTime, job.avgEarning, job.requirement)
            .filterNot { it.isNullOrEmpty() }
            .forEach { layout.addView(TextView(context).apply { text = it }) }
        layout.addView(MaterialButton(context).apply {
            text = job.btnInfo?.text ?: job.title
            setOnClickListener {
                dismiss()
                model.navigateByType(job.type)
            }
        })
        return layout
    }

    companion object {
        fun newInstance(jobViewModel: JobViewModel): VIPHomeJobInfoBottomSheet =
            VIPHomeJobInfoBottomSheet().apply { this.jobViewModel = jobViewModel }
    }
}
