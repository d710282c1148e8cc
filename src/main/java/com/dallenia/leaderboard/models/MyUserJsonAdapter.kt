/*
 * Converts MyUser to and from JSON through Moshi's streaming reader and writer. The constructor
 * fetches three delegate adapters from Moshi once. fromJson matches each key against the options
 * table and gathers values into locals, then builds MyUser after endObject. toJson writes the keys
 * in the same order. Only last_updated_at_message is required, and fromJson throws if it is null
 * or missing.
 */
package com.dallenia.leaderboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for {@link MyUser}.
 */
class MyUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyUser>() {
  /**
   * The capacity of 28 is the exact length of the built text, so the builder never grows.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("MyUser").append(')') }

  /**
   * selectName returns an index into this list, so moving or adding a name means renumbering the
   * when branches in fromJson; for example, "rank" maps to 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("designation_color_code",
      "fullname", 
      "id", 
      "image", 
      "level_image", 
      "next_step", 
      "rank", 
      "total_points", 
      "last_updated",
    "last_updated_at_message")

  /**
   * A single nullable String adapter is shared by every optional text key.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "designation_color_code")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    private val lastUpdatedAtMessageAdapter: JsonAdapter<String>

    /**
     * This adapter is kept apart from stringAdapter because fromJson checks its result for null.
     */
    init {
        lastUpdatedAtMessageAdapter = moshi.adapter(String::class.java, emptySet(), "last_updated_at_message")
    }

  public override fun fromJson(reader: JsonReader): MyUser {
    var designation_color_code: String? = null
    var fullname: String? = null
    var id: Int? = null
    var image: String? = null
    var level_image: String? = null
    var next_step: String? = null
    var rank: String? = null
    var total_points: Int? = null
      var last_updated: String? = null
    var last_updated_at_message : String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> designation_color_code = stringAdapter.fromJson(reader)
        1 -> fullname = stringAdapter.fromJson(reader)
        2 -> id = integerAdapter.fromJson(reader)
        3 -> image = stringAdapter.fromJson(reader)
        4 -> level_image = stringAdapter.fromJson(reader)
        5 -> next_step = stringAdapter.fromJson(reader)
        6 -> rank = stringAdapter.fromJson(reader)
        7 -> total_points = integerAdapter.fromJson(reader)
        8 -> last_updated = stringAdapter.fromJson(reader)
        // An explicit JSON null here fails at once with unexpectedNull, while the other keys
        // accept null.
        9 -> last_updated_at_message = lastUpdatedAtMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_updated_at_message", "last_updated_at_message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, its local is still null, so construction throws missingProperty
    // instead.
    return MyUser(
        designation_color_code = designation_color_code,
        fullname = fullname,
        id = id,
        image = image,
        level_image = level_image,
        next_step = next_step,
        rank = rank,
        total_points = total_points,
        last_updated = last_updated,
        last_updated_at_message = last_updated_at_message ?: throw Util.missingProperty("last_updated_at_message", "last_updated_at_message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MyUser?) {
    // A null MyUser is rejected here, so callers that need null output must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("designation_color_code")
    stringAdapter.toJson(writer, value_.designation_color_code)
    writer.name("fullname")
    stringAdapter.toJson(writer, value_.fullname)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("level_image")
    stringAdapter.toJson(writer, value_.level_image)
    writer.name("next_step")
    stringAdapter.toJson(writer, value_.next_step)
    writer.name("rank")
    stringAdapter.toJson(writer, value_.rank)
    writer.name("total_points")
    integerAdapter.toJson(writer, value_.total_points)
    writer.name("last_updated")
    stringAdapter.toJson(writer, value_.last_updated)
    writer.name("last_updated_at_message")
    lastUpdatedAtMessageAdapter.toJson(writer, value_.last_updated_at_message)
    writer.endObject()
  }
}
