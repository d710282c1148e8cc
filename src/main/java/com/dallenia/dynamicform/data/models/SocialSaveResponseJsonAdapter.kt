/*
 * Moshi adapter for SocialSaveResponse with the single key "list". fromJson records in bit 0 of a
 * mask whether the key appeared. It then builds the object either directly or through a cached
 * reflective default-argument constructor that supplies the default when the key is absent. toJson
 * writes the single key back.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialSaveResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialSaveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val listAdapter: JsonAdapter<List<SocialAccounts>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SocialAccounts::class.java),
        emptySet(), "list")

    @Volatile private var constructorCache: Constructor<SocialSaveResponse>? = null

    override fun fromJson(reader: JsonReader): SocialSaveResponse {
        var mask0: Int = -1
        var list: List<SocialAccounts>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The property is nullable, so a JSON null is kept as null and still clears
                    // the bit, unlike a missing key, which leaves the default in place.
                    list = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // Every property was read, so the primary constructor can be called directly.
            return SocialSaveResponse(
                    list
            )
        } else {
            // Reached only when "list" was absent, so mask0 is still -1. Bit 0 being set tells the
            // constructor to use the declared default, and the lookup is kept in constructorCache
            // for later calls.
            val localConstructor: Constructor<SocialSaveResponse> = this.constructorCache ?:
            SocialSaveResponse::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return localConstructor.newInstance(
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialSaveResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        this.listAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(SocialSaveResponse)": 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("SocialSaveResponse").append(')')
            .toString()
}
