/*
 * Reads and writes a CheckListResponse as a JSON object with the keys checklist, type, sequence
 * and kid_id, using one delegate adapter per value type taken from the given Moshi. fromJson reads
 * the object once and clears one mask bit for each key it finds. If all four keys were seen, it
 * calls the constructor directly. Otherwise it passes the mask to a default-arguments constructor,
 * which it finds by reflection and caches in constructorCache. toJson writes the four keys in a
 * fixed order.
 */
package com.dallenia.checklist.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheckListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckListResponse>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("checklist", "type", "sequence",
      "kid_id")

  @JvmField
  val checkListAdapter: JsonAdapter<List<CheckList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CheckList::class.java), emptySet(), "checkList")

  @JvmField
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  @JvmField
  val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(),
      "sequence")

  @Volatile
  @JvmField
  var constructorCache: Constructor<CheckListResponse>? = null

  override fun fromJson(reader: JsonReader): CheckListResponse {
    var checkList: List<CheckList>? = null
    var type: String? = null
    var sequence: Int? = null
    var kidId: String? = null
    // Starts with all bits set, and bits 0 to 3 stand for the four keys in options order. A
    // repeated key clears the same bit again and overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          checkList = checkListAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          sequence = integerAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          kidId = stringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // The low four bits are all cleared only when every key appeared. For example, a body with
    // just checklist and type leaves mask at 0xFFFFFFFC, so the else branch runs with bits 2 and 3
    // still set.
    if (mask == 0xFFFFFFF0.toInt()) {
      // All parameters are present
      return CheckListResponse(
          checkList = checkList,
          type = type,
          sequence = sequence,
          kidId = kidId
      )
    } else {
      val localConstructor: Constructor<CheckListResponse> = this.constructorCache ?:
          CheckListResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Integer::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // In the Kotlin default-arguments constructor, each set bit makes that parameter take its
      // declared default instead of the passed null. The trailing null fills the marker slot.
      return localConstructor.newInstance(
          checkList,
          type,
          sequence,
          kidId,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checklist")
    checkListAdapter.toJson(writer, value_.checkList)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("sequence")
    integerAdapter.toJson(writer, value_.sequence)
    writer.name("kid_id")
    stringAdapter.toJson(writer, value_.kidId)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CheckListResponse").append(')')
  }
}
