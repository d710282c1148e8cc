package s7

import androidx.room.TypeConverter
import app.engine.database.postDraft.model.TopicEntity
import app.network.MoshiFactory

/**
 * Stores a post draft's topic in the `topic` column as one JSON object string.
 */
object TopicConverter {

    private val adapter = MoshiFactory.getAdapter(TopicEntity::class.java)

    @TypeConverter
    @JvmStatic
    fun fromTopic(topic: TopicEntity?): String? {
        return topic?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toTopic(value: String?): TopicEntity? {
        return value?.let { adapter.fromJson(it) }
    }
}
