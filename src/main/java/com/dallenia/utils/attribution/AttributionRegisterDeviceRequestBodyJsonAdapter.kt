package com.dallenia.utils.attribution

import annotations.AnnotationUtil
import java.io.IOException
import json.adapters.MoshiUtil
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2

/**
 * Reads and writes the request body. deviceToken, appInstanceId, deviceType and refUrl are
 * required, while adsId and appInstalledAt may be null.
 */
public class AttributionRegisterDeviceRequestBodyJsonAdapter(moshi: r_2) : f_2<AttributionRegisterDeviceRequestBody>() {
  @JvmField
  public val options: i_2.a_2 = i_2.a_2.a("deviceToken", "appInstanceId",
      "deviceType", "refUrl", "adsId", "appInstalledAt")

  @JvmField
  public val requiredStringAdapter: f_2<String> =
      moshi.f(String::class.java, AnnotationUtil.empty(), "deviceToken")

  @JvmField
  public val nullableStringAdapter: f_2<String?> =
      moshi.f(String::class.java, AnnotationUtil.empty(), "adsId")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AttributionRegisterDeviceRequestBody").append(')')
  }

  override fun fromJson(reader: i_2): AttributionRegisterDeviceRequestBody {
      reader.b()
      var deviceToken: String? = null
      var appInstanceId: String? = null
      var deviceType: String? = null
      var refUrl: String? = null
      var adsId: String? = null
      var appInstalledAt: String? = null
      while (reader.i()) {
          when (reader.j0(options)) {
              // An explicit JSON null for a required field throws at once. When a key is repeated,
              // the last value wins.
              0 -> deviceToken = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("deviceToken", "deviceToken", reader)
              1 -> appInstanceId = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("appInstanceId", "appInstanceId", reader)
              2 -> deviceType = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("deviceType", "deviceType", reader)
              3 -> refUrl = requiredStringAdapter.fromJson(reader) ?: throw
                  MoshiUtil.unexpectedNull("refUrl", "refUrl", reader)
              // An explicit null is accepted for the two optional fields.
              4 -> adsId = nullableStringAdapter.fromJson(reader)
              5 -> appInstalledAt = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.v0()
                  reader.x0()
              }
          }
      }
      reader.d()
        // A missing required field is only reported after the whole object has been read. Optional
        // fields left absent become null.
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
  override fun toJson(writer: o_2, value_: AttributionRegisterDeviceRequestBody?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Keys are always written in this fixed order, and the two optional fields are always
    // included.
    writer.o("deviceToken")
    requiredStringAdapter.toJson(writer, value_.deviceToken)

    writer.o("appInstanceId")
    requiredStringAdapter.toJson(writer, value_.appInstanceId)

    writer.o("deviceType")
    requiredStringAdapter.toJson(writer, value_.deviceType)

    writer.o("refUrl")
    requiredStringAdapter.toJson(writer, value_.refUrl)

    writer.o("adsId")
    nullableStringAdapter.toJson(writer, value_.adsId)

    writer.o("appInstalledAt")
    nullableStringAdapter.toJson(writer, value_.appInstalledAt)

    writer.g()
  }
}
