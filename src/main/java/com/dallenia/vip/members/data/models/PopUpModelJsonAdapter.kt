/*
 * Converts a pop-up model to and from a JSON object with the keys title, subTitle, image,
 * actionCta and cancelCta, all read and written as nullable strings through one shared string
 * adapter. Reading matches each key against a fixed option list, so the branch index picks the
 * field to fill. It then builds the model from whatever was found. Writing always emits all five
 * names in a fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopUpModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopUpModel>() {
  /**
   * The order here fixes the indices that selectName returns, so index 0 is title and index 4 is
   * cancelCta; reordering this list means reordering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "image",
      "actionCta", "cancelCta")

  /**
   * The fields are all nullable strings, so this one adapter serves every field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PopUpModel").append(')') }

  /**
   * A key that is absent or carries null leaves its local at null, and the model is built with
   * null in that slot, so there is no error and no default value.
   */
  override fun fromJson(reader: JsonReader): PopUpModel {
    var title: String? = null
    var subTitle: String? = null
    var image: String? = null
    var actionCta: String? = null
    var cancelCta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> subTitle = stringAdapter.fromJson(reader)
        2 -> image = stringAdapter.fromJson(reader)
        3 -> actionCta = stringAdapter.fromJson(reader)
        4 -> cancelCta = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep this call correct if the constructor's parameter order changes.
    return PopUpModel(
        title = title,
        subTitle = subTitle,
        image = image,
        actionCta = actionCta,
        cancelCta = cancelCta
    )
  }

  /**
   * The field order below sets the key order of the output; it does not need to match the order of
   * the options list.
   */
  override fun toJson(writer: JsonWriter, value_: PopUpModel?) {
    // Only a non-null model can be written here; a nullable value has to go through nullSafe(), as
    // the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("actionCta")
    stringAdapter.toJson(writer, value_.actionCta)
    writer.name("cancelCta")
    stringAdapter.toJson(writer, value_.cancelCta)
    writer.endObject()
  }
}
