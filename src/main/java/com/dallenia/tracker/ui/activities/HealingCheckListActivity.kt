package com.dallenia.tracker.ui.activities

import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import healing.onboarding.HealingCheckListFragment
import tracker.R

/**
 * Hosts [HealingCheckListFragment] for the checklist named by the intent's "target_api_url",
 * "target_stage", "title" and "index" (screen 51: the healing tracker's checklist card and the
 * "healing_checklist_activity" target).
 */
class HealingCheckListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val fragment = HealingCheckListFragment.newInstance(
                intent.getStringExtra("target_api_url").orEmpty(),
                intent.getStringExtra("target_stage").orEmpty(),
                intent.getStringExtra("title").orEmpty(),
                intent.getIntExtra("index", 0)
            )
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
