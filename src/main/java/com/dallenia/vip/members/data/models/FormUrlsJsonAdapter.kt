/*
 * Maps FormUrls to and from a JSON object with one vip_signup_form string. fromJson records in a
 * bit mask whether the key appeared. It then calls the plain constructor, or, when the key was
 * absent, a constructor found by reflection that applies the property default. That constructor is
 * looked up once and cached for later calls.
 */
package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FormUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<FormUrls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vip_signup_form")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vipSignUpForm")

  @Volatile
  private var cachedConstructor: Constructor<FormUrls>? = null

  override fun fromJson(reader: JsonReader): FormUrls {
    var vipSignUpForm: String? = null
    // Bit 0 is cleared once vip_signup_form was read; a set bit lets the default apply.
    var result = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for the key throws, and a repeated key keeps the last value
          // read.
          vipSignUpForm = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("vipSignUpForm", "vip_signup_form", reader)
          result = result and 1.inv()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so the key was read and no default is needed; for example {}
    // leaves the mask at -1 and takes the reflective path, where the constructor supplies the
    // property default.
    if (result == -2) {
      return FormUrls(vipSignUpForm as String)
    } else {
      val localConstructor: Constructor<FormUrls>? = this.cachedConstructor
      if (localConstructor == null) {
        val constructorValueTemp = FormUrls::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = constructorValueTemp
        return constructorValueTemp.newInstance(vipSignUpForm, result, null)
      } else {
        return localConstructor.newInstance(vipSignUpForm, result, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: FormUrls?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vip_signup_form")
    stringAdapter.toJson(writer, value.vipSignUpForm)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("FormUrls")
          .append(')')
    }
  }
}
