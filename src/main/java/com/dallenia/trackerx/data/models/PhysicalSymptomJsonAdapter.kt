/*
 * Converts PhysicalSymptom to and from a JSON object with the names key, label and symptoms, using
 * a String adapter and a List<Symptoms> adapter obtained from the given Moshi. fromJson accepts
 * the names in any order and skips unknown ones. It also records in a bit mask which of key and
 * label appeared, and that mask decides whether the plain constructor or a reflective
 * default-filling constructor builds the result.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class PhysicalSymptomJsonAdapter(moshi: Moshi) : JsonAdapter<PhysicalSymptom>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "symptoms")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val symptomsAdapter: JsonAdapter<List<Symptoms>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Symptoms::class.java), emptySet(),
      "symptoms")

  @Volatile
  private var cachedConstructor: Constructor<PhysicalSymptom>? = null

  override fun fromJson(reader: JsonReader): PhysicalSymptom {
    // All bits start set; reading key clears bit 0 and reading label clears bit 1, marking each as
    // supplied.
    var mask0 = -1
    var key: String? = null
    var label: String? = null
    var symptoms: List<Symptoms>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
              // An explicit JSON null is rejected here rather than treated as an absent name.
              key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 ->
            {
              label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                  reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
        2 ->
            {
              symptoms = symptomsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symptoms",
                  "symptoms", reader)
            }
        -1 ->
            {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // Equals -4 only when key and label were both read, that is -1 with bits 0 and 1 cleared.
    // symptoms has no bit, so it must always be present or the read throws.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with reflection default values are present
      return PhysicalSymptom(
          key as String,
          label as String,
          symptoms ?: throw Util.missingProperty("symptoms", "symptoms", reader)
      )
    }
    // With key or label missing, the constructor taking the mask is used. For example, if only key
    // was read the mask is -2, and the still-set bit 1 makes label take its Kotlin default. The
    // constructor is looked up by reflection once and then cached.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PhysicalSymptom> = this.cachedConstructor
    ?: PhysicalSymptom::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        key,
        label,
        symptoms ?: throw Util.missingProperty("symptoms", "symptoms", reader),
        mask0,
    null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhysicalSymptom?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("symptoms")
    symptomsAdapter.toJson(writer, value_.symptoms)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("PhysicalSymptom").append(')')
  }
}
