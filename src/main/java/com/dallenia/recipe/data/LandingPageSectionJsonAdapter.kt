/*
 * Converts LandingPageSection to and from JSON with Moshi. fromJson matches each name against
 * options, reads the value with the adapter for its type, and clears one bit of mask0 for each
 * field it sees. The final mask decides between the plain constructor and a cached synthetic one
 * that fills in defaults. toJson writes all eight fields in a fixed order.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LandingPageSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LandingPageSection>() {
  /**
   * Names are matched by position: selectName returns 0 for section through 7 for key, and
   * fromJson switches on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("section", "label", "see_all",
      "design_type", "share_message", "type", "data", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "section")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "seeAll")

  private val listOfCuisineDataAdapter: JsonAdapter<List<CuisineData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CuisineData::class.java),
      emptySet(), "data")

  // Cached synthetic constructor that applies the defaults for absent properties.
  @Volatile
  private var constructorRef: Constructor<LandingPageSection>? = null

  @Suppress("MagicNumber")
  override fun fromJson(reader: JsonReader): LandingPageSection {
    var section: String? = null
    var label: String? = null
    // The false here is only a placeholder. The value passed on is either read from see_all or,
    // with bit 0x4 still set, replaced by the constructor default.
    var seeAll: Boolean? = false
    var designType: String? = null
    var shareMessage: String? = null
    var type: String? = null
    var data: List<CuisineData>? = null
    var key: String? = null
    // All bits start set, and bit n is cleared once field n is read. A bit that is still set means
    // that parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          section = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // A null from booleanAdapter is raised as an error naming seeAll and see_all, so the key
          // may be missing but may not map to null.
          seeAll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seeAll",
              "see_all", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          designType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          shareMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          data = listOfCuisineDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 has the low eight bits clear, which means every field was present and no defaults are
    // needed. For example, a body with only label and see_all gives -1 with 0x2 and 0x4 cleared,
    // which is -7, and takes the else branch.
    return if (mask0 == -256) {
      @Suppress("UNCHECKED_CAST")
      LandingPageSection(
          section = section,
          label = label,
          seeAll = seeAll as Boolean,
          designType = designType,
          shareMessage = shareMessage,
          type = type,
          data = data,
          key = key
      )
    } else {
      // The synthetic constructor takes the eight values, the mask and a marker. It is looked up
      // by reflection once and kept in constructorRef for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: LandingPageSection::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(section, label, seeAll, designType, shareMessage, type, data, key,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LandingPageSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section")
    stringAdapter.toJson(writer, value_.section)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("see_all")
    booleanAdapter.toJson(writer, value_.seeAll)
    writer.name("design_type")
    stringAdapter.toJson(writer, value_.designType)
    writer.name("share_message")
    stringAdapter.toJson(writer, value_.shareMessage)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    listOfCuisineDataAdapter.toJson(writer, value_.data)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("LandingPageSection").append(')')
  }
}
