package com.dallenia.community.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [SelectTopicFragment] for the post held in ModelCache under the identifier. The chosen
 * topic comes back to the caller as this activity's result.
 */
class SelectTopicActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SelectTopicFragment.createInstance(intent.getIntExtra(EXTRA_IDENTIFIER, -1)))
                .commit()
        }
    }

    /**
     * Shows the topic list for the given groups, or for all topics when null, above the first
     * step, which back returns to.
     */
    fun setGroups(groups: ArrayList<ParentTownGroup>?) {
        val groupList: ArrayList<ParentTownGroup?>? = groups?.let { ArrayList(it) }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, TopicSelectFragment.newInstance(intent.getIntExtra(EXTRA_IDENTIFIER, -1), groupList))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val EXTRA_IDENTIFIER = "extra_identifier"
        private const val REQUEST_SELECT_TOPIC = 746

        /** The result arrives under request code 746, as PostQuestionFragment expects. */
        fun start(activity: Activity, identifier: Int) {
            val intent = Intent(activity, SelectTopicActivity::class.java)
            intent.putExtra(EXTRA_IDENTIFIER, identifier)
            activity.startActivityForResult(intent, REQUEST_SELECT_TOPIC)
        }
    }
}
