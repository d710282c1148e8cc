package i7

import androidx.room.TypeConverter
import app.engine.database.article.AuthorEntity
import app.network.MoshiFactory

/**
 * Stores an article's author, thumbnail included, in the `author` column as one JSON object string.
 */
object AuthorConverter {

    private val adapter = MoshiFactory.getAdapter(AuthorEntity::class.java)

    @TypeConverter
    @JvmStatic
    fun fromAuthor(author: AuthorEntity?): String? {
        return author?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toAuthor(value: String?): AuthorEntity? {
        return value?.let { adapter.fromJson(it) }
    }
}
