/*
 * Room converters for three entity-list column types. Each pair of functions shares one Moshi
 * adapter, built from a parameterized List type when the object is first used and reused after
 * that. Room calls the from* function when it writes a column and the matching to* function when
 * it reads one. A column written by one pair has to be read back by the same pair.
 */
package recipedb

import androidx.room.TypeConverter
import app.engine.database.recipe.model.FilterEntity
import app.engine.database.recipe.model.PropertyEntity
import app.engine.database.recipe.model.TagsEntity
import app.network.MoshiFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

/**
 * Stores the list columns of the recipe tables (tags, properties, filter data) as JSON array
 * strings. A null list is stored as NULL and comes back as null.
 */
object RecipeListConverters {

    /**
     * The List<TagsEntity> type built here lets Moshi read a JSON array into typed TagsEntity
     * elements.
     */
    private val tagsAdapter: JsonAdapter<List<TagsEntity>> = MoshiFactory.getMoshi()
        .adapter(Types.newParameterizedType(List::class.java, TagsEntity::class.java))

    private val propertiesAdapter: JsonAdapter<List<PropertyEntity>> = MoshiFactory.getMoshi()
        .adapter(Types.newParameterizedType(List::class.java, PropertyEntity::class.java))

    private val filtersAdapter: JsonAdapter<List<FilterEntity>> = MoshiFactory.getMoshi()
        .adapter(Types.newParameterizedType(List::class.java, FilterEntity::class.java))

    @TypeConverter
    @JvmStatic
    fun fromTags(list: List<TagsEntity>?): String? = list?.let { tagsAdapter.toJson(it) }

    /**
     * An empty list is stored as "[]" and reads back as an empty list, not null. A malformed
     * string makes fromJson throw, and nothing here catches it.
     */
    @TypeConverter
    @JvmStatic
    fun toTags(value: String?): List<TagsEntity>? = value?.let { tagsAdapter.fromJson(it) }

    /**
     * Same scheme as the tags pair, with its own adapter for PropertyEntity elements.
     */
    @TypeConverter
    @JvmStatic
    fun fromProperties(list: List<PropertyEntity>?): String? =
        list?.let { propertiesAdapter.toJson(it) }

    @TypeConverter
    @JvmStatic
    fun toProperties(value: String?): List<PropertyEntity>? =
        value?.let { propertiesAdapter.fromJson(it) }

    @TypeConverter
    @JvmStatic
    fun fromFilters(list: List<FilterEntity>?): String? = list?.let { filtersAdapter.toJson(it) }

    /**
     * Reads with the same adapter that fromFilters writes with, so a list round-trips element by
     * element.
     */
    @TypeConverter
    @JvmStatic
    fun toFilters(value: String?): List<FilterEntity>? = value?.let { filtersAdapter.fromJson(it) }
}
