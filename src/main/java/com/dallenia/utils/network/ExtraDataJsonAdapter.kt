/*
 * Converts ExtraData to and from a JSON object with one field, "blocked_users_count". Reading
 * clears bit 0 of a mask when that name appears and skips any other name along with its value. If
 * the field was seen, the plain constructor takes the decoded value. Otherwise a cached reflective
 * constructor applies the declared default. Writing emits that single field.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExtraDataJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("blocked_users_count")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "blockedUsersCount")

  @Volatile
  private var constructorRef: Constructor<ExtraData>? = null

  override fun fromJson(reader: JsonReader): ExtraData {
    var blockedUsersCount: Int? = null
    // A bit still set marks that the field was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          blockedUsersCount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the mask stays at -1, so the defaults path runs and the count becomes 0 instead of
    // the local null. {"blocked_users_count":3} gives -2 and uses the plain constructor.
    return if (mask0 == -2) {
      ExtraData(
          blockedUsersCount
      )
    } else {
      val localConstructor: Constructor<ExtraData> = this.constructorRef ?:
          ExtraData::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          blockedUsersCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExtraData?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("blocked_users_count")
    integerAdapter.toJson(writer, value_.blockedUsersCount)
    writer.endObject()
  }

  /**
   * 31 is the length of the result: 21 prefix characters, 9 for ExtraData and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ExtraData").append(')')
    }
}
