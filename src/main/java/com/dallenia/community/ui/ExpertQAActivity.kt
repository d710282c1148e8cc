package com.dallenia.community.ui

import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [ExpertQAFragment], the expert questions (screen 59: the expert landing link and the
 * "expert_qna" target).
 */
class ExpertQAActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ExpertQAFragment.newInstance()).commit()
        }
    }
}
