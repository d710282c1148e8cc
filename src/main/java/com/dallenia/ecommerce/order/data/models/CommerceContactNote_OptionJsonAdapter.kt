/*
 * Converts CommerceContactNote.Option between a JSON object and a Kotlin instance with Moshi.
 * Reading walks the object's keys once and matches each one by index against the three JSON names.
 * The Option is built only after endObject, so keys may arrive in any order. Writing emits the
 * same three keys in a fixed order. One String adapter serves all three fields, so any String
 * handling registered on the Moshi instance applies to each of them.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.dallenia.ecommerce.order.data.models.CommerceContactNote.Option

public class CommerceContactNote_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
  /**
   * The order of names here fixes the indexes that selectName returns: 0 for name, 1 for icon_url
   * and 2 for account_link, which must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "icon_url",
      "account_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * All three fields are required and non-null. A JSON null throws unexpectedNull at that key, and
   * a missing key throws missingProperty once the object closes. A repeated key keeps its last
   * value.
   */
  public override fun fromJson(reader: JsonReader): Option {
    var name: String? = null
    var iconUrl: String? = null
    var accountLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        2 -> accountLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountLink",
            "account_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Option(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        accountLink = accountLink ?: throw Util.missingProperty("accountLink", "account_link",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Option?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("account_link")
    stringAdapter.toJson(writer, value_.accountLink)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CommerceContactNote.Option").append(')')
  }
}
