/*
 * Converts between JSON objects and CardInfo using Moshi. fromJson matches each key against a
 * fixed list of names, reads the value with a matching adapter, and clears one bit of a mask for
 * each property it finds. If all seven were present it calls the ordinary constructor; otherwise
 * it calls CardInfo's default-argument constructor through reflection, so the missing properties
 * get their declared defaults. toJson writes all seven keys in a fixed order. The reflected
 * constructor is cached in a field shared by all calls.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CardInfo].
 */
internal class CardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardInfo>() {
    @Volatile
    private var cachedConstructor: Constructor<CardInfo>? = null

    /**
     * The position of each name is the index selectName returns, so it must match the branch
     * numbers in fromJson and the bit numbers in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_card_done", "label", "collapsed_label", "expanded_label", "image", "card_user_status", "card_type")
    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isCardDone")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * Separate from stringAdapter because image is non-null: a JSON null read through it makes
     * fromJson throw unexpectedNull instead of storing null.
     */
    private val imageAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "image")

    public override fun fromJson(reader: JsonReader): CardInfo {
        reader.beginObject()
        var isCardDone: Boolean? = false
        var label: String? = null
        var collapsedLabel: String? = null
        var expandedLabel: String? = null
        var image: String? = null
        var cardUserStatus: String? = null
        var cardType: String? = null
        // Starts with all bits set; bit n is cleared when the key at options index n is read, so
        // set bits mark properties absent from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value, including nested objects, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The two non-null properties reject an explicit JSON null here with a message
                    // naming both the Kotlin and JSON names.
                    isCardDone = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCardDone", "is_card_done", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    collapsedLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    expandedLabel = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    cardUserStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    cardType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning every key was seen. Example:
        // {"is_card_done":true,"image":"a"} leaves -1 with bits 0 and 4 cleared, which is -18, so
        // the reflective path runs.
        return if (mask0 == -128) {
            CardInfo(
                isCardDone = isCardDone!!,
                label = label,
                collapsedLabel = collapsedLabel,
                expandedLabel = expandedLabel,
                image = image!!,
                cardUserStatus = cardUserStatus,
                cardType = cardType,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: run {
                // The Kotlin default-argument constructor takes the seven properties, then an Int
                // whose set bits choose defaults, then a marker argument.
                val constructor = CardInfo::class.java.getDeclaredConstructor(
                    kotlin.Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.cachedConstructor = it
                }
                constructor
            }
            // mask0 is passed as the default bitmask, so each slot still holding a placeholder
            // (false, or null) is replaced by CardInfo's default.
            localConstructor.newInstance(
                isCardDone,
                label,
                collapsedLabel,
                expandedLabel,
                image,
                cardUserStatus,
                cardType,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CardInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_card_done")
        booleanAdapter.toJson(writer, value_.isCardDone)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("collapsed_label")
        stringAdapter.toJson(writer, value_.collapsedLabel)
        writer.name("expanded_label")
        stringAdapter.toJson(writer, value_.expandedLabel)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("card_user_status")
        stringAdapter.toJson(writer, value_.cardUserStatus)
        writer.name("card_type")
        stringAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }

    public override fun toString(): kotlin.String {
        // The capacity is the exact length: 21 characters of prefix, 8 of the name, and 1 closing
        // parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("CardInfo").append(')')
        }
    }
}
