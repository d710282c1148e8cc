package app.feature.experience

import androidx.room.TypeConverter
import app.network.MoshiFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * Room converter that stores a list of strings as one JSON array string. A null list is stored as
 * NULL and comes back as null.
 */
object StringListConverter {

    private val adapter: JsonAdapter<List<String>> = MoshiFactory.getMoshi()
        .adapter(Types.newParameterizedType(List::class.java, String::class.java))

    @TypeConverter
    @JvmStatic
    fun fromList(list: List<String>?): String? {
        return list?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toList(value: String?): List<String>? {
        return value?.let { adapter.fromJson(it) }
    }
}
