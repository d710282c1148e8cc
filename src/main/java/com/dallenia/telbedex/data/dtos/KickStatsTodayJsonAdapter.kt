/*
 * Converts KickStatsToday objects to and from JSON objects with Moshi. The object holds five
 * strings, a nested DailyWidget and a list of Kick entries. Each property has a delegate adapter
 * obtained from Moshi at construction. fromJson reads names in any order and marks each one found
 * by clearing a bit in a mask. With all seven present, the primary constructor is called.
 * Otherwise, the reflectively cached default-argument constructor is used, so missing properties
 * fall back to their Kotlin defaults. toJson writes the seven names back in one fixed order.
 */
package com.dallenia.telbedex.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KickStatsTodayJsonAdapter(moshi: Moshi) : JsonAdapter<KickStatsToday>() {
    /**
     * Index order here drives both the when branches and the mask bits, and follows the
     * constructor's parameter order, where lifetimeSessions comes last.
     */
    val options: JsonReader.Options = JsonReader.Options.of("average", "dailyWidget", "date", "highest", "kicks", "lowest",
            "lifetimeSessions")

    val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "average")

    /**
     * The nested DailyWidget object is handled entirely by this delegate.
     */
    val dailyWidgetAdapter: JsonAdapter<KickStatsToday.DailyWidget> =
            moshi.adapter(KickStatsToday.DailyWidget::class.java, emptySet(), "dailyWidget")

    /**
     * Uses a parameterized List<Kick> type so Moshi can resolve an adapter for the element type.
     */
    val nullableListOfKickAdapter: JsonAdapter<List<KickStatsToday.Kick>> =
            moshi.adapter<List<KickStatsToday.Kick>>(
                    Types.newParameterizedType(List::class.java,
                            KickStatsToday.Kick::class.java),
                    emptySet(), "kicks")

    @Volatile
    var constructorCache: Constructor<KickStatsToday>? = null

    override fun fromJson(reader: JsonReader): KickStatsToday {
        reader.beginObject()
        // All bits set at first; each branch clears one, so set bits afterwards name the absent
        // properties.
        var mask = -1

        var average: String? = null
        var dailyWidget: KickStatsToday.DailyWidget? = null
        var date: String? = null
        var highest: String? = null
        var kicks: List<KickStatsToday.Kick>? = null
        var lowest: String? = null
        var lifetimeSessions: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    average = this.stringAdapter.fromJson(reader)

                    mask = mask and 0x1.inv()
                }
                1 -> {
                    dailyWidget = this.dailyWidgetAdapter.fromJson(reader)

                    mask = mask and 0x2.inv()
                }
                2 -> {
                    date = this.stringAdapter.fromJson(reader)

                    mask = mask and 0x4.inv()
                }
                3 -> {
                    highest = this.stringAdapter.fromJson(reader)

                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // A null kicks list is rejected through unexpectedNull, so kicks is never kept
                    // as null.
                    kicks = this.nullableListOfKickAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("kicks", "kicks", reader)

                    mask = mask and 0x10.inv()
                }
                5 -> {
                    lowest = this.stringAdapter.fromJson(reader)

                    mask = mask and 0x20.inv()
                }
                6 -> {
                    lifetimeSessions = this.stringAdapter.fromJson(reader)

                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown names are skipped with their values instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Every property was present; otherwise the synthetic constructor fills in the missing defaults.
        return if (mask == -128) {
            KickStatsToday(average, dailyWidget, date,
                    highest, kicks as List<KickStatsToday.Kick>, lowest, lifetimeSessions)
        } else {
            // The lookup lists the seven property types in constructor order, then the int mask
            // and the marker; a mismatch with KickStatsToday's constructor makes it throw.
            val localConstructor = this.constructorCache ?: run {
                val local = KickStatsToday::class.java.getDeclaredConstructor(
                        java.lang.String::class.java, KickStatsToday.DailyWidget::class.java, java.lang.String::class.java,
                        java.lang.String::class.java, MutableList::class.java, java.lang.String::class.java,
                        java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorCache = local
                local
            }
            // Example: if dailyWidget and lifetimeSessions are missing, mask is -1 with bits 0, 2,
            // 3, 4 and 5 cleared, which is -62, so bits 1 and 6 select their defaults.
            localConstructor.newInstance(average, dailyWidget, date, highest, kicks, lowest, lifetimeSessions, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KickStatsToday?) {
        // Null input throws here instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in options order, each followed by its delegate's output for that property.
        writer.beginObject()
        writer.name("average")
        this.stringAdapter.toJson(writer, value_.average)
        writer.name("dailyWidget")
        this.dailyWidgetAdapter.toJson(writer, value_.dailyWidget)
        writer.name("date")
        this.stringAdapter.toJson(writer, value_.date)
        writer.name("highest")
        this.stringAdapter.toJson(writer, value_.highest)
        writer.name("kicks")
        this.nullableListOfKickAdapter.toJson(writer, value_.kicks)
        writer.name("lowest")
        this.stringAdapter.toJson(writer, value_.lowest)
        writer.name("lifetimeSessions")
        this.stringAdapter.toJson(writer, value_.lifetimeSessions)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(36) { append("GeneratedJsonAdapter(").append("KickStatsToday").append(')') }
}
