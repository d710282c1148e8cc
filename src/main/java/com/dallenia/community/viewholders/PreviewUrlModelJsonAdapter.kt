/*
 * Converts PreviewUrlModel to and from a JSON object with a single key, parentTownPreviewUrl. The
 * nested value is handled by an adapter taken from the supplied Moshi instance. fromJson walks
 * every name in the object, skips unknown ones and builds the model only after the closing brace.
 * toJson writes that one key.
 */
package com.dallenia.community.viewholders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.ParentTownPreviewUrl

/**
 * This class can be used to convert PreviewUrlModel instances to and from JSON.
 */
class PreviewUrlModelJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewUrlModel>() {
  /**
   * The position of a name in these options is the index that selectName returns, so 0 means
   * parentTownPreviewUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parentTownPreviewUrl")

  private val parentTownPreviewUrlAdapter: JsonAdapter<ParentTownPreviewUrl> =
      moshi.adapter<ParentTownPreviewUrl>(ParentTownPreviewUrl::class.java, emptySet(),
      "parentTownPreviewUrl")

  override fun fromJson(reader: JsonReader): PreviewUrlModel {
    var parentTownPreviewUrl: ParentTownPreviewUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for this key fails at once instead of leaving the field unset.
            // If the key repeats, the last value wins.
            parentTownPreviewUrl = parentTownPreviewUrlAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("parentTownPreviewUrl", "parentTownPreviewUrl", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The property has no default, so an object that lacks the key fails here, after the whole
    // object has been consumed.
    return PreviewUrlModel(
        parentTownPreviewUrl = parentTownPreviewUrl ?:
            throw Util.missingProperty("parentTownPreviewUrl", "parentTownPreviewUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreviewUrlModel?) {
    if (value_ == null) {
      // Passing null throws. Wrapping the adapter with nullSafe() makes a null value write as JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parentTownPreviewUrl")
    parentTownPreviewUrlAdapter.toJson(writer, value_.parentTownPreviewUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PreviewUrlModel").append(')')
  }
}
