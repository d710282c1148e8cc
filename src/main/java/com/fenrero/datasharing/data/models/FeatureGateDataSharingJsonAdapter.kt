/*
 * Converts JSON objects to FeatureGateDataSharing values and back, using one shared string adapter
 * for all seven fields. fromJson reads each known key into a local and clears that key's bit in a
 * mask. If every key appeared, it calls the plain constructor. Otherwise it calls a cached
 * reflective constructor that takes the mask, so absent fields get their defaults. toJson writes
 * all seven keys in a fixed order.
 */
package com.fenrero.datasharing.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Decoder and encoder for [FeatureGateDataSharing]
 * @param moshi supplies the adapter used for the string fields
 */
class FeatureGateDataSharingJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureGateDataSharing>() {
    /**
     * selectName returns an index into this list, and fromJson's branches 0 to 6 rely on it, so
     * reordering entries would fill the wrong fields; toJson must write the same spellings for its
     * output to read back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "icon",
            "title",
            "primary_text",
            "secondary_text",
            "secondary_icon",
            "postive_action_text",
            "negative_action_text"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "icon"
    )

    /**
     * Looked up on the first decode that lacks a key; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<FeatureGateDataSharing>? = null

    override fun fromJson(reader: JsonReader): FeatureGateDataSharing {
        reader.beginObject()
        // All bits start set; reading the key at options index n clears bit n, so bits still set
        // mark fields left to their defaults.
        var mask0 = -1
        var icon: String? = null
        var title: String? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var secondaryIcon: String? = null
        var postiveActionText: String? = null
        var negativeActionText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = this.stringAdapter.fromJson(reader)
                    // Clears bit 0; a repeated key overwrites the local and clears the same bit
                    // again, so the last value wins.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    primaryText = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    secondaryText = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    secondaryIcon = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    postiveActionText = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    negativeActionText = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 6 of -1 leaves 0xFFFFFF80, so this holds only when all seven keys
        // appeared; an object with just title leaves 0xFFFFFFFD and takes the reflective branch.
        if (mask0 == 0xFFFFFF80.toInt()) {
            return FeatureGateDataSharing(
                    icon,
                    title,
                    primaryText,
                    secondaryText,
                    secondaryIcon,
                    postiveActionText,
                    negativeActionText
                      )
        } else {
            var constructor = cachedConstructor
            if (constructor == null) {
                // Kotlin's synthetic constructor takes the seven values, an int mask whose set
                // bits select default values, and a marker argument; getDeclaredConstructor throws
                // if no such constructor exists.
                constructor = FeatureGateDataSharing::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        String::class.java, String::class.java,
                        String::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                                                                                       )
                this.cachedConstructor = constructor
            }
            var `object` = constructor!!
                    .newInstance(
                            icon,
                            title,
                            primaryText,
                            secondaryText,
                            secondaryIcon,
                            postiveActionText,
                            negativeActionText,
                            mask0, null
                                )
            return `object`
        }
    }

    override fun toJson(writer: JsonWriter, value: FeatureGateDataSharing?) {
        // Null is refused here rather than written as JSON null; wrapping with nullSafe handles
        // that case before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.icon)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("primary_text")
        this.stringAdapter.toJson(writer, value.primaryText)
        writer.name("secondary_text")
        this.stringAdapter.toJson(writer, value.secondaryText)
        writer.name("secondary_icon")
        this.stringAdapter.toJson(writer, value.secondaryIcon)
        writer.name("postive_action_text")
        this.stringAdapter.toJson(writer, value.positiveActionText)
        writer.name("negative_action_text")
        this.stringAdapter.toJson(writer, value.negativeActionText)
        writer.endObject()
    }

    /**
     * 44 is the exact result length: 21 prefix characters, 22 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("FeatureGateDataSharing")
            .append(')')
            .toString()
}
