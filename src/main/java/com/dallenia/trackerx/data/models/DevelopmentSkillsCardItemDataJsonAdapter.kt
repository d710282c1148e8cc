/*
 * Converts one item to and from a JSON object with the keys image, title, expanded and data.
 * Reading records in a bit mask which keys appeared. If all four did, it calls the constructor
 * directly. Otherwise it calls the defaults-aware constructor by reflection, passing that mask, so
 * missing parameters take their declared defaults. Writing emits all four keys in order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DevelopmentSkillsCardItemDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<DevelopmentSkillsCardItemData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "expanded",
      "data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expanded")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "data")

  /**
   * The reflected constructor is looked up once and cached; if two threads race, each just repeats
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DevelopmentSkillsCardItemData>? = null

  public override fun fromJson(reader: JsonReader): DevelopmentSkillsCardItemData {
    // The mask starts as all ones, and each key seen clears its bit: image is bit 0, title bit 1,
    // expanded bit 2 and data bit 3. If only image and data are seen, the mask ends at 0xfffffff6.
    var mask0 = -1
    var image: String? = null
    var title: String? = null
    var expanded: Int? = null
    var data: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          expanded = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          data = listOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the low four bits are all cleared, every key was present, so no defaults are needed.
    if (mask0 == 0xfffffff0.toInt()) {
      return DevelopmentSkillsCardItemData(
       image,
       title,
       expanded,
       data
      )
    }

    var localConstructor: Constructor<DevelopmentSkillsCardItemData>? = constructorRef
    if (localConstructor == null) {
      // The parameter list is the four properties, then the int mask, then Moshi's marker type,
      // which tells this constructor apart.
      localConstructor = DevelopmentSkillsCardItemData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // A set bit makes that position take its default, so mask 0xfffffff6 leaves title and expanded
    // at null. The trailing null fills the marker slot.
    val result = localConstructor.newInstance( image, title, expanded, data, mask0, null)
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: DevelopmentSkillsCardItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("expanded")
    integerAdapter.toJson(writer, value_.expanded)
    writer.name("data")
    listOfStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String {
    val sb = StringBuilder(51)
    sb.append("GeneratedJsonAdapter(").append("DevelopmentSkillsCardItemData").append(')')
    return sb.toString()
  }
}
