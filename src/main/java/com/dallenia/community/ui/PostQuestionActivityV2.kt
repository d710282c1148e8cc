package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.community.listeners.SearchCallbacks
import com.alrato.data.Result
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.utils.activity.BaseActivity
import community.R

/**
 * Hosts [PostQuestionFragment] for a new post or, with a ModelCache identifier, an edited one.
 * The extras of the launching intent become the fragment's arguments. GIF rows report their
 * clicks to this activity, which hands them to the fragment.
 */
class PostQuestionActivityV2 : BaseActivity(), SearchCallbacks {

    private var fragment: PostQuestionFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val extras = intent.extras ?: Bundle()
            val questionFragment = PostQuestionFragment.newInstance(
                extras.getInt(EXTRA_IDENTIFIER, -1), extras.getParcelable(SELECTED_TOPIC)
            )
            questionFragment.arguments?.putAll(extras)
            supportFragmentManager.beginTransaction().replace(R.id.container, questionFragment).commit()
            fragment = questionFragment
        } else {
            fragment = supportFragmentManager.findFragmentById(R.id.container) as? PostQuestionFragment
        }
    }

    /** The topic picker and the photo booth are started from here for the fragment: their results go on to it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSearchResult(result: Result?) {
        fragment?.selectGif(result)
    }

    override fun onSearchTextChanged(searchText: String) {
        fragment?.searchGifs(searchText)
    }

    override fun onSearchCleared() {
        fragment?.loadTrendingGifs()
    }

    companion object {
        private const val EXTRA_IDENTIFIER = "extra_identifier"
        private const val IS_EXPERT_QUESTION = "is_expert_question"
        private const val SELECTED_TOPIC = "selected_topic"
        private const val EVENT_DATA = "community_event_card_key"

        fun newIntent(context: Context): Intent =
            Intent(context, PostQuestionActivityV2::class.java).putExtra(EXTRA_IDENTIFIER, -1)

        /** Pass -1 as identifier for a new post. */
        fun start(context: Context, identifier: Int, isExpertQuestion: Boolean) {
            val intent = Intent(context, PostQuestionActivityV2::class.java)
            intent.putExtra(EXTRA_IDENTIFIER, identifier)
            intent.putExtra(IS_EXPERT_QUESTION, isExpertQuestion)
            context.startActivity(intent)
        }

        /** Opens the post stored in ModelCache under [identifier] for editing. */
        fun startForEdit(
            context: Context,
            identifier: Int,
            eventData: CommunityCardEventData?,
            isExpertQuestion: Boolean
        ) {
            val intent = Intent(context, PostQuestionActivityV2::class.java)
            intent.putExtra(EXTRA_IDENTIFIER, identifier)
            intent.putExtra(IS_EXPERT_QUESTION, isExpertQuestion)
            intent.putExtra(EVENT_DATA, eventData)
            context.startActivity(intent)
        }
    }
}
