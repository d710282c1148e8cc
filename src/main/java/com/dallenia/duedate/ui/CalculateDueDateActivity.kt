package com.dallenia.duedate.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.duedate2.DueDateDialogFragment
import app.resources17.PregnancyCallback
import com.dallenia.utils.activity.BaseActivity
import java.util.Calendar

/**
 * Shows the due-date calculator and returns the chosen due date as "milliseconds", with "method"
 * naming how it was found.
 */
class CalculateDueDateActivity : BaseActivity(), DueDateDialogFragment.OnDateSelectedListener, PregnancyCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sheet = (supportFragmentManager.findFragmentByTag(TAG) as? DueDateDialogFragment)
            ?: DueDateDialogFragment.newInstance().also { it.show(supportFragmentManager, TAG) }
        sheet.setListener(this)
        sheet.setDeleteListener(this)
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("milliseconds", calendar.timeInMillis).putExtra("method", METHOD)
        )
        finish()
    }

    // The sheet's delete discards the calculation: the calculator closes with no result.
    override fun onRefresh() {
        finish()
    }

    companion object {
        private const val TAG = "CALCULATE_DUE_DATE"
        private const val METHOD = "calculator"

        fun newIntent(context: Context): Intent = Intent(context, CalculateDueDateActivity::class.java)
    }
}
