/*
 * Converts CreditBannerData to and from a JSON object with keys user_type, title, desc,
 * pointImage, vipCreditBalance and vipCreditBalanceLabel. fromJson accepts the keys in any order
 * and keeps each value in a local. It also clears one bit of constructorMask for each key it
 * reads. If all six keys were read, it calls the constructor directly. Otherwise it passes the
 * mask to the Kotlin defaults constructor, which is looked up by reflection once and kept in
 * constructorCache. toJson writes all six keys in a fixed order through the same three delegate
 * adapters.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * This is the generated class for [CreditBannerData].
 */
public class CreditBannerDataJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<CreditBannerData>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches in fromJson; reordering it would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("user_type", "title", "desc", "pointImage", "vipCreditBalance",
                    "vipCreditBalanceLabel")

    /**
     * Used for user_type, title and desc; its fromJson can still return null for a JSON null,
     * which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "userType")

    /**
     * Nullable string adapter shared by pointImage and vipCreditBalanceLabel, so a JSON null is
     * kept as null for both.
     */
    private val pointImageAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pointImage")

    private val vipCreditBalanceAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "vipCreditBalance")

    /**
     * Filled by the first fromJson call that needs the defaults constructor; Volatile publishes
     * the stored reference to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<CreditBannerData>? = null

    override fun fromJson(reader: JsonReader): CreditBannerData {
        // All bits start set; bit n is cleared when the key at options index n is read, so set low
        // bits mark absent keys.
        var constructorMask = -1
        var userType: String? = null
        var title: String? = null
        var desc: String? = null
        var pointImage: String? = null
        var vipCreditBalance = 0
        var vipCreditBalanceLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value unread; skipValue consumes it, including any
                    // nested object or array.
                    reader.skipValue()
                    continue
                }
                // user_type
                0 -> {
                    userType = stringAdapter.fromJson(reader)
                    if (userType == null) {
                        throw Util.unexpectedNull("userType", "user_type", reader)
                    }
                    constructorMask = constructorMask and 0x1.inv()
                    continue
                }
                // title
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    constructorMask = constructorMask and 0x2.inv()
                    continue
                }
                // desc
                2 -> {
                    desc = stringAdapter.fromJson(reader)
                    if (desc == null) {
                        throw Util.unexpectedNull("desc", "desc", reader)
                    }
                    constructorMask = constructorMask and 0x4.inv()
                    continue
                }
                // pointImage
                3 -> {
                    pointImage = pointImageAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                    continue
                }
                // vipCreditBalance
                4 -> {
                    // An Int cannot hold null, so a JSON null here fails instead of keeping 0.
                    vipCreditBalance = vipCreditBalanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipCreditBalance",
                            "vipCreditBalance", reader)
                    constructorMask = constructorMask and 0x10.inv()
                    continue
                }
                // vipCreditBalanceLabel
                5 -> {
                    vipCreditBalanceLabel = pointImageAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                    continue
                }
                else -> continue
            }
        }
        reader.endObject()
        // ~0x3f clears the six low bits, so equality means every key was read. Example: with only
        // user_type, title and desc present the mask is ~0x7, so the reflective branch runs with
        // bits 0x8, 0x10 and 0x20 set, and the declared defaults are used for pointImage,
        // vipCreditBalance and vipCreditBalanceLabel.
        return if (constructorMask == 0x3f.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            CreditBannerData(
                    userType = userType as String,
                    title = title as String,
                    desc = desc as String,
                    pointImage = pointImage,
                    vipCreditBalance = vipCreditBalance,
                    vipCreditBalanceLabel = vipCreditBalanceLabel)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CreditBannerData> = this.constructorCache
                    ?: CreditBannerData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorCache = it }
            // Arguments follow the constructor's parameter order; the mask tells it which
            // positions to replace with defaults, and the final null fills the marker parameter.
            localConstructor.newInstance(
                    userType,
                    title,
                    desc,
                    pointImage,
                    vipCreditBalance,
                    vipCreditBalanceLabel,
                    constructorMask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreditBannerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_type")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("pointImage")
        pointImageAdapter.toJson(writer, value_.pointImage)
        writer.name("vipCreditBalance")
        vipCreditBalanceAdapter.toJson(writer, value_.vipCreditBalance)
        writer.name("vipCreditBalanceLabel")
        pointImageAdapter.toJson(writer, value_.vipCreditBalanceLabel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "CreditBannerData" + ")"
}
