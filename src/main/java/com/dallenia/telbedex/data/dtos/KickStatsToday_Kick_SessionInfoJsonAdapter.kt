/*
 * Converts the session info object, with its icon, subTitle and title strings, to and from JSON
 * through one shared String adapter. Reading tracks in a mask which of the three names arrived. It
 * uses the plain constructor when all three did, and otherwise falls back to the default-argument
 * constructor, found once by reflection and kept in a volatile field. Writing always emits all
 * three names.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class KickStatsToday_Kick_SessionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KickStatsToday.Kick.SessionInfo>() {

    // -- Init [options]
    val options = JsonReader.Options.of(
        "icon",
        "subTitle",
        "title"
    )


    // -- Init [stringAdapter]
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        Util.NO_ANNOTATIONS,
        "icon"
    )


    @Volatile var constructor: Constructor<KickStatsToday.Kick.SessionInfo>? = null
    override fun toString() = "GeneratedJsonAdapter(KickStatsToday.Kick.SessionInfo)"

    override fun fromJson(reader: JsonReader): KickStatsToday.Kick.SessionInfo {

        reader.beginObject()

        // Bits 0x1, 0x2 and 0x4 stand for icon, subTitle and title; with all three read, the mask
        // is 0xFFFFFFF8.
        var maskIdx = -1
        var icon: String? = null
        var subTitle: String? = null
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept as null and counts as present, so it overrides any
                    // default for that property.
                    icon = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x1.inv()
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    maskIdx = maskIdx and 0x4.inv()
                }
            }
        }
        reader.endObject()

        // Every property was present: no defaults needed, so skip the reflective constructor
        if (maskIdx == 0xfffffff8.toInt()) {
            return KickStatsToday.Kick.SessionInfo(
                icon = icon,
                subTitle = subTitle,
                title = title
            )
        }

        // For example, JSON with only title gives a mask of 0xFFFFFFFB, and the bits still set for
        // icon and subTitle make both take their defaults.
        val localConstructor: Constructor<KickStatsToday.Kick.SessionInfo> = this.constructor
            ?: KickStatsToday.Kick.SessionInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
        this.constructor = localConstructor

        return localConstructor.newInstance(
            icon,
            subTitle,
            title,
            maskIdx,
            null
        )
    }

    override
    fun toJson(writer: JsonWriter, value: KickStatsToday.Kick.SessionInfo?) {

        // Null is refused here; callers with a nullable value must wrap the adapter as the message
        // says.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("subTitle")
        stringAdapter.toJson(writer, value.subTitle)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }
}
