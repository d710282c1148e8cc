/*
 * Converts KickStatsMonth.CountedKick objects to and from JSON objects that hold four string
 * properties. fromJson reads known names through a single shared String adapter and clears one
 * mask bit per property found. When all four names are present, it calls the plain constructor.
 * Otherwise, it uses the default-argument constructor, fetched once by reflection and cached, so
 * missing properties get their defaults. toJson emits the four names in the same order as options.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KickStatsMonth_CountedKickJsonAdapter(moshi: Moshi) : JsonAdapter<KickStatsMonth.CountedKick>() {
    /**
     * The index of each name is what selectName returns and also the bit its branch clears,
     * matching the constructor parameter order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("colorCode", "date", "kicks", "label")

    val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(java.lang.String::class.java, emptySet(), "colorCode")

    @Volatile
    var constructorCache: Constructor<KickStatsMonth.CountedKick>? = null

    override fun fromJson(reader: JsonReader): KickStatsMonth.CountedKick {
        reader.beginObject()
        // Starts with every bit set; a bit left set after the loop means that property was absent.
        var mask = -1
        var colorCode: String? = null
        var date: String? = null
        var kicks: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    colorCode = stringAdapter.fromJson(reader)

                    mask = mask and 0x1.inv()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)

                    mask = mask and 0x2.inv()
                }
                2 -> {
                    kicks = stringAdapter.fromJson(reader)

                    mask = mask and 0x4.inv()
                }
                3 -> {
                    label = stringAdapter.fromJson(reader)

                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unrecognised names and their values are discarded, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every property was present; otherwise the synthetic constructor fills in the missing defaults.
        return if (mask == -16) {
            KickStatsMonth.CountedKick(colorCode, date, kicks, label)
        } else {
            // The cached constructor takes four Strings, the int mask and a marker; a change to
            // CountedKick's constructor parameters must be mirrored here.
            val localConstructor = this.constructorCache ?: run {
                val local = KickStatsMonth.CountedKick::class.java.getDeclaredConstructor(
                        java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                        java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorCache = local
                local
            }
            // Example: if only date and kicks appear, mask is -1 and not 0x2 and not 0x4, which is
            // -7, so bits 0 and 3 select defaults for colorCode and label.
            localConstructor.newInstance(colorCode, date, kicks, label, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KickStatsMonth.CountedKick?) {
        // A null value throws here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colorCode")
        this.stringAdapter.toJson(writer, value_.colorCode)
        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("kicks")
        this.stringAdapter.toJson(writer, value_.kicks)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(48) { append("GeneratedJsonAdapter(").append("KickStatsMonth.CountedKick").append(')') }
}
