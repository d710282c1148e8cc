/*
 * Converts DropDownListResponse to and from a JSON object with the names key, label and value. One
 * string adapter serves both text fields, and a list adapter handles the options. fromJson
 * collects fields in any order and skips unknown names, then picks a constructor according to
 * which defaulted parameters were present. toJson writes all three names in a fixed order, whether
 * or not their values are null.
 */
package com.dallenia.profile.v2.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DropDownListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DropDownListResponse>() {
  val options: JsonReader.Options = JsonReader.Options.of("key", "label", "value")

  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  val valueListAdapter: JsonAdapter<MutableList<OptionKeyValue>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, OptionKeyValue::class.java),
      emptySet(), "valueList")

  @Volatile
  var constructorCache: Constructor<DropDownListResponse>? = null

  public override fun fromJson(reader: JsonReader): DropDownListResponse {
    var key: String? = null
    var label: String? = null
    var valueList: MutableList<OptionKeyValue>? = null
    // A cleared bit marks a parameter that was read and must not take its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader)
        1 -> label = stringAdapter.fromJson(reader)
        2 -> {
          valueList = valueListAdapter.fromJson(reader)
          // Only valueList has a default in the data class, so only its bit (4) is tracked, while
          // key and label are always passed explicitly.
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 4 cleared is -5, so this branch runs only when "value" appeared. For example,
    // {"key":"a"} leaves mask0 at -1 and takes the reflective path, so valueList gets its default.
    if (mask0 == -5) {
      return DropDownListResponse (
        key,
        label,
        valueList
      )
    } else {
      // The defaults-aware constructor takes the mask plus a marker argument, and the lookup is
      // stored after its first use so later calls skip the reflection.
      var localConstructor: Constructor<DropDownListResponse> = this.constructorCache
          ?: DropDownListResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      return localConstructor.newInstance(
          key,
          label,
          valueList,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DropDownListResponse?) {
    if (value_ == null) {
      // Passing null throws here, while an adapter wrapped with nullSafe() writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    valueListAdapter.toJson(writer, value_.valueList)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DropDownListResponse").append(')') }
}
