/*
 * Converts JSON objects to and from VIPCampaignApply.VIPCampaignApplyResponse. fromJson matches
 * each key against options, reads strings through stringAdapter and the status through intAdapter,
 * and records in a bit mask which keys were present. toJson always writes all five keys in the
 * same order. The mask decides between calling the primary constructor directly and a reflective
 * defaults constructor, which is looked up once and kept in cachedConstructor.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VIPCampaignApply_VIPCampaignApplyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VIPCampaignApply.VIPCampaignApplyResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
     * and bits 0 to 4 of the mask follow it.
     */
    val options: JsonReader.Options = JsonReader.Options.of("message", "information", "button_text",
        "button_color", "applicationStatus")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "applicationStatus")

    /**
     * Volatile makes a constructor stored by one thread visible to other threads; until it is
     * stored, each call looks it up again.
     */
    @Volatile
    var cachedConstructor: Constructor<VIPCampaignApply.VIPCampaignApplyResponse>? = null

    override fun fromJson(reader: JsonReader): VIPCampaignApply.VIPCampaignApplyResponse {
        var applicationStatus: Int = 0
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        var message: String? = null
        var information: String? = null
        var button_text: String? = null
        var button_color: String? = null
        // String values are not checked for null, so an explicit JSON null is kept and still
        // counts as present.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    message = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    information = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    button_text = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    button_color = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null for applicationStatus throws instead of being stored.
                    applicationStatus = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("applicationStatus", "applicationStatus", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Keys not in options give -1; both the name and the value are skipped, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 are all cleared, so every key was present and no defaults
        // are needed. Example: if only message and applicationStatus are read, mask0 is 0xffffffee
        // and the reflective path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return VIPCampaignApply.VIPCampaignApplyResponse(
                    message = message,
                    information = information,
                    button_text = button_text,
                    button_color = button_color,
                    applicationStatus = applicationStatus
                    )
        } else {
            // The parameter list matches the defaults constructor: the four strings, the status,
            // an int mask and the marker parameter.
            val localConstructor: Constructor<VIPCampaignApply.VIPCampaignApplyResponse> = this.cachedConstructor ?:
                    VIPCampaignApply.VIPCampaignApplyResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.cachedConstructor = it }
            // A set bit in mask0 makes the constructor ignore the value passed for that property
            // and use its default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    message,
                    information,
                    button_text,
                    button_color,
                    applicationStatus,
            mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VIPCampaignApply.VIPCampaignApplyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.stringAdapter.toJson(writer, value_.message)

        writer.name("information")
        this.stringAdapter.toJson(writer, value_.information)

        writer.name("button_text")
        this.stringAdapter.toJson(writer, value_.button_text)

        writer.name("button_color")
        this.stringAdapter.toJson(writer, value_.button_color)

        writer.name("applicationStatus")
        this.intAdapter.toJson(writer, value_.applicationStatus)

        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("VIPCampaignApply.VIPCampaignApplyResponse")
                .append(')')
    }
}
