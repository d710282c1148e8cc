/*
 * Converts between JSON objects and VIPCampaignApply for Moshi, as the model's @JsonClass
 * annotation requests. fromJson reads known keys through per-type adapters and hands the nested
 * response object to the adapter Moshi supplies for VIPCampaignApplyResponse. It tracks in a bit
 * mask which defaulted parameters were present. When all three were present it calls the primary
 * constructor; otherwise it uses the cached default-argument constructor. toJson writes the five
 * keys back in a fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VIPCampaignApplyJsonAdapter(moshi: Moshi) :
    JsonAdapter<VIPCampaignApply>() {
  /**
   * Filled in on the first fromJson that lacks a defaulted key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<VIPCampaignApply>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of("status", "message", "response", "status_code", "notif_count")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(kotlin.Boolean::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "message")

  private val nullableVIPCampaignApplyResponseAdapter:
      JsonAdapter<VIPCampaignApply.VIPCampaignApplyResponse?> =
      moshi.adapter(com.dallenia.vip.members.data.models.VIPCampaignApply.VIPCampaignApplyResponse::class.java,
      emptySet(), "response")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(),
      "status_code")

  override fun fromJson(reader: JsonReader): VIPCampaignApply {
    // false is only a placeholder for the primitive constructor slot. When status is absent, its
    // mask bit stays set and the declared default is used instead.
    var status: kotlin.Boolean? = false
    var message: kotlin.String? = null
    var response: VIPCampaignApply.VIPCampaignApplyResponse? = null
    var status_code: kotlin.Int? = null
    var notif_count: kotlin.Int? = null
    // Bits 1, 2 and 4 stand for status, message and response, the parameters with defaults, and
    // reading each one clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = this.booleanAdapter.fromJson(reader)
          // A JSON null for status is rejected because the property is a non-null Boolean.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          response = this.nullableVIPCampaignApplyResponseAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        // status_code and notif_count have no defaults and clear no bit, so a missing key leaves
        // them null.
        3 -> status_code = this.nullableIntAdapter.fromJson(reader)
        4 -> notif_count = this.nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 gives -8. For example, a body with only status and message
    // gives -4, so response falls back to its default.
    if (mask0 == -8) {
      // All parameters with defaults were read, so the primary constructor can be called
      // directly without reflection
      @Suppress("UNCHECKED_CAST")
      return VIPCampaignApply(status!!, message, response, status_code, notif_count)
    }
    // The parameter types follow the primary constructor, then the int mask and the
    // DefaultConstructorMarker that Kotlin adds to the default-argument constructor.
    val localConstructorRef = this.constructorRef ?:
        VIPCampaignApply::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.String::class.java, com.dallenia.vip.members.data.models.VIPCampaignApply.VIPCampaignApplyResponse::class.java, kotlin.Int::class.javaObjectType, kotlin.Int::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
        constructorRef = it
      }
    // With mask0 at -1, for example a body holding only status_code, all three defaults apply:
    // false, null and null.
    return localConstructorRef.newInstance(status, message, response, status_code, notif_count,
        mask0, /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: VIPCampaignApply?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.booleanAdapter.toJson(writer, value_.status)
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("response")
    this.nullableVIPCampaignApplyResponseAdapter.toJson(writer, value_.response)
    writer.name("status_code")
    this.nullableIntAdapter.toJson(writer, value_.status_code)
    writer.name("notif_count")
    this.nullableIntAdapter.toJson(writer, value_.notif_count)
    writer.endObject()
  }

  /**
   * Capacity 38 is exactly the length of GeneratedJsonAdapter(VIPCampaignApply).
   */
  override fun toString(): kotlin.String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VIPCampaignApply").append(')')
    }
}
