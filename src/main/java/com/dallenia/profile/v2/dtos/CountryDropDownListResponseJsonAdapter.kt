/*
 * Converts between CountryDropDownListResponse and JSON objects with the names "key", "label" and
 * "value". fromJson matches each name to an index in options, reads values through a shared string
 * adapter and a list adapter obtained from Moshi, and skips unknown names. Only valueList has a
 * constructor default, so a bit mask tracks whether "value" was seen. toJson always writes all
 * three names in a fixed order.
 */
package com.dallenia.profile.v2.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDropDownListResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<CountryDropDownListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "value")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "key")
    private val valueListAdapter: JsonAdapter<List<CountryOptionKeyValue>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CountryOptionKeyValue::class.java),
                    emptySet(), "valueList")
    @Volatile
    private var constructorRef: Constructor<CountryDropDownListResponse>? = null
    override fun fromJson(reader: JsonReader): CountryDropDownListResponse {
        var key: String? = null
        var label: String? = null
        var valueList: List<CountryOptionKeyValue>? = null
        // All bits set means every defaulted parameter is still missing; bit 2 stands for
        // valueList, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                }
                2 -> {
                    valueList = valueListAdapter.fromJson(reader)
                    // Clearing bit 2: -1 and -5 gives -5, the value tested after the loop.
                    mask0 = mask0 and -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means "value" was present, so no default is needed and the primary constructor runs;
        // if it was absent, bit 2 stays set and the constructor below gives valueList its default
        // null.
        if (mask0 == -5) {
            return CountryDropDownListResponse(
                    key,
                    label,
                    valueList
            )
        } else {
            val localConstructor: Constructor<CountryDropDownListResponse>? =
                    this.constructorRef
            return if (localConstructor == null) {
                // Kotlin's synthetic constructor takes the three parameters, the mask as an int
                // and a marker argument passed as null; each set mask bit makes it use that
                // parameter's default.
                val constructor =
                        CountryDropDownListResponse::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java,
                                List::class.java,
                                Integer.TYPE,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor.newInstance(key, label, valueList, mask0, null)
            } else {
                localConstructor.newInstance(key, label, valueList, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountryDropDownListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        valueListAdapter.toJson(writer, value_.valueList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter("+"CountryDropDownListResponse"+")"
    }

}
