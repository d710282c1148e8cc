/*
 * Converts Symptoms to and from a JSON object with the keys icon_image, label and descripton,
 * sharing one string adapter across all three. fromJson records in a bit mask which keys appeared.
 * If all three appeared it calls the plain constructor; otherwise it calls the Kotlin
 * default-argument constructor, which it finds by reflection and caches. toJson writes all three
 * keys back in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SymptomsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Symptoms>() {
  /**
   * selectName returns a name's position in this list, or -1 for any other name, so the when
   * branches in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_image", "label",
      "descripton")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconImage")

  @Volatile
  private var constructorRef: Constructor<Symptoms>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Symptoms)"

  override fun fromJson(reader: JsonReader): Symptoms {
    var iconImage: String? = null
    var label: String? = null
    var descripton: String? = null
    // Every bit starts set, and a set bit tells the default-argument constructor to use the
    // declared default. Reading a key clears its bit. An explicit JSON null still clears the bit,
    // so that field becomes null rather than "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iconImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          descripton = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has only the low three bits clear, which means all three keys arrived. With only
    // label present, mask0 is 0xfffffffd, and iconImage and descripton take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return Symptoms(
        iconImage = iconImage,
        label = label,
        descripton = descripton,
      )
    }
    val localConstructor: Constructor<Symptoms> = this.constructorRef ?:
        Symptoms::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
      iconImage,
      label,
      descripton,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Symptoms?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_image")
    stringAdapter.toJson(writer, value_.iconImage)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("descripton")
    stringAdapter.toJson(writer, value_.descripton)
    writer.endObject()
  }
}
