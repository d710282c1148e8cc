/*
 * Converts between JSON and ShippingMethodResponse with Moshi, reading the "response" array
 * through a list adapter that the Moshi instance supplies for ShippingMethod elements. All other
 * keys are skipped, and a bitmask decides whether the list's default is needed.
 */
package com.dallenia.ecommerce.order.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ShippingMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodResponse>() {
    @Volatile
    var constructorRef: Constructor<ShippingMethodResponse>? = null
    val options: JsonReader.Options  = JsonReader.Options.of("response")
    /**
     * The list type resolves to java.util.List of ShippingMethod, which matches the parameter type
     * used in the constructor lookup below.
     */
    val listAdapter: JsonAdapter<List<ShippingMethod>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ShippingMethod::class.java), emptySet(), "shippingMethodList")

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ShippingMethodResponse")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ShippingMethodResponse {
        reader.beginObject()
        var shippingsList: List<ShippingMethod>? = null
        // Bit 0 is cleared once the list is read; if still set the constructor default is used.
        var i: Int = -1
        while(reader.hasNext()){
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shippingsList = listAdapter.fromJson(reader)
                    // -2 is the same mask as 1.inv() and clears bit 0 only.
                    i = i and (-2)
                }
            }
        }
        reader.endObject()
        // When the key is present, -1 becomes -2, and the plain constructor receives whatever the
        // list adapter returned.
        if (i == -2) {
            return ShippingMethodResponse(shippingsList)
        }
        // A missing key leaves the mask at -1, so this cached constructor fills in the list's
        // declared default of null.
        val localConstructor: Constructor<ShippingMethodResponse> = this.constructorRef ?: ShippingMethodResponse::class.java.getDeclaredConstructor(
            MutableList::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            this.constructorRef = it
        }
        // The trailing null fills the constructor's marker parameter.
        return localConstructor.newInstance(shippingsList, i, null)
    }

    override fun toJson(writer: JsonWriter, value_: ShippingMethodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject()
        writer.name("response")
        // The list is passed to the list adapter as it is, including when it is null.
        listAdapter.toJson(writer, value_.shippingMethodList)
        writer.endObject()
    }
}
