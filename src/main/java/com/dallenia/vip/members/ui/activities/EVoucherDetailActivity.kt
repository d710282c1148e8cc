/*
 * Opens EVoucherDetailsFragment for one voucher. It passes the id and index extras, each -1 if
 * absent, and a history flag that defaults to false.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.EVoucherDetailsFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of one e-voucher (EVoucherDetailsFragment).
 */
class EVoucherDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Skipped on recreation, because the fragment manager restores the existing fragment and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            val fragment = EVoucherDetailsFragment.newInstance(
                intent.getIntExtra(ID, -1),
                intent.getIntExtra(INDEX, -1),
                intent.getBooleanExtra(IS_FROM_HISTORY, false)
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val ID = "id"
        private const val INDEX = "index"
        private const val IS_FROM_HISTORY = "is_from_history"

        /**
         * Uses the same three keys that onCreate reads back.
         */
        fun newIntent(context: Context, id: Int, index: Int, isFromHistory: Boolean): Intent =
            Intent(context, EVoucherDetailActivity::class.java)
                .putExtra(ID, id)
                .putExtra(INDEX, index)
                .putExtra(IS_FROM_HISTORY, isFromHistory)
    }
}
