/*
 * Converts ActivityDetailsEntity to and from a JSON object whose only known key is activity. That
 * key's value is delegated to a Moshi adapter for ActivityEntity, and any other key is skipped
 * while reading.
 */
package com.dallenia.activities.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityDetailsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityDetailsEntity>() {
    /**
     * Index 0 returned by selectName means activity.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "activity")

    val activityEntityAdapter: JsonAdapter<ActivityEntity?> = moshi.adapter(
        ActivityEntity::class.java, emptySet(),
        "activityEntity")

    /**
     * Throws on a null wrapper; use nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityDetailsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        this.activityEntityAdapter.toJson(writer, value_.activityEntity)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ActivityDetailsEntity {
        // Stays null when the activity key is absent; if the key repeats, the last value wins.
        var activityEntity: ActivityEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> activityEntity = this.activityEntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ActivityDetailsEntity(activityEntity)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityDetailsEntity)"
    }
}
