package com.dallenia.tracker.ui.activities

import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import healing.onboarding.SymptomsFragment
import tracker.R

/**
 * Hosts [SymptomsFragment] for the symptom key in the intent's "symptom_key" (screen 52: the
 * "healing_symptoms_activity" target, sent when a symptom of the healing tracker's symptoms card
 * is tapped).
 */
class HealingSymptomsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val fragment = SymptomsFragment.newInstance(intent.getStringExtra("symptom_key").orEmpty())
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
