/*
 * Immutable value holding one community question's text, like and reply counts, and author
 * details.
 */
package app.overview.model

data class CommunityQuestion(
    val id: String,
    val title: String,
    val snippet: String,
    val likeCount: Int,
    val replyCount: Int,
    val authorName: String,
    val authorAvatarUrl: String,
) {
    /**
     * Prints under the QuestionUi label rather than the class name.
     */
    override fun toString(): String {
        return "QuestionUi(id=$id, title=$title, snippet=$snippet, likeCount=$likeCount, replyCount=$replyCount, " +
            "authorName=$authorName, authorAvatarUrl=$authorAvatarUrl)"
    }
}
