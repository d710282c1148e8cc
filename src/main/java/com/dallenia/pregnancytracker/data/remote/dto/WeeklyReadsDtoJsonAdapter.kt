/*
 * Converts WeeklyReadsDto to and from JSON with the keys week, articles and questions. fromJson
 * reads keys in any order, rejects explicit nulls and records in a bitmask which of the two list
 * fields appeared. When both appear, the data class constructor is called directly. Otherwise a
 * cached reflective defaults constructor is used, so absent lists become empty lists, and toJson
 * always writes all three keys.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class WeeklyReadsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeeklyReadsDto>() {

    /**
     * Positions here are the case numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "week",
        "articles",
        "questions"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "week"
    )

    private val articlesAdapter: JsonAdapter<List<ArticleDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ArticleDto::class.java),
        emptySet(),
        "articles"
    )

    private val questionsAdapter: JsonAdapter<List<CommunityQuestionDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CommunityQuestionDto::class.java),
        emptySet(),
        "questions"
    )

    /**
     * Cached on first use by the defaults path; volatile for visibility, and a duplicate lookup by
     * racing threads only stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyReadsDto>? = null

    override fun fromJson(reader: JsonReader): WeeklyReadsDto {
        var week: Int? = null
        var articles: List<ArticleDto>? = null
        var questions: List<CommunityQuestionDto>? = null
        // Bit 1 tracks articles and bit 2 tracks questions; week, at position 0, has no default
        // and its bit is never cleared.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    week = intAdapter.fromJson(reader)
                    // An explicit JSON null throws unexpectedNull instead of leaving week unset.
                    week ?: throw Util.unexpectedNull(
                        "week",
                        "week",
                        reader
                    )
                }
                1 -> {
                    articles = articlesAdapter.fromJson(reader)
                    articles ?: throw Util.unexpectedNull(
                        "articles",
                        "articles",
                        reader
                    )
                    // The bit is cleared only after the null check passed, so a cleared bit
                    // implies a non-null list.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    questions = questionsAdapter.fromJson(reader)
                    questions ?: throw Util.unexpectedNull(
                        "questions",
                        "questions",
                        reader
                    )
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unmatched names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, meaning both lists were read; the casts
        // below rely on that.
        if (mask == 0xFFFFFFF9.toInt()) {
            val weekInt = week ?: throw Util.missingProperty("week", "week", reader)
            @Suppress("UNCHECKED_CAST")
            return WeeklyReadsDto(
                week = weekInt,
                articles = articles as List<ArticleDto>,
                questions = questions as List<CommunityQuestionDto>
            )
        } else {
            // Example: {"week":12,"articles":[]} leaves the mask at 0xFFFFFFFD. Bit 2 is still
            // set, so the synthetic constructor uses emptyList() for questions and ignores the
            // null passed for it.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<WeeklyReadsDto> = constructorRef ?: WeeklyReadsDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // A missing week is reported only after the whole object has been consumed.
            val weekInt = week ?: throw Util.missingProperty("week", "week", reader)
            return localConstructor.newInstance(
                weekInt,
                articles,
                questions,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: WeeklyReadsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("week")
        intAdapter.toJson(writer, value_.week)
        writer.name("articles")
        articlesAdapter.toJson(writer, value_.articles)
        writer.name("questions")
        questionsAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the result's length: 21 prefix characters, 14 for the class name and one
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("WeeklyReadsDto")
            append(')')
        }
    }
}
