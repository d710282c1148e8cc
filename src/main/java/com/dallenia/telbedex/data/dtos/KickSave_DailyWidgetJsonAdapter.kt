/*
 * Reads and writes KickSave.DailyWidget as a JSON object with "icon", "subTitle" and "title"
 * string fields, using a single String adapter. Reading clears one mask bit per key found and uses
 * the primary constructor only when all three keys appear; otherwise it uses the default-arguments
 * constructor. Writing emits the three keys in that order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KickSave_DailyWidgetJsonAdapter (
    moshi: Moshi
) : JsonAdapter<KickSave.DailyWidget>() {

    /**
     * A key's position gives both its selectName index and its bit: icon 1, subTitle 2, title 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "subTitle",
        "title"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    @Volatile
    private var constructorRef: Constructor<KickSave.DailyWidget>? = null

    override fun fromJson(reader: JsonReader): KickSave.DailyWidget {
        var icon: String? = null
        var subTitle: String? = null
        var title: String? = null

        // A cleared bit marks a property read from JSON; properties still set fall back to their defaults
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Clearing all three bits leaves -8. If only "title" appears, the mask is -1 & ~4 = -5, so
        // bits 0 and 1 stay set and icon and subTitle fall back to their declared defaults.
        return if (mask == -8) {
            KickSave.DailyWidget(
                icon,
                subTitle,
                title
            )
        } else {
            val localConstructor: Constructor<KickSave.DailyWidget> = constructorRef
                ?: KickSave.DailyWidget::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                icon,
                subTitle,
                title,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KickSave.DailyWidget?) {
        // Null input throws instead of writing JSON null; callers that want null output wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of "GeneratedJsonAdapter(KickSave.DailyWidget)".
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("KickSave.DailyWidget").append(')')
        }
    }
}
