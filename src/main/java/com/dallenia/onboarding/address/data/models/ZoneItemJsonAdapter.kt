/*
 * Moshi adapter that reads and writes ZoneItem. fromJson collects each known key into a local,
 * skips unknown keys and throws for a null or absent id, label or level. It then calls the primary
 * constructor when "children" was present, and otherwise a default-arguments constructor looked up
 * by reflection and cached in constructorRef. toJson writes all five properties under their JSON
 * names. Nested children pass through a List<ZoneItem> adapter obtained from the same Moshi
 * instance.
 */
package com.dallenia.onboarding.address.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ZoneItemJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneItem>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so the two orders must
   * match.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("id", "label", "value", "level", "children")

  /**
   * One adapter serves both id and level.
   */
  public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  public val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  public val childrenAdapter: JsonAdapter<List<ZoneItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ZoneItem::class.java), emptySet(), "children")

  @Volatile
  public var constructorRef: Constructor<ZoneItem>? = null

  override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").append("ZoneItem").append(')').toString()

  override fun fromJson(reader: JsonReader): ZoneItem {
    reader.beginObject()
    var id: Int? = null
    var label: String? = null
    var value: String? = null
    var level: Int? = null
    var children: List<ZoneItem>? = null
    // All bits start set. Bit 4 (0x10) stands for the children parameter, the only one with a
    // default, and it is cleared once "children" is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for id throws unexpectedNull here, while a missing key throws
        // missingProperty after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        // Both a JSON null and an absent "value" leave value null.
        2 -> value = nullableStringAdapter.fromJson(reader)
        3 -> level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
        4 -> {
          children = childrenAdapter.fromJson(reader)
          // Clearing bit 4 turns -1 into 0xffffffef, which marks children as supplied even when
          // its JSON value is null.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"id":1,"label":"A","level":1,"children":[]} takes this branch. Without the
    // "children" key, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xffffffef.toInt()) {
      return ZoneItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          value = value,
          level = level ?: throw Util.missingProperty("level", "level", reader),
          children = children)
    } else {
      // The parameter list matches Kotlin's default-arguments constructor: the five properties, an
      // int mask and a marker.
      val localConstructor: Constructor<ZoneItem> = this.constructorRef ?: ZoneItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // With mask0 at -1, children takes its default of null; the required fields are still
      // checked first, and null fills the marker argument.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), label ?:
          throw Util.missingProperty("label", "label", reader), value, level ?: throw Util.missingProperty("level",
          "level", reader), children, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ZoneItem?) {
    // Writing a null ZoneItem is refused; callers needing nulls use a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("children")
    childrenAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
