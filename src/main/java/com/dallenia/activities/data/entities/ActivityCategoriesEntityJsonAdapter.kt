/*
 * Converts ActivityCategoriesEntity to and from a JSON object with the keys categories, activities
 * and filters. Each key is handed to a list adapter that is fetched from Moshi once, at
 * construction. Reading matches each name to an index through options, skips unknown keys and
 * leaves missing ones null. Writing always emits all three names in a fixed order.
 */
package com.dallenia.activities.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActivityCategoriesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityCategoriesEntity>() {
    /**
     * selectName returns the position in this list, so 0 is categories, 1 is activities and 2 is
     * filters; reordering it would break the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "categories",
        "activities",
        "filters")

    /**
     * Types.newParameterizedType builds the List<CategoryEntity> type for Moshi's lookup, and the
     * field name is passed along for error messages.
     */
    val categoryEntitiesAdapter: JsonAdapter<List<CategoryEntity?>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
            CategoryEntity::class.java),
        emptySet(), "categoryEntities")

    val activityEntityAdapter: JsonAdapter<List<ActivityEntity?>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
            ActivityEntity::class.java),
        emptySet(), "activityEntity")

    val filtersEntityAdapter: JsonAdapter<List<FiltersEntity?>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java,
            FiltersEntity::class.java),
        emptySet(), "filtersEntity")

    /**
     * A null entity throws, so callers needing null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ActivityCategoriesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        this.categoryEntitiesAdapter.toJson(writer, value_.categoryEntities)
        writer.name("activities")
        this.activityEntityAdapter.toJson(writer, value_.activityEntity)
        writer.name("filters")
        this.filtersEntityAdapter.toJson(writer, value_.filtersEntity)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActivityCategoriesEntity {
        // The locals start as null, so a key absent from the JSON yields a null property, and a
        // key that appears twice keeps its last value.
        var categoryEntities: List<CategoryEntity?>? = null
        var activityEntity: List<ActivityEntity?>? = null
        var filtersEntity: List<FiltersEntity?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> categoryEntities = this.categoryEntitiesAdapter.fromJson(reader)
                1 -> activityEntity = this.activityEntityAdapter.fromJson(reader)
                2 -> filtersEntity = this.filtersEntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The entity is built only after endObject, so an unclosed object fails before anything is
        // returned.
        return ActivityCategoriesEntity(categoryEntities, activityEntity, filtersEntity)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityCategoriesEntity)"
    }
}
