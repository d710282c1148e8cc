package q7

import androidx.room.TypeConverter
import app.engine.database.privario.model.StickerEntity
import app.network.MoshiFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * Stores a sticker category's sticker list in one column as a JSON array string. A null list is
 * stored as NULL and comes back as null.
 */
object StickerListConverters {

    private val adapter: JsonAdapter<List<StickerEntity>> = MoshiFactory.getMoshi()
        .adapter(Types.newParameterizedType(List::class.java, StickerEntity::class.java))

    @TypeConverter
    @JvmStatic
    fun toJsonString(list: List<StickerEntity>?): String? {
        return list?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun fromJsonString(value: String?): List<StickerEntity>? {
        return value?.let { adapter.fromJson(it) }
    }
}
