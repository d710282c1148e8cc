/*
 * Converts MobileOtpConfig to and from a JSON object with keys "countries" and
 * "mobile_otp_enabled_countries", handing each value to a Moshi adapter built once in the
 * constructor. Reading collects both values while skipping unknown keys, then builds the object
 * only after the closing brace, so a missing key fails there. Writing emits both keys in a fixed
 * order.
 */
package com.dallenia.userverification.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MobileOtpConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileOtpConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countries",
      "mobile_otp_enabled_countries")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves a list adapter that
   * decodes each element as CountryCode.
   */
  private val countriesAdapter: JsonAdapter<List<CountryCode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryCode::class.java),
      emptySet(), "countries")

  private val otpEnableCountriesAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "otpEnableCountries")

  override fun fromJson(reader: JsonReader): MobileOtpConfig {
    var countries: List<CountryCode>? = null
    var otpEnableCountries: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            countries = countriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "countries", "countries", reader)
        }
        // A JSON null here fails at once with both the property name and the JSON key in the
        // message, while an absent key is caught only after endObject.
        1 -> {
            otpEnableCountries = otpEnableCountriesAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("otpEnableCountries",
                "mobile_otp_enabled_countries", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MobileOtpConfig(
        countries = countries ?: throw Util.missingProperty("countries", "countries",
            reader),
        otpEnableCountries = otpEnableCountries ?: throw
        Util.missingProperty("otpEnableCountries", "mobile_otp_enabled_countries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileOtpConfig?) {
    writer.run {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      beginObject()
      name("countries")
      countriesAdapter.toJson(this, value_.countries)
      name("mobile_otp_enabled_countries")
      otpEnableCountriesAdapter.toJson(this, value_.otpEnableCountries)
      endObject()
    }
  }

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MobileOtpConfig").append(')')
  }
}
