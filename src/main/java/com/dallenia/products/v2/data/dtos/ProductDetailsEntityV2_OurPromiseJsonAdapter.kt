/*
 * Converts ProductDetailsEntityV2.OurPromise to and from a JSON object with img_url and name. Both
 * fields go through one nullable string adapter from Moshi. fromJson clears a mask bit for each
 * key it sees. Unless both keys appeared, it builds the value through a defaults constructor that
 * it finds by reflection and caches for later calls.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsEntityV2_OurPromiseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailsEntityV2.OurPromise>() {
    /**
     * Index 0 is img_url and index 1 is name; these indexes choose the when branch and the mask
     * bit in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("img_url",
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
     moshi.adapter(String::class.java,
        emptySet(),
        "imgUrl")

    @Volatile
    private var constructor: Constructor<ProductDetailsEntityV2.OurPromise>? = null

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(")
            append("ProductDetailsEntityV2.OurPromise")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.OurPromise {
        var imgUrl: String? = null
        var name: String? = null
        // Bit 0 tracks img_url and bit 1 tracks name. A bit still set after the loop means that
        // key was absent, and an explicit JSON null counts as present.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1 and are skipped along with their values, so extra
                    // server fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. If only name is present, the mask is -2, so imgUrl
        // takes its declared default through the reflective call.
        if (mask == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductDetailsEntityV2.OurPromise(imgUrl, name)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductDetailsEntityV2.OurPromise> =
                this.constructor ?: ProductDetailsEntityV2.OurPromise::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructor = it
                }
            // The trailing null fills the marker parameter that belongs to the defaults
            // constructor's signature.
            return localConstructor.newInstance(imgUrl, name, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductDetailsEntityV2.OurPromise?,
    ) {
        // Null is refused here; callers must wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img_url")
        nullableStringAdapter.toJson(writer, value_.imgUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
