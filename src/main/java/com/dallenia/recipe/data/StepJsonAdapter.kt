/*
 * Reads and writes a Step as a JSON object with the keys "step_number", "image" and "description",
 * and all three go through one String adapter taken from Moshi. fromJson clears one bit in a mask
 * for each key it reads. The final mask then selects the plain constructor or a cached reflective
 * constructor that fills in the declared defaults for any keys that were missing.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_PARAMETER")
class StepJsonAdapter(moshi: Moshi) : JsonAdapter<Step>() {
  private val options: JsonReader.Options = JsonReader.Options.of("step_number", "image",
      "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stepNumber")

  @Volatile
  private var constructorCache: Constructor<Step>? = null

  override fun fromJson(reader: JsonReader): Step {
    reader.beginObject()
    // Bits by key: step_number is bit 0, image is bit 1 and description is bit 2. When all three
    // are cleared the mask is 0xfffffff8.
    var mask = -1
    var stepNumber: String? = null
    var image: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unknown name unread, so both the name and its value are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          stepNumber = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe.toInt())
        }
        1 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and (0xfffffffd.toInt())
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          // The bit clears even for a JSON null, so an explicit null reaches the constructor
          // instead of the default.
          mask = mask and (0xfffffffb.toInt())
        }
        else -> 
          {   }
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor, else the one that fills in defaults.
    return if (mask == (0xfffffff8.toInt())){
      Step(
          stepNumber = stepNumber,
          image = image,
          description = description
      )
    } else {
      // Example: with only "image" present the mask is 0xfffffffd, with bits 0 and 2 still set, so
      // stepNumber and description take their declared default, null.
      val localConstructor = constructorCache ?: 
      Step::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also{constructorCache = it}
      // The trailing null fills the marker parameter that the Kotlin default-arguments constructor
      // expects.
      localConstructor.newInstance(
          stepNumber,
          image,
          description,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Step?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step_number")
    stringAdapter.toJson(writer, value_.stepNumber)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity 26 is 21 prefix characters, 4 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Step").append(')') }
}
