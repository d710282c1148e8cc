/*
 * Adds two rows to a lazy list: the most-asked questions, then an articles row. Both are always
 * added, whatever the list contents. The questions row is test-tagged and tracked as a coachmark
 * anchor, while the articles row has no anchor.
 */
package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.coachmark2.AnchorRegistry
import app.coachmark2.trackAnchor
import app.overview.model.TrackerCallbacks
import app.ui.components.MostAskedQuestions
import app.ui.components.ArticlesRow

class CommunitySection(
    private val state: TrackerUiState.SuccessState,
    private val anchors: AnchorRegistry,
    private val callbacks: TrackerCallbacks,
) {
    fun addCommunity(scope: LazyListScope) {
        // The click handler reports the question's id and its index in state.questions. indexOf
        // returns the first equal element, so a duplicate reports the earlier position, and a
        // question not in the list reports -1.
        scope.item {
            MostAskedQuestions(
                questions = state.questions,
                onQuestionClicked = { question ->
                    val position = state.questions.indexOf(question)
                    callbacks.onQuestionClicked(question.id, position)
                },
                modifier = Modifier.testTag("coachmarkAnchorCommunity")
                    .trackAnchor(
                        "coachmarkAnchorCommunity",
                        anchors,
                    ),
            )
        }
        // The count given to the articles row is the current week, not the number of articles.
        scope.item {
            ArticlesRow(
                count = state.currentWeek,
                articles = state.articles,
                onArticleClicked = callbacks.onArticleClicked,
                onSeeAll = callbacks.onSeeAllArticlesRequested,
            )
        }
    }
}
