/*
 * Converts VIPPromoBanner to and from JSON objects with Moshi, handing each field to an Int,
 * String or Float adapter taken from the Moshi instance at construction. fromJson gathers values
 * by key into locals. A bitmask records which parameters that have defaults were present, and
 * fromJson then calls either the plain constructor or the reflective defaults constructor, whose
 * lookup is cached. toJson writes all eight keys in declaration order.
 */
package com.dallenia.vip.members.data.models.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VIPPromoBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VIPPromoBanner>() {
    /**
     * The position of each name is what selectName returns and what the branches in fromJson match
     * on. For defaulted fields, bit i of the mask belongs to index i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoBannerId",
        "promoBannerTitle",
        "promoBannerCountryCode",
        "promoBannerUserStage",
        "promoBannerImg", "promoImgAspectRatio",
        "promoBannerTargetKey",
        "promoBannerTargetUrl")
    /**
     * The boxed Integer type is requested so that a JSON null can become a null id.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "promoBannerId")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(),
            "promoBannerTitle")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(),
            "promoImgAspectRatio")

    /**
     * Filled the first time a decode needs defaults, and reused after that. Volatile makes the
     * stored value visible to other threads.
     */
    @Volatile
    private var constructorRef:
            Constructor<VIPPromoBanner>? = null

    /**
     * The mask starts with all bits set. A cleared bit means that parameter was read from the
     * JSON, and a set bit tells the defaults constructor to use the declared default.
     */
    override fun fromJson(reader: JsonReader): VIPPromoBanner {
        var promoBannerId: Int? = null
        var promoBannerTitle: String? = null
        var promoBannerCountryCode: String? = null
        var promoBannerUserStage: String? = null
        var promoBannerImg: String? = null
        // Starts at 0f, not null. It reaches a constructor only after being read (and so not null)
        // or when its mask bit selects the default.
        var promoImgAspectRatio: Float? = 0f
        var promoBannerTargetKey: String? = null
        var promoBannerTargetUrl: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields do not fail
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    promoBannerId = intAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null id
                    // is kept instead of being replaced by 0.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    promoBannerTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    promoBannerCountryCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    promoBannerUserStage = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                // Image, target key and target URL have no defaults, so they get no mask bit and
                // stay null when absent.
                4 -> promoBannerImg = stringAdapter.fromJson(reader)
                5 -> {
                    // A JSON null here raises an error naming the field and reader path rather
                    // than storing null in a non-null Float.
                    promoImgAspectRatio =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "promoImgAspectRatio",
                            "promoImgAspectRatio",
                            reader
                        )
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> promoBannerTargetKey = stringAdapter.fromJson(reader)
                7 -> promoBannerTargetUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // 0xffffffd0 is -1 with bits 0–3 and 5 cleared, meaning every defaulted parameter was
        // present. For example, JSON with only a title and an image leaves 0xfffffffd. Bits 0, 2,
        // 3 and 5 then stay set, so id, country, stage and ratio take 0, "", "" and 0f.
        if (mask == 0xffffffd0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VIPPromoBanner(promoBannerId,
                promoBannerTitle,
                promoBannerCountryCode,
                promoBannerUserStage,
                promoBannerImg,
                promoImgAspectRatio!!,
                promoBannerTargetKey,
                promoBannerTargetUrl)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("unchecked_cast")
            this.constructorRef = (this.constructorRef ?:
                    VIPPromoBanner::class.java
                    .getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            ).also { this.constructorRef = it }
            // Values passed in positions whose mask bit is set are replaced by the defaults.
            return constructorRef!!.newInstance(
                promoBannerId,
                promoBannerTitle,
                promoBannerCountryCode,
                promoBannerUserStage,
                promoBannerImg,
                promoImgAspectRatio,
                promoBannerTargetKey,
                promoBannerTargetUrl,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null value is rejected here; wrapping with nullSafe is how null gets written.
     */
    override fun toJson(writer: JsonWriter, value_: VIPPromoBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                    "write nullable values.")
        }
        writer.beginObject()
        writer.name("promoBannerId")
        intAdapter.toJson(writer, value_.promoBannerId)
        writer.name("promoBannerTitle")
        stringAdapter.toJson(writer, value_.promoBannerTitle)
        writer.name("promoBannerCountryCode")
        stringAdapter.toJson(writer, value_.promoBannerCountryCode)
        writer.name("promoBannerUserStage")
        stringAdapter.toJson(writer, value_.promoBannerUserStage)
        writer.name("promoBannerImg")
        stringAdapter.toJson(writer, value_.promoBannerImg)
        writer.name("promoImgAspectRatio")
        floatAdapter.toJson(writer, value_.promoImgAspectRatio)
        writer.name("promoBannerTargetKey")
        stringAdapter.toJson(writer, value_.promoBannerTargetKey)
        writer.name("promoBannerTargetUrl")
        stringAdapter.toJson(writer, value_.promoBannerTargetUrl)
        writer.endObject()
    }

    /**
     * A fixed label used only for display, independent of any instance state.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("VIPPromoBanner").append(')')
        }
    }
}
