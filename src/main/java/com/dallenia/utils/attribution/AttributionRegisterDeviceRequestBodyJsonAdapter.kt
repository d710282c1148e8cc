/*
 * A Moshi JSON adapter that reads and writes the attribution request body as a flat object with
 * six string keys. fromJson matches each key to an index in options, stores the value in a local,
 * skips unknown keys and then builds the data class. The four required keys throw on an explicit
 * JSON null (unexpectedNull) or on absence (missingProperty). toJson writes the same six keys in a
 * fixed order.
 */
package com.dallenia.utils.attribution

import util.AnnotationUtil
import java.io.IOException
import com.squareup.moshi.internal.Util as MoshiUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributionRegisterDeviceRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AttributionRegisterDeviceRequestBody>() {
  /**
   * The position of each name here is the index that selectName returns, and fromJson's when
   * branches 0 to 5 rely on it, so reordering the names means renumbering those branches.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("deviceToken", "appInstanceId",
      "deviceType", "refUrl", "adsId", "appInstalledAt")

  /**
   * This adapter is shared by the four required fields, and each call site turns a null result
   * into an exception.
   */
  @JvmField
  public val requiredStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, AnnotationUtil.empty(), "deviceToken")

  /**
   * This adapter is used for adsId and appInstalledAt, where a JSON null is kept as Kotlin null.
   */
  @JvmField
  public val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, AnnotationUtil.empty(), "adsId")

  /**
   * 58 is only the builder's starting capacity; the result reads
   * "GeneratedJsonAdapter(AttributionRegisterDeviceRequestBody)".
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AttributionRegisterDeviceRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributionRegisterDeviceRequestBody {
      reader.beginObject()
      var deviceToken: String? = null
      var appInstanceId: String? = null
      var deviceType: String? = null
      var refUrl: String? = null
      var adsId: String? = null
      var appInstalledAt: String? = null
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit null for a required key fails right away, while an absent key only
              // fails after the whole object is read.
              0 -> deviceToken = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("deviceToken", "deviceToken", reader)
              1 -> appInstanceId = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("appInstanceId", "appInstanceId", reader)
              2 -> deviceType = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("deviceType", "deviceType", reader)
              3 -> refUrl = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("refUrl", "refUrl", reader)
              4 -> adsId = nullableStringAdapter.fromJson(reader)
              5 -> appInstalledAt = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
        // The check for absent required keys runs after endObject, and an absent optional key
        // stays null.
        return AttributionRegisterDeviceRequestBody(
            deviceToken = deviceToken ?: throw MoshiUtil.missingProperty("deviceToken", "deviceToken", reader),
            appInstanceId = appInstanceId ?: throw MoshiUtil.missingProperty("appInstanceId", "appInstanceId",
          reader),
      deviceType = deviceType ?: throw MoshiUtil.missingProperty("deviceType", "deviceType", reader),
      refUrl = refUrl ?: throw MoshiUtil.missingProperty("refUrl", "refUrl", reader),
      adsId = adsId,
      appInstalledAt = appInstalledAt
  )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AttributionRegisterDeviceRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null adsId or appInstalledAt shows up as a JSON null or is left out depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("deviceToken")
    requiredStringAdapter.toJson(writer, value_.deviceToken)

    writer.name("appInstanceId")
    requiredStringAdapter.toJson(writer, value_.appInstanceId)

    writer.name("deviceType")
    requiredStringAdapter.toJson(writer, value_.deviceType)

    writer.name("refUrl")
    requiredStringAdapter.toJson(writer, value_.refUrl)

    writer.name("adsId")
    nullableStringAdapter.toJson(writer, value_.adsId)

    writer.name("appInstalledAt")
    nullableStringAdapter.toJson(writer, value_.appInstalledAt)

    writer.endObject()
  }
}
