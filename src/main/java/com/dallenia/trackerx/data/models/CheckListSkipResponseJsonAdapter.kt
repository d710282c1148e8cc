/*
 * Reads and writes CheckListSkipResponse as JSON through Moshi. fromJson reads the three keys with
 * their own adapters and records which ones appeared in a bitmask. When all three are present it
 * uses the normal constructor. Otherwise the cached default-argument constructor fills in the
 * defaults declared on the data class. toJson always writes the three keys in the same order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CheckListSkipResponse].
 */
internal class CheckListSkipResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckListSkipResponse>() {
    @Volatile
    private var cachedConstructor: Constructor<CheckListSkipResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("card_type", "card_type_text", "card_data")
    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!, emptySet(), "cardType")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardTypeText")
    private val baseCardDataAdapter: JsonAdapter<BaseCardData<RecoveryCardData>?> =
        moshi.adapter(Types.newParameterizedType(BaseCardData::class.java, RecoveryCardData::class.java), emptySet(), "cardData")

    public override fun fromJson(reader: JsonReader): CheckListSkipResponse {
        reader.beginObject()
        // Only a placeholder: if card_type is missing, bit 0 stays set and the constructor uses
        // the declared default of -1, not this 0.
        var cardType = 0
        var cardTypeText: String? = null
        var cardData: BaseCardData<RecoveryCardData>? = null
        // Bit 0 is card_type, bit 1 card_type_text and bit 2 card_data, matching the indexes in
        // options.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // card_type is a primitive Int, so an explicit JSON null fails here rather
                    // than falling back to -1.
                    cardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "card_type", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    cardTypeText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    cardData = baseCardDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared. Example: {"card_type_text":"x"} gives -3, so
        // the reflective constructor runs with bits 0 and 2 set, producing cardType -1 and
        // cardData null.
        return if (mask0 == -8) {
            CheckListSkipResponse(
                cardType = cardType,
                cardTypeText = cardTypeText,
                cardData = cardData,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: run {
                // The generic parameter is erased, so the raw BaseCardData class identifies the
                // third parameter.
                val constructor =
                    CheckListSkipResponse::class.java.getDeclaredConstructor(
                        kotlin.Int::class.javaPrimitiveType,
                        String::class.java,
                        BaseCardData::class.java,
                        kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.cachedConstructor = it
                    }
                constructor
            }
            localConstructor.newInstance(
                cardType,
                cardTypeText,
                cardData,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CheckListSkipResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_type")
        intAdapter.toJson(writer, value_.cardType)
        writer.name("card_type_text")
        stringAdapter.toJson(writer, value_.cardTypeText)
        writer.name("card_data")
        baseCardDataAdapter.toJson(writer, value_.cardData)
        writer.endObject()
    }

    public override fun toString(): kotlin.String {
        // 43 is 21 prefix characters, 21 for the class name and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("CheckListSkipResponse").append(')')
        }
    }
}
