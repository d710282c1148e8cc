package app.engine.database.food.model

import androidx.room.TypeConverter
import app.network.MoshiFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * Room converter that stores a food's permission list as one JSON array string. A null list is
 * stored as NULL and comes back as null.
 */
object FoodPermissionListConverter {

    private val adapter: JsonAdapter<List<FoodPermissionEntity>> = MoshiFactory.getMoshi()
        .adapter(Types.newParameterizedType(List::class.java, FoodPermissionEntity::class.java))

    @TypeConverter
    @JvmStatic
    fun fromList(list: List<FoodPermissionEntity>?): String? {
        return list?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toList(value: String?): List<FoodPermissionEntity>? {
        return value?.let { adapter.fromJson(it) }
    }
}
