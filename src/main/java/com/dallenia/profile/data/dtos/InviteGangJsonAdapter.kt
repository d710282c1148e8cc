/*
 * Converts InviteGang to and from a JSON object with keys sub_title and title, reading both
 * through one String adapter. fromJson clears a mask bit for each key it sees. It calls the
 * constructor directly when both keys arrived, or a cached reflective constructor that applies
 * defaults for the missing ones; toJson writes both keys.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InviteGangJsonAdapter(moshi: Moshi) : JsonAdapter<InviteGang>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sub_title", "title")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subTitle")
    @Volatile
    private var constructorRef: Constructor<InviteGang>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InviteGang)"

    override fun fromJson(reader: JsonReader): InviteGang {
        var mask0 = -1
        var subTitle: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    // Bit 0 is sub_title and bit 1 is title; a duplicate key overwrites the value
                    // and leaves the mask unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both keys give 0xfffffffc; an object holding only title leaves 0xfffffffd, so the
        // still-set bit 0 tells the constructor to default subTitle.
        if (mask0 == 0xfffffffc.toInt()) {
            return InviteGang(
                subTitle = subTitle,
                title = title
            )
        } else {
            // The lookup result is stored in the volatile field so later calls skip reflection;
            // concurrent first calls may each look it up.
            val localConstructor: Constructor<InviteGang> = this.constructorRef ?: InviteGang::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                subTitle,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InviteGang?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
