/*
 * Writes the groups from a Response<ParentTownTopics> into the group table through db.groupDao(),
 * then hands the same response back. It returns null when the response or its groups list is
 * missing.
 */
package community.repository

import app.crashlytics.Logger
import app.engine.database.DB
import com.dallenia.community.data.dtos.ParentTownTopics
import com.dallenia.utils.network.Response
import entity.GroupEntity

class ParentTownTopicsSaver (private val db: DB):
        (Response<ParentTownTopics>) -> Response<ParentTownTopics>? {
    override fun invoke(response: Response<ParentTownTopics>): Response<ParentTownTopics>? {

        // Replaces the stored groups with the ones returned by the server
        response.response?.groups?.let { topics ->
            Logger.log("CommNetworkResource", "Server call successful - Data size - " +
                    topics.size)

            // Clearing runs before any insert; an empty groups list still empties the table and
            // returns the response.
            db.groupDao().deleteAll()

            // Each topic becomes one GroupEntity and one insert. For example, three groups give
            // one size log reading 3, three success logs and three rows.
            topics.forEach { topic ->
                GroupEntity(topic.id,
                    topic.member,
                    topic.url,
                    topic.imageV2,
                    topic.name,
                    topic.description,
                    topic.slug,
                    topic.background,
                    topic.totalQuestions,
                    topic.type,
                    topic.totalMembers,
                    topic.imageV2,
                    topic.gradientStart,
                    topic.gradientEnd).let {
                    Logger.log("CommNetworkResource", "Topics Data inserted successfully")
                    db.groupDao().insert(it)
                }
            }
        } ?: return null

        // The input is returned unchanged so the caller can keep using it after saving.
        return response
    }
}
