package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JSON adapter for [LocationInfo] objects.
 *
 * This generated adapter is used by Moshi for (de)serializing instances of
 * [LocationInfo] to and from JSON. It handles the conversion between the
 * JSON representation and the [LocationInfo] Kotlin object.
 *
 * @constructor Creates a new adapter for processing JSON data corresponding to [LocationInfo].
 *
 * @param moshi The [Moshi] instance that creates this adapter.
 */
internal class LocationInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocationInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_enable", "key", "popup_text",
      "form_label_text")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnable")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Volatile lets other threads see the cached constructor. A race only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<LocationInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocationInfo").append(')') }

  override fun fromJson(reader: JsonReader): LocationInfo {
    // This is nullable only to hold the adapter result. It starts false so the defaults
    // constructor gets a valid primitive when is_enable is absent.
    var isEnable: Boolean? = false
    var key: String? = null
    var popupText: String? = null
    var formLabelText: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // is_enable is a non-null Boolean, so a JSON null throws rather than falling back to the
          // default.
          isEnable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEnable", "is_enable", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          popupText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          formLabelText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared, so every key was seen. With only is_enable
    // and key, mask0 is 0xfffffff3, and popupText and formLabelText take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LocationInfo(
        isEnable = isEnable!!,
        key = key,
        popupText = popupText,
        formLabelText = formLabelText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LocationInfo> = this.constructorCache ?:
          LocationInfo::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorCache = it }
      // Arguments follow the declared parameter list: four values, the mask, then null for the
      // marker.
      return localConstructor.newInstance(
        isEnable,
        key,
        popupText,
        formLabelText,
        mask0,
        null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LocationInfo?) {
    // Nullable values must go through nullSafe(). This adapter rejects null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_enable")
    booleanAdapter.toJson(writer, value_.isEnable)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("popup_text")
    stringAdapter.toJson(writer, value_.popupText)
    writer.name("form_label_text")
    stringAdapter.toJson(writer, value_.formLabelText)
    writer.endObject()
  }
}
