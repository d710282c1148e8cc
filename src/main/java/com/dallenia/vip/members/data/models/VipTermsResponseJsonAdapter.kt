/*
 * Converts between a JSON object and VipTermsResponse, using one shared String adapter for all
 * five keys and skipping unknown keys with their values. fromJson fills five locals by position.
 * The first to fifth option names go to pointsLabel, pointsValue, validityDate, seeAll and
 * termsText. These are then passed as ctaLabel, nextScreen, webviewTerms,
 * submissionWebviewSuccessUrl and submissionWebviewFailureUrl. A bitmask records which keys were
 * seen, so absent ones get their "" default through the reflected default-argument constructor.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VipTermsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipTermsResponse>() {
    /**
     * Each name's index here is the index selectName returns and the bit cleared in mask1.
     * Reordering these names changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ctaLabel", "nextScreen",
        "webviewTerms","submissionWebviewSuccessUrl","submissionWebviewFailureUrl"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ctaLabel")

    override fun toString(): String {
        return "GeneratedJsonAdapter(VipTermsResponse)"
    }

    override fun fromJson(reader: JsonReader): VipTermsResponse {
        reader.beginObject()

        var pointsLabel: String? = null
        var pointsValue: String? = null
        var validityDate: String? = null
        var seeAll: String? = null
        var termsText: String? = null

        // Bit i stays set until key i is read. For example, if only ctaLabel and webviewTerms are
        // present, bits 0 and 2 are cleared, giving 0xfffffffa. Bits 1, 3 and 4 remain set, so
        // nextScreen and both URLs get "" and the nulls passed for them are ignored.
        var mask1 = -1

        while (reader.hasNext()) {
            // A key repeated in the object overwrites the earlier value, and its bit is already
            // cleared.
            when (reader.selectName(options)) {
                0 -> {
                    pointsLabel = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                1 -> {
                    pointsValue = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                2 -> {
                    validityDate = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                3 -> {
                    seeAll = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                4 -> {
                    termsText = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared, so every key was present and no
        // defaults are needed.
        return if (mask1 == 0xffffffe0.toInt()) {
            VipTermsResponse(
                pointsLabel,
                pointsValue,
                validityDate,
                seeAll,
                termsText
            )
        } else {
            val constructor = this.constructorRef
                ?: VipTermsResponse::class.java.getDeclaredConstructor(
                    String::class.java,//1
                    String::class.java,//2
                    String::class.java,//3
                    String::class.java,//4
                    String::class.java,//5
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                    .also { constructorRef = it }

            constructor.newInstance(
                pointsLabel,
                pointsValue,
                validityDate,
                seeAll,
                termsText,
                mask1,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<VipTermsResponse>? = null
    override fun toJson(writer: JsonWriter, value: VipTermsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("ctaLabel")
        stringAdapter.toJson(writer, value.ctaLabel)

        writer.name("nextScreen")
        stringAdapter.toJson(writer, value.nextScreen)

        writer.name("webviewTerms")
        stringAdapter.toJson(writer, value.webviewTerms)

        writer.name("submissionWebviewSuccessUrl")
        stringAdapter.toJson(writer, value.submissionWebviewSuccessUrl)

        writer.name("submissionWebviewFailureUrl")
        stringAdapter.toJson(writer, value.submissionWebviewFailureUrl)

        writer.endObject()
    }

}
