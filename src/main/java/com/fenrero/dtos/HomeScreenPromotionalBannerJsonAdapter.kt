/*
 * Converts HomeScreenPromotionalBanner to and from JSON objects with Moshi's streaming reader and
 * writer. fromJson matches each key against options and reads its value with a per-type delegate
 * adapter. It also records in mask0 which defaulted fields were seen. It then builds the object
 * with the primary constructor, or, when defaults are needed, through a cached reflective handle
 * on the Kotlin default-argument constructor. toJson writes all eight keys in the same order as
 * options.
 */
package com.fenrero.dtos

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

class HomeScreenPromotionalBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeScreenPromotionalBanner>() {
    /**
     * Indices 0 to 7 here are the cases that selectName returns in fromJson, so both must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "country_code", "user_stage",
        "image", "aspect_ratio", "target", "target_url")

    /**
     * The boxed Integer type lets a JSON null be read into the nullable id.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "promoBannerId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "promoBannerTitle")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "promoImgAspectRatio")

    @Volatile
    private var constructorRef: Constructor<HomeScreenPromotionalBanner>? = null

    /**
     * 49 is the exact length of the result: 21 characters for the prefix, 27 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("HomeScreenPromotionalBanner").append(')')
        }

    override fun fromJson(reader: JsonReader): HomeScreenPromotionalBanner {
        var promoBannerId: Int? = null
        var promoBannerTitle: String? = null
        var promoBannerCountryCode: String? = null
        var promoBannerUserStage: String? = null
        var promoBannerImg: String? = null
        var promoImgAspectRatio: Float? = 0f
        var promoBannerTargetKey: String? = null
        var promoBannerTargetUrl: String? = null
        // Starts with all bits set. The bits for the parameters with defaults (values 1, 2, 4, 8
        // and 32) are cleared when their key appears, even if its value is null. The bits for
        // image, target and target_url are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value; -1 means the name is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    promoBannerId = nullableIntegerAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    promoBannerTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    promoBannerCountryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    promoBannerUserStage = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                // Image has no default, so it has no mask bit, and a missing key leaves it null.
                4 -> promoBannerImg = stringAdapter.fromJson(reader)
                5 -> {
                    // The Kotlin type is non-null Float, so an explicit JSON null fails here
                    // instead of falling back to 0f.
                    promoImgAspectRatio = floatAdapter.fromJson(reader) ?: throw unexpectedNull("promoImgAspectRatio",
                        "aspect_ratio", reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> promoBannerTargetKey = stringAdapter.fromJson(reader)
                7 -> promoBannerTargetUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffd0 is -1 with the values 1, 2, 4, 8 and 32 cleared (together 47, or 0x2f),
        // meaning all five defaulted keys were present and no default is needed. If title is
        // missing, for example, its bit stays set and mask0 is 0xffffffd2. The reflective branch
        // then runs, so title becomes an empty string.
        if (mask0 == 0xffffffd0.toInt()) {
            return HomeScreenPromotionalBanner(
                promoBannerId = promoBannerId,
                promoBannerTitle = promoBannerTitle,
                promoBannerCountryCode = promoBannerCountryCode,
                promoBannerUserStage = promoBannerUserStage,
                promoBannerImg = promoBannerImg,
                promoImgAspectRatio = promoImgAspectRatio!!,
                promoBannerTargetKey = promoBannerTargetKey,
                promoBannerTargetUrl = promoBannerTargetUrl,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // This is the signature of the synthetic constructor Kotlin emits for default
                // arguments: the eight fields, an int bitmask of the parameters to default, and a
                // marker parameter.
                constructorRef = HomeScreenPromotionalBanner::class.java.getDeclaredConstructor(
                    Integer::class.java,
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
                this.constructorRef = constructorRef
            }
            // Arguments whose mask bit is set are ignored and replaced by the declared default;
            // the marker slot takes null.
            return constructorRef.newInstance(
                promoBannerId,
                promoBannerTitle,
                promoBannerCountryCode,
                promoBannerUserStage,
                promoBannerImg,
                promoImgAspectRatio,
                promoBannerTargetKey,
                promoBannerTargetUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeScreenPromotionalBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntegerAdapter.toJson(writer, value_.promoBannerId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.promoBannerTitle)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.promoBannerCountryCode)
        writer.name("user_stage")
        stringAdapter.toJson(writer, value_.promoBannerUserStage)
        writer.name("image")
        stringAdapter.toJson(writer, value_.promoBannerImg)
        writer.name("aspect_ratio")
        floatAdapter.toJson(writer, value_.promoImgAspectRatio)
        writer.name("target")
        stringAdapter.toJson(writer, value_.promoBannerTargetKey)
        writer.name("target_url")
        stringAdapter.toJson(writer, value_.promoBannerTargetUrl)
        writer.endObject()
    }
}
