/*
 * Converts CountryOptionsResponse to and from JSON with Moshi, mapping the JSON names key, label
 * and value to key, label and valueList. fromJson reads fields by name and skips unknown ones.
 * Because only valueList has a default, fromJson uses a bit mask to track whether value appeared
 * and picks a constructor from that. toJson writes all three names in a fixed order.
 */
package com.dallenia.ecommerce.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CountryOptionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryOptionsResponse>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val valueListAdapter: JsonAdapter<MutableList<CountryOption>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CountryOption::class.java),
      emptySet(), "valueList")

  @Volatile
  private var constructorRef: Constructor<CountryOptionsResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CountryOptionsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CountryOptionsResponse {
    var key: String? = null
    var label: String? = null
    var valueList: MutableList<CountryOption>? = null
    // Every bit starts set, and a cleared bit means that defaulted parameter was supplied. Bit 2
    // matches valueList, the constructor parameter at index 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader)
        1 -> label = stringAdapter.fromJson(reader)
        2 -> {
          valueList = valueListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // An unknown name gives -1, and both the name and its value must be consumed to keep the
          // reader aligned on the next field.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only when value was present, so the plain constructor can run with no
    // defaults to fill.
    if (mask0 == 0xfffffffb.toInt()) {
      return CountryOptionsResponse(
        key = key,
        label = label,
        valueList = valueList
      )
    }
    // Otherwise the default-argument constructor receives the mask. For example, JSON without
    // value leaves mask0 at -1 with bit 2 set, so valueList takes its null default. The reflective
    // lookup is cached in constructorRef after first use.
    val localConstructor = this.constructorRef ?:
        CountryOptionsResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(key, label, valueList, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: CountryOptionsResponse?) {
    // Null input throws rather than producing JSON null; callers needing nulls must use
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("value")
    valueListAdapter.toJson(writer, value.valueList)
    writer.endObject()
  }
}
