/*
 * Converts ExpertInfo to and from a JSON object with four keys, sharing one String adapter among
 * the text fields and using a Moshi adapter for the nested logo. fromJson stores each value in a
 * local and clears one mask bit per key seen. After the object ends, a complete mask calls the
 * constructor directly, while any missing key goes through a cached reflective constructor that
 * applies the declared defaults. toJson writes the same keys in a fixed order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpertInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertInfo>() {
    /**
     * The index selectName returns is the key's position in this list, so this order must match
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "works_at", "work_logo", "position", "qualification")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "worksAt")

    private val workLogoInfoAdapter: JsonAdapter<ExpertWorkLogo?> =
        moshi.adapter<ExpertWorkLogo?>(ExpertWorkLogo::class.java, emptySet(), "workLogoInfo")
    @Volatile
    private var constructorRef: Constructor<ExpertInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExpertInfo)"

    override fun fromJson(reader: JsonReader): ExpertInfo {
        var mask0 = -1
        var worksAt: String? = null
        var workLogoInfo: ExpertWorkLogo? = null
        var position: String? = null
        var qualification: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    worksAt = stringAdapter.fromJson(reader)
                    // Each key clears its own bit: works_at bit 0, work_logo bit 1, position bit
                    // 2, qualification bit 3; a null value still counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    workLogoInfo = workLogoInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    position = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    qualification = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name and its whole
                    // value are both skipped.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All four keys seen clears the low four bits, giving 0xfffffff0; if only works_at and
        // position arrived, mask0 is 0xfffffffa and the still-set bits 1 and 3 tell the
        // constructor to use defaults for the logo and qualification.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExpertInfo(
                worksAt = worksAt,
                workLogoInfo = workLogoInfo,
                position = position,
                qualification = qualification
            )
        } else {
            val localConstructor: Constructor<ExpertInfo> = this.constructorRef ?: ExpertInfo::class.java.getDeclaredConstructor(String::class.java, ExpertWorkLogo::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                worksAt,
                workLogoInfo,
                position,
                qualification,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExpertInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("works_at")
        stringAdapter.toJson(writer, value_.worksAt)
        writer.name("work_logo")
        workLogoInfoAdapter.toJson(writer, value_.workLogoInfo)
        writer.name("position")
        stringAdapter.toJson(writer, value_.position)
        writer.name("qualification")
        stringAdapter.toJson(writer, value_.qualification)
        writer.endObject()
    }
}
