/*
 * Converts a KickSave to and from a JSON object with the keys "sessionInfo" and "sessionDetails",
 * and hands each value to the Moshi adapter for its nested type. Reading records which keys
 * appeared in a bit mask and chooses a constructor from it. Writing always emits both keys in the
 * same order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class KickSaveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KickSave>() {

    /**
     * Key order fixes the indexes selectName returns, 0 for "sessionInfo" and 1 for
     * "sessionDetails", so the when branches below must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionInfo", "sessionDetails")

    private val dailyWidgetAdapter: JsonAdapter<KickSave.DailyWidget> =
        moshi.adapter(
            KickSave.DailyWidget::class.java,
            emptySet(),
            "dailyWidget"
        )

    private val sessionDetailsAdapter: JsonAdapter<KickSave.CountedKicks> =
        moshi.adapter(
            KickSave.CountedKicks::class.java,
            emptySet(),
            "sessionDetails"
        )

    @Volatile
    private var constructorRef: Constructor<KickSave>? = null

    override fun fromJson(reader: JsonReader): KickSave {
        var dailyWidget: KickSave.DailyWidget? = null
        var sessionDetails: KickSave.CountedKicks? = null

        // A cleared bit marks a property read from JSON; properties still set fall back to their defaults
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys not in options yield -1 and are skipped together with their values; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {

                0 -> {
                    dailyWidget = dailyWidgetAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    sessionDetails = sessionDetailsAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reading both keys clears bits 0 and 1, which leaves -4, so the plain constructor runs.
        // With only "sessionDetails" the mask is -3: bit 0 stays set, so dailyWidget takes its
        // declared default through Kotlin's default-arguments constructor, which takes the mask
        // plus a trailing marker passed as null.
        return if (mask == -4) {
            KickSave(
                dailyWidget,
                sessionDetails
            )
        } else {
            val localConstructor: Constructor<KickSave> = constructorRef
                ?: KickSave::class.java.getDeclaredConstructor(
                    KickSave.DailyWidget::class.java,
                    KickSave.CountedKicks::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                dailyWidget,
                sessionDetails,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KickSave?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sessionInfo")
        dailyWidgetAdapter.toJson(writer, value_.dailyWidget)
        writer.name("sessionDetails")
        sessionDetailsAdapter.toJson(writer, value_.sessionDetails)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("KickSave").append(')')
        }
    }
}
