/*
 * Converts KickStatsToday.DailyWidget objects to and from JSON objects that hold four string
 * properties. All four are read and written through one String adapter obtained from Moshi.
 * fromJson clears a mask bit for each known name it meets. It then builds the object directly when
 * all four were seen. Otherwise, it uses the cached default-argument constructor so missing ones
 * take their defaults. toJson writes average, colorCode, subTitle and title in that order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KickStatsToday_DailyWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<KickStatsToday.DailyWidget>() {
    /**
     * Each name's index is the selectName result, the bit its branch clears, and its position
     * among the constructor parameters.
     */
    val options: JsonReader.Options = JsonReader.Options.of("average", "colorCode", "subTitle", "title")

    val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(java.lang.String::class.java,
                    emptySet(), "average")

    @Volatile
    var constructorCache: Constructor<KickStatsToday.DailyWidget>? = null

    override fun fromJson(reader: JsonReader): KickStatsToday.DailyWidget {
        reader.beginObject()
        // Every bit starts set; a bit left set after the loop marks a property that did not
        // appear.
        var mask = -1
        var average: String? = null
        var colorCode: String? = null
        var subTitle: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    average = stringAdapter.fromJson(reader)

                    mask = mask and 0x1.inv()
                }
                1 -> {
                    colorCode = stringAdapter.fromJson(reader)

                    mask = mask and 0x2.inv()
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)

                    mask = mask and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)

                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unrecognised names and their values are skipped, so extra fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Every property was present; otherwise the synthetic constructor fills in the missing defaults.
        return if (mask == -16) {
            KickStatsToday.DailyWidget(average, colorCode, subTitle, title)
        } else {
            // Looked up once and reused, this constructor takes the four Strings, the int mask and
            // a marker passed as null; it must match DailyWidget's declared parameters.
            val localConstructor = this.constructorCache ?: run {
                val local =
                        KickStatsToday.DailyWidget::class.java.getDeclaredConstructor(
                                java.lang.String::class.java,
                                java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorCache = local
                local
            }
            // Example: if only title arrives, mask is -1 and not 0x8, which is -9, so bits 0 to 2
            // select defaults for average, colorCode and subTitle.
            localConstructor.newInstance(average, colorCode, subTitle, title, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KickStatsToday.DailyWidget?) {
        // A null widget throws here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average")
        this.stringAdapter.toJson(writer, value_.average)
        writer.name("colorCode")
        this.stringAdapter.toJson(writer, value_.colorCode)
        writer.name("subTitle")
        this.stringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(48) {
                append("GeneratedJsonAdapter(").append("KickStatsToday.DailyWidget").append(')')
            }
}
