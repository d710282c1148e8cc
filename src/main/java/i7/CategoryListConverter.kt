/*
 * Room calls these two converters to turn a category list into text and back, through one shared
 * Moshi adapter; a null on either side passes through as null.
 */
package i7

import androidx.room.TypeConverter
import app.engine.database.article.CategoryEntity
import app.network.MoshiFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * Stores an article's categories in the `category` column as one JSON array string.
 */
object CategoryListConverter {

    /**
     * The parameterized type keeps the CategoryEntity element type, which List::class alone would
     * lose.
     */
    private val adapter: JsonAdapter<List<CategoryEntity>> = MoshiFactory.getMoshi()
        .adapter(Types.newParameterizedType(List::class.java, CategoryEntity::class.java))

    @TypeConverter
    @JvmStatic
    fun fromCategories(categories: List<CategoryEntity>?): String? {
        return categories?.let { adapter.toJson(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toCategories(value: String?): List<CategoryEntity>? {
        return value?.let { adapter.fromJson(it) }
    }
}
