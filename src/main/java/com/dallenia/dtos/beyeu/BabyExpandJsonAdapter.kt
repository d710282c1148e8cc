/*
 * Converts a BabyExpand object to and from a JSON object whose keys equal its property names. One
 * Moshi adapter is shared by all Int properties and another by all String properties. fromJson
 * matches each key against a fixed options list and collects the values into locals. It then
 * copies them onto a freshly constructed BabyExpand, so keys missing from the input leave that
 * object's defaults untouched and unknown keys are skipped. toJson writes every property under its
 * key in the same order as the options list.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BabyExpandJsonAdapter(moshi: Moshi) : JsonAdapter<BabyExpand>() {
    /**
     * The position of each name here is the index selectName returns and fromJson's when branches
     * switch on, for example "weekSum" is 5 and "shortDay" is 12. Inserting or reordering a name
     * means renumbering those branches, and a key not listed here yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayIn", "age", "month", "week", "day", "weekSum", "feedBabyAge", "momentBabyAge", "momentBabyAgeEng", "timelineType", "imageName", "imageDes", "shortDay")

    /**
     * One adapter serves every Int property, and the "dayIn" argument is only the property name
     * passed to Moshi's lookup, not a limit on which fields use it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "dayIn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feedBabyAge")

    /**
     * Reads one JSON object. An Int key that is present but whose adapter yields null throws via
     * Util.unexpectedNull, while String keys accept null. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): BabyExpand {
        var dayIn: Int? = null
        var age: Int? = null
        var month: Int? = null
        var week: Int? = null
        var day: Int? = null
        var weekSum: Int? = null
        var feedBabyAge: String? = null
        var momentBabyAge: String? = null
        var momentBabyAgeEng: String? = null
        var timelineType: Int? = null
        var imageName: String? = null
        var imageDes: String? = null
        var shortDay: String? = null

        // These flags tell an absent String key from one present with JSON null. Only a present
        // key, even a null one, overwrites the default in the result.
        var feedBabyAgeSet = false
        var momentBabyAgeSet = false
        var momentBabyAgeEngSet = false
        var imageNameSet = false
        var imageDesSet = false
        var shortDaySet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dayIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayIn", "dayIn", reader)
                1 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                2 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month", "month",
                        reader)
                3 -> week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week", reader)
                4 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                5 -> weekSum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekSum", "weekSum", reader)
                6 -> {
                    feedBabyAge = stringAdapter.fromJson(reader)
                    feedBabyAgeSet = true
                }
                7 -> {
                    momentBabyAge = stringAdapter.fromJson(reader)
                    momentBabyAgeSet = true
                }
                8 -> {
                    momentBabyAgeEng = stringAdapter.fromJson(reader)
                    momentBabyAgeEngSet = true
                }
                9 -> timelineType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timelineType", "timelineType", reader)
                10 -> {
                    imageName = stringAdapter.fromJson(reader)
                    imageNameSet = true
                }
                11 -> {
                    imageDes = stringAdapter.fromJson(reader)
                    imageDesSet = true
                }
                12 -> {
                    shortDay = stringAdapter.fromJson(reader)
                    shortDaySet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starts from the no-argument BabyExpand() defaults, and each Int local still null because
        // its key was absent falls back to that default through the elvis. For example, input
        // {"age":3} sets only age and leaves dayIn as constructed.
        return BabyExpand().apply {
            this.dayIn = dayIn ?: this.dayIn
            this.age = age ?: this.age
            this.month = month ?: this.month
            this.week = week ?: this.week
            this.day = day ?: this.day
            this.weekSum = weekSum ?: this.weekSum
            if (feedBabyAgeSet) {
                this.feedBabyAge = feedBabyAge
            }
            if (momentBabyAgeSet) {
                this.momentBabyAge = momentBabyAge
            }
            if (momentBabyAgeEngSet) {
                this.momentBabyAgeEng = momentBabyAgeEng
            }
            this.timelineType = timelineType ?: this.timelineType
            if (imageNameSet) {
                this.imageName = imageName
            }
            if (imageDesSet) {
                this.imageDes = imageDes
            }
            if (shortDaySet) {
                this.shortDay = shortDay
            }
        }
    }

    /**
     * Throws NullPointerException on a null value instead of writing JSON null, and wrapping the
     * adapter with nullSafe() is how nullable values get written. Each property goes out under the
     * same key fromJson reads it from.
     */
    override fun toJson(writer: JsonWriter, value: BabyExpand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayIn")
        intAdapter.toJson(writer, value.dayIn)
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("month")
        intAdapter.toJson(writer, value.month)
        writer.name("week")
        intAdapter.toJson(writer, value.week)
        writer.name("day")
        intAdapter.toJson(writer, value.day)
        writer.name("weekSum")
        intAdapter.toJson(writer, value.weekSum)
        writer.name("feedBabyAge")
        stringAdapter.toJson(writer, value.feedBabyAge)
        writer.name("momentBabyAge")
        stringAdapter.toJson(writer, value.momentBabyAge)
        writer.name("momentBabyAgeEng")
        stringAdapter.toJson(writer, value.momentBabyAgeEng)
        writer.name("timelineType")
        intAdapter.toJson(writer, value.timelineType)
        writer.name("imageName")
        stringAdapter.toJson(writer, value.imageName)
        writer.name("imageDes")
        stringAdapter.toJson(writer, value.imageDes)
        writer.name("shortDay")
        stringAdapter.toJson(writer, value.shortDay)
        writer.endObject()
    }
    /**
     * Capacity 32 equals the output length: 21 characters for "GeneratedJsonAdapter(", 10 for
     * "BabyExpand" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BabyExpand").append(')')
    }
}
