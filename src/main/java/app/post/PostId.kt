package app.post

/**
 * Holds a nullable post id; null is stored as given.
 */
class PostId(postId: String?) {
    /// post id of the post
    @JvmField
    val postId: String? = postId
}
