/*
 * Converts ParentTownPreviewUrl to and from JSON with Moshi, mapping "link_data" to
 * previewLinkData and "type" to type. fromJson collects the two values and marks in a bitmask
 * which keys it saw. If both were present it calls the primary constructor. Otherwise it calls the
 * mask-taking constructor through reflection, so that absent keys fall back to their null
 * defaults. The reflective constructor is found once and kept in constructorCache.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownPreviewUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParentTownPreviewUrl>() {
    /**
     * Index 0 is link_data (mask bit 1) and index 1 is type (mask bit 2).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link_data", "type")

    private val previewLinkDataAdapter: JsonAdapter<PreviewLinkData?> =
            moshi.adapter(PreviewLinkData::class.java,
            emptySet(), "previewLinkData")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorCache: Constructor<ParentTownPreviewUrl>? = null

    override fun fromJson(reader: JsonReader): ParentTownPreviewUrl {
        var previewLinkData: PreviewLinkData? = null
        var type: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both properties are nullable, so a JSON null is accepted here and counts as
                // present.
                0 -> {
                    previewLinkData = previewLinkDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole, nested objects included, so later keys
                    // still line up.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value -4 means both low bits were cleared. With only "type" in the JSON, mask0 is -1
        // and not 2 = -3, so the reflective path applies the default for previewLinkData.
        if (mask0 == -4) {
            return ParentTownPreviewUrl(
                    previewLinkData = previewLinkData,
                    type = type
                    )
        } else {
            // Some properties were missing: use the default-arguments constructor
            val localConstructor: Constructor<ParentTownPreviewUrl>? = constructorCache
            // The parameter types are the two property types, then the Int mask and the marker.
            // This must match ParentTownPreviewUrl's constructor.
            val constructor: Constructor<ParentTownPreviewUrl> = localConstructor ?:
                    ParentTownPreviewUrl::class.java.getDeclaredConstructor(
                            PreviewLinkData::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorCache = it }
            return constructor.newInstance(
                    previewLinkData,
                    type,
                    mask0,
                    null
                    )
        }
    }

    /**
     * Both keys are always written, and a null previewLinkData or type is passed to its adapter as
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ParentTownPreviewUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link_data")
        previewLinkDataAdapter.toJson(writer, value_.previewLinkData)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        val builder = StringBuilder(42)
        builder.append("GeneratedJsonAdapter(").append("ParentTownPreviewUrl").append(')')
        return builder.toString()
    }
}
