/*
 * Applies a loaded post draft to the question-posting screen when a draft event arrives. A draft
 * is applied only when contentIfNotHandled yields a non-null draft. Applying it hides the topic
 * picker, rebuilds the topic and fills the fragment through PostQuestionFragment's static helpers,
 * with the embed URL applied last and only when present.
 */
package com.dallenia.community.ui

import android.view.View
import app.engine.database.postDraft.model.PostDraftEntity
import com.dallenia.community.data.models.Topic
import app.ui.ConsumableEvent
import app.community.viewmodel.PostQuestionV2ViewModel

class DraftLoadObserver(
    private val viewModel: PostQuestionV2ViewModel,
    private val fragment: PostQuestionFragment
) : Function1<ConsumableEvent<PostDraftEntity?>, Unit> {

    override fun invoke(event: ConsumableEvent<PostDraftEntity?>) {
        event.contentIfNotHandled?.let { draft ->
            viewModel.topicVisibility.set(View.GONE)

            // If draft.topic is null, a Topic is still built, with its id, name and image all
            // null.
            val topicDraft =
                Topic(draft.topic?.id, draft.topic?.name, draft.topic?.image)

            // Call applyDraft function from the fragment
            PostQuestionFragment.applyDraft(
                fragment,
                draft.title,
                draft.message,
                draft.isNsfwEnabled,
                draft.imageList as ArrayList<String>?,
                draft.gifId,
                topicDraft
            )

            draft.embedUrl?.let { embedUrl ->
                PostQuestionFragment.prefillEmbedUrl(fragment, true, embedUrl);
            }
        }
    }
}
