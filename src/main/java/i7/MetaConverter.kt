package i7

import androidx.room.TypeConverter
import app.engine.database.article.MetaEntity
import app.network.MoshiFactory

/**
 * Stores an article's meta in the `meta` column as one JSON object string.
 */
object MetaConverter {

    private val adapter = MoshiFactory.getAdapter(MetaEntity::class.java)

    @TypeConverter
    @JvmStatic
    fun fromMeta(meta: MetaEntity?): String? {
        return meta?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toMeta(value: String?): MetaEntity? {
        return value?.let { adapter.fromJson(it) }
    }
}
