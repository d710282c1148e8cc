/*
 * Opens a topic screen. start writes a group id, a position and a topic slug into the intent, and
 * onCreate reads them back under the same private keys for TopicDetailFragment.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [TopicDetailFragment] for one group (or topic slug).
 */
class CommunityTopicActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            // A missing position becomes -1; the group id and slug pass through as given, null
            // included.
            val fragment = TopicDetailFragment.newInstance(
                intent.getStringExtra(KEY_GROUP_ID),
                intent.getIntExtra(KEY_POSITION, -1),
                intent.getStringExtra(KEY_TOPIC_SLUG)
            )
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val KEY_GROUP_ID = "groupId"
        private const val KEY_POSITION = "position"
        private const val KEY_TOPIC_SLUG = "topic_slug"

        /**
         * modelIdentifier is stored under the position key, so the fragment receives it as its
         * position argument.
         */
        fun start(context: Context, groupId: String?, modelIdentifier: Int, topicSlug: String?) {
            val intent = Intent(context, CommunityTopicActivity::class.java)
            intent.putExtra(KEY_GROUP_ID, groupId)
            intent.putExtra(KEY_POSITION, modelIdentifier)
            intent.putExtra(KEY_TOPIC_SLUG, topicSlug)
            context.startActivity(intent)
        }
    }
}
