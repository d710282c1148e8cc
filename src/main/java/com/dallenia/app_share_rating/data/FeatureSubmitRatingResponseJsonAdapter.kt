/*
 * Parses {"rating_id": n} into FeatureSubmitRatingResponse and writes it back. A bit mask records
 * whether rating_id appeared. If it did, the plain constructor runs. If not, the constructor that
 * takes the mask is called by reflection, so the class default of -1 applies. That reflective
 * constructor is looked up once and cached in a volatile field; concurrent parses can at worst
 * repeat the lookup.
 */
package com.dallenia.app_share_rating.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class FeatureSubmitRatingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeatureSubmitRatingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating_id")

    private val ratingIdAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "ratingId"
    )

    @Volatile
    private var constructor: Constructor<FeatureSubmitRatingResponse>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FeatureSubmitRatingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureSubmitRatingResponse {
        // The 0 is a placeholder: when rating_id is absent, it is ignored because the mask tells
        // the constructor to use its default.
        var ratingId: Int? = 0
        reader.beginObject()
        // -1 has every bit set, which means every defaulted parameter is still unset; bit 0 stands
        // for ratingId.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ratingId = ratingIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ratingId", "rating_id", reader
                    )
                    // Clearing bit 0 gives 0xFFFFFFFE, which the check after the loop treats as
                    // fully supplied.
                    mask = 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"rating_id": 42} leaves the mask at 0xFFFFFFFE and builds the object
        // directly with 42, while {} leaves the mask at -1, so the reflective path runs and
        // ratingId becomes -1.
        return if (mask == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FeatureSubmitRatingResponse(
                ratingId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<FeatureSubmitRatingResponse> =
                this.constructor ?: FeatureSubmitRatingResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // The arguments follow the parameter list, then the mask, then null for the marker
            // parameter, matching the types passed to getDeclaredConstructor.
            localConstructor.newInstance(
                ratingId,
                mask,
                null
            )
        }
    }

    /**
     * Always emits rating_id, including when it holds the -1 default.
     */
    override fun toJson(writer: JsonWriter, value: FeatureSubmitRatingResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating_id")
        ratingIdAdapter.toJson(writer, value.ratingId)
        writer.endObject()
    }
}
