/*
 * Converts PinCodeInformation to and from JSON, mapping area_code, sub_district, city, state and
 * country to the matching properties. Every property has a default, so fromJson gives each key its
 * own bit in mask0. When all five keys appear, fromJson calls the constructor directly. Otherwise
 * a reflective default-argument constructor fills in the missing fields. toJson always writes all
 * five names in the same order.
 */
package com.dallenia.ecommerce.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PinCodeInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PinCodeInformation>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("area_code", "sub_district", "city", "state", "country")

  /**
   * A single nullable string adapter serves all five fields, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  @Volatile
  private var constructorRef: Constructor<PinCodeInformation>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PinCodeInformation").append(')')
    }

  override fun fromJson(reader: JsonReader): PinCodeInformation {
    var areaCode: String? = null
    var subDistrict: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    // Bits 0 to 4 follow the constructor parameter order, and each bit is cleared when its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value, and its bit simply stays cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          areaCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subDistrict = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          city = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          state = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          country = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown keys are skipped by name and value together, so extra server fields do not
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is all bits set except 0 to 4, so this holds only when every one of the five keys
    // appeared.
    if (mask0 == 0xffffffe0.toInt()) {
      return PinCodeInformation(
        areaCode = areaCode,
        subDistrict = subDistrict,
        city = city,
        state = state,
        country = country
      )
    }
    // For example, JSON with only city clears bit 2, giving 0xfffffffb. Bits 0, 1, 3 and 4 stay
    // set, so those four parameters take their null defaults. The constructor is cached in
    // constructorRef, and @Volatile makes a write by one thread visible to others.
    val localConstructor = this.constructorRef ?:
        PinCodeInformation::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(areaCode, subDistrict, city, state, country, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PinCodeInformation?) {
    // A null value throws here, so writing null requires wrapping the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even when a field is null. Whether the null value is emitted is up to the
    // writer's own null handling.
    writer.name("area_code")
    stringAdapter.toJson(writer, value.areaCode)
    writer.name("sub_district")
    stringAdapter.toJson(writer, value.subDistrict)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.endObject()
  }
}
