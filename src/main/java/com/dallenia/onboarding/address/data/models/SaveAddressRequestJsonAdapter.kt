/*
 * Reads and writes SaveAddressRequest as JSON with Moshi, mapping countryCode, postalCode, street
 * and zone to country_code, postal_code, street and zone. fromJson walks the object once and
 * matches each key by its index in the options table. It parses the strings with Moshi's String
 * adapter and zone with a List<ZoneRequest> adapter, and constructs the request only after the
 * object ends. Every property is required and non-null. toJson writes the four keys in a fixed
 * order and rejects a null value.
 */
package com.dallenia.onboarding.address.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SaveAddressRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveAddressRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "postal_code",
      "street", "zone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi returns an adapter for ZoneRequest
   * lists that uses ZoneRequest's own adapter for each element.
   */
  private val zoneListAdapter: JsonAdapter<List<ZoneRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ZoneRequest::class.java),
      emptySet(), "zone")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SaveAddressRequest").append(')') }

  override fun fromJson(reader: JsonReader): SaveAddressRequest {
    var countryCode: String? = null
    var postalCode: String? = null
    var street: String? = null
    var zone: List<ZoneRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the options order, so 2 is street and 3 is zone; -1 means the key is not
      // in the table.
      when (reader.selectName(options)) {
        0 -> {
            countryCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("countryCode", "country_code", reader)
        }
        1 -> {
            postalCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("postalCode", "postal_code", reader)
        }
        2 -> {
            street = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("street", "street", reader)
        }
        3 -> {
            // An empty array is accepted and yields an empty list; only a JSON null throws.
            zone = zoneListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zone", "zone", reader)
        }
        -1 -> {
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are checked in constructor order, so {"country_code":"DE","street":"x","zone":[]}
    // fails on postalCode with missingProperty.
    return SaveAddressRequest(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader),
        street = street ?: throw Util.missingProperty("street", "street", reader),
        zone = zone ?: throw Util.missingProperty("zone", "zone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveAddressRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("zone")
    zoneListAdapter.toJson(writer, value_.zone)
    writer.endObject()
  }
}
