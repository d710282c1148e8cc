/*
 * Hosts the checklist screen. On first creation it copies the launch extras into four string
 * fields and commits a ChecklistFragment built from them into the container. On every creation it
 * shows a generic notification popup for the same extras.
 */
package com.dallenia.checklist.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import app.res.AppIds
import app.res.ChecklistResources
import app.res.MenuIds
import com.dallenia.utils.activity.BaseActivity
import core.extensions.replaceFragmentCommit

class ChecklistActivity : BaseActivity() {
    /**
     * Defaults apply when an extra is missing or null. For example, start() with a null source
     * stores a null extra, so getString falls back to "n/a".
     */
    private var source: String = "n/a"
    private var trackerType: String = ""
    private var categoryId: String = ""
    private var itemId: String = ""

    fun loadExtras() {
        val extras = intent.extras
        if (extras != null) {
            this.source = extras.getString("source", "n/a")
            this.trackerType = extras.getString("tracker_type", "")
            this.categoryId = extras.getString("category_id", "")
            this.itemId = extras.getString("item_id", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ChecklistResources.checklist_activity)
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, so no second one is added and the fields keep their defaults.
        if (savedInstanceState == null) {
            loadExtras()
            replaceFragmentCommit(this, AppIds.container, ChecklistFragment
                .newInstance(source, trackerType, categoryId, itemId))

        }

        // Runs outside the null check, so it also runs after recreation.
        showGenericNotificationPopUp(intent.extras, "ChecklistActivity")
    }

    companion object {
        fun start(activity: Activity, source: String?) {
            val intent = Intent(activity, ChecklistActivity::class.java)
            intent.putExtra("source", source)
            // The caller's result handling receives request code 222.
            activity.startActivityForResult(intent, 222)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.checklist_menu, menu)
        return true
    }
}
