/*
 * Shows the kick line chart for a date passed in at creation instead of today, with the summary
 * label group hidden.
 */
package com.dallenia.telbedex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import core.extensions.setGone

class DatedLineChartFragment : LineChartFragment(), com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    companion object {
        fun newInstance(date: String): DatedLineChartFragment {
            return DatedLineChartFragment().apply {
                arguments = Bundle().also {
                    it.putString("date", date)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass inflates mBinding here, so returning mBinding.root afterwards depends on
        // this call coming first.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must run before super.onViewCreated, which replaces a null date with today and then
        // loads kicks for whatever date is set.
        setDate(date = arguments?.getString("date"))

        super.onViewCreated(view, savedInstanceState)
        mBinding.lineChartSummary.labelGroup.setGone()
    }
}
