package com.fenrero.datasharing.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as MoshiUtil
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 * DO NOT EDIT
 */
class StopDataSharingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StopDataSharing>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "title",
        "primary_text",
        "secondary_text",
        "secondary_icon",
        "postive_action_text",
        "negative_action_text"
    )

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(),
        "icon")

    @Volatile
    @JvmField
    var constructorCache: Constructor<StopDataSharing>? = null

    override fun fromJson(reader: JsonReader): StopDataSharing {
        var icon: String? = null
        var title: String? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var secondaryIcon: String? = null
        var positiveActionText: String? = null
        var negativeActionText: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    primaryText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    secondaryText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    secondaryIcon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    positiveActionText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    negativeActionText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were present: use the primary constructor directly
        return if (mask0 == 0xffffff80.toInt()) {
            StopDataSharing(
                icon = icon,
                title = title,
                primaryText = primaryText,
                secondaryText = secondaryText,
                secondaryIcon = secondaryIcon,
                positiveActionText = positiveActionText,
                negativeActionText = negativeActionText
            )
        } else {
            val localConstructor: Constructor<StopDataSharing> = this.constructorCache ?:
            StopDataSharing::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            localConstructor.newInstance(
                icon, title, primaryText, secondaryText, secondaryIcon, positiveActionText,
                negativeActionText, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StopDataSharing?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("primary_text")
        stringAdapter.toJson(writer, value.primaryText)
        writer.name("secondary_text")
        stringAdapter.toJson(writer, value.secondaryText)
        writer.name("secondary_icon")
        stringAdapter.toJson(writer, value.secondaryIcon)
        writer.name("postive_action_text")
        stringAdapter.toJson(writer, value.positiveActionText)
        writer.name("negative_action_text")
        stringAdapter.toJson(writer, value.negativeActionText)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("StopDataSharing").append(')') }
}
