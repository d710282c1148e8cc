/*
 * Converts FormTypeValue to and from JSON objects through Moshi. fromJson matches names against a
 * fixed options table and records in a bit mask which of the four fields appeared. It then builds
 * the object through the plain constructor, or through Kotlin's default-arguments constructor so
 * that absent fields keep their declared defaults. toJson writes all four names in a fixed order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FormTypeValueJsonAdapter(moshi: Moshi) : JsonAdapter<FormTypeValue>() {
  /**
   * The order sets the selectName indices: 0 key, 1 value, 2 isSelected, 3 image.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "isSelected",
      "image")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<FormTypeValue>? = null

  override fun fromJson(reader: JsonReader): FormTypeValue {
    var key: String? = null
    var value: String? = null
    var isSelected: Boolean? = false
    var image: String? = null
    // Every bit starts set, and each field that is found clears its own bit. For example, JSON
    // with only "key" leaves 0xfffffffe, so value, isSelected and image fall back to their
    // defaults.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          value = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit null for isSelected throws instead of becoming false.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The four low bits are all clear only when every field appeared.
    if (mask == 0xfffffff0.toInt()) {
      return FormTypeValue(
          key,
          value,
          isSelected as Boolean,
          image
      )
    } else {
      val localConstructorRef = constructorRef
      val constructorResult = if (localConstructorRef == null) {
        // This constructor takes the four fields, the mask and a marker, and uses the declared
        // default for each parameter whose mask bit is set.
        val newConstructor = FormTypeValue::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The constructor is cached after the first lookup, so later partial objects skip
        // reflection.
        constructorRef = newConstructor
        newConstructor
      } else {
        localConstructorRef
      }
      return constructorResult.newInstance(
          key,
          value,
          isSelected,
          image,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FormTypeValue?) {
    if (value_ == null) {
      // Null values have to be handled by nullSafe() before they reach this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * The capacity of 35 is 21 prefix characters, 13 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FormTypeValue").append(')') }
}
