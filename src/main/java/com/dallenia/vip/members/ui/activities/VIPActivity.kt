package com.dallenia.vip.members.ui.activities

import android.os.Bundle
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.vip.members.ui.fragments.VIPParentFragment

/**
 * Host of the VIP screens outside the tab: VIPParentFragment in the activity_base container.
 * The VIP fragments show a back arrow when they sit in this activity.
 */
class VIPActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(ViewIds.container, VIPParentFragment()).commit()
        }
    }
}
