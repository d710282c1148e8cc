/*
 * Converts between a JSON object and VipPollsResponse, reading only the "list" key and skipping
 * any other key along with its value. fromJson records in mask1 which constructor arguments were
 * found. When all were found it calls the constructor directly. Otherwise it calls the Kotlin
 * default-argument constructor by reflection, so missing arguments keep their declared defaults.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VipPollsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipPollsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val pollListAdapter: JsonAdapter<List<VipPolls>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VipPolls::class.java
            ), emptySet(), "pollList")

    override fun toString(): String {
        return "GeneratedJsonAdapter(VipPollsResponse)"
    }

    override fun fromJson(reader: JsonReader): VipPollsResponse {
        reader.beginObject()

        var pollList: List<VipPolls>? = null

        // Every bit starts set, meaning "use the default", and reading a key clears its bit. With
        // "list" present the mask becomes 0xfffffffe. With it absent the mask stays -1 and
        // pollList falls back to its default of null.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pollList = pollListAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return if (mask1 == 0xfffffffe.toInt()) {
            VipPollsResponse(
                pollList = pollList
            )
        } else {
            // The reflected constructor is looked up once and kept in constructorRef. The trailing
            // null passed to newInstance fills the DefaultConstructorMarker slot.
            val constructor = this.constructorRef
                ?: VipPollsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                    .also { constructorRef = it }

            constructor.newInstance(
                pollList,
                mask1,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<VipPollsResponse>? = null
    override fun toJson(writer: JsonWriter, value: VipPollsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("list")
        pollListAdapter.toJson(writer, value.pollList)

        writer.endObject()
    }

}
