/*
 * Opens one VIP poll: newIntent stores the poll id and source as extras, and onCreate hands them
 * to a VipPollDetailFragment in the base layout's container.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.VipPollDetailFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of one VIP poll (VipPollDetailFragment).
 */
class VipPollDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Skipped on recreation, when the fragment manager brings back the fragment it added
        // before; a missing id is passed as an empty string.
        if (savedInstanceState == null) {
            val fragment = VipPollDetailFragment.newInstance(
                intent.getStringExtra(ID).orEmpty(),
                intent.getStringExtra(SOURCE)
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val ID = "id"
        private const val SOURCE = "source"

        /**
         * The extra keys are private, so this is the way to build an intent whose extras onCreate
         * can read.
         */
        fun newIntent(context: Context, id: String?, source: String?): Intent =
            Intent(context, VipPollDetailActivity::class.java)
                .putExtra(ID, id)
                .putExtra(SOURCE, source)
    }
}
