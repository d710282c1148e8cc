/*
 * Reads and writes ECommerceAnalyticsItem as a JSON object with the keys id and name, handing each
 * value to the Moshi adapter for nullable Int or String. fromJson records which keys appeared in a
 * bitmask. When both keys appear it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, so missing fields take their declared
 * defaults. toJson emits both names in a fixed order and passes the values, nulls included, to the
 * same adapters.
 */
package com.dallenia.ecommerce

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ECommerceAnalyticsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ECommerceAnalyticsItem>() {
    /**
     * The position of each name here is what selectName returns: 0 for id and 1 for name.
     * Reordering this list means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    @Volatile
    private var constructorRef: Constructor<ECommerceAnalyticsItem>? = null

    override fun fromJson(reader: JsonReader): ECommerceAnalyticsItem {
        var id: Int? = null
        var name: String? = null
        // The mask starts with every bit set. Bit 0 is cleared when id is read and bit 1 when name
        // is read, so an object with both keys ends at ...11111100, which is -4. With only name
        // present the mask is -2, and the set bit 0 tells the defaults constructor to use id's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, which keeps the
                    // reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the null read from the JSON is
                    // passed through instead of the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return ECommerceAnalyticsItem(id, name)
        } else {
            // The reflective lookup runs only once. The @Volatile field lets later calls on any
            // thread see the cached constructor, and a race between threads at worst repeats the
            // lookup.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ECommerceAnalyticsItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker parameter that the synthetic
            // constructor requires.
            return localConstructor.newInstance(id, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ECommerceAnalyticsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ECommerceAnalyticsItem").append(')')
        }
    }
}
