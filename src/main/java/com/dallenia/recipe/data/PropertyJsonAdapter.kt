/*
 * Converts Property to and from JSON with Moshi, reading the three string fields with one adapter
 * and tracking in a bit mask which ones were present. When all three appear, the plain constructor
 * is used. Otherwise a reflected constructor gives the missing fields their defaults.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Property>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "icon", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  // Cached synthetic constructor that applies the defaults for absent properties.
  @Volatile
  private var constructorRef: Constructor<Property>? = null

  @Suppress("MagicNumber")
  override fun fromJson(reader: JsonReader): Property {
    var label: String? = null
    var icon: String? = null
    var key: String? = null
    // Bits 0x1, 0x2 and 0x4 stand for label, icon and key, and each is cleared when its name is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          icon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          key = stringAdapter.fromJson(reader)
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
    // -8 means all three bits are clear. For example, JSON holding only icon leaves mask0 at -3,
    // so the else branch runs and label and key take their defaults.
    return if (mask0 == -8) {
      @Suppress("UNCHECKED_CAST")
      Property(
          label = label,
          icon = icon,
          key = key
      )
    } else {
      // Found by reflection on first use and cached in constructorRef. It takes the three values,
      // the mask and a null marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Property::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(label, icon, key, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Property?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Property").append(')')
  }
}
