/*
 * Reads and writes ProductDetailsEntityV2.DynamicAttributesData as a JSON object with message,
 * response, status and status_code, each through its own nested adapter. All four constructor
 * parameters have defaults. fromJson clears one mask bit per key it sees, and it calls the primary
 * constructor only when all four keys arrived; otherwise it uses the cached reflective defaults
 * constructor. No field is required, and JSON nulls are accepted as values.
 */
package com.dallenia.products.v2.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsEntityV2_DynamicAttributesDataJsonAdapter(moshi:
    Moshi) : JsonAdapter<ProductDetailsEntityV2.DynamicAttributesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "response", "status",
      "status_code")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val responseAdapter: JsonAdapter<ProductDetailsEntityV2.DynamicAttributesResponse> =
      moshi.adapter(ProductDetailsEntityV2.DynamicAttributesResponse::class.java, emptySet(),
      "response")

  /**
   * Boxed types match the nullable Boolean? and Int? locals in fromJson and the boxed parameter
   * types passed to the constructor lookup.
   */
  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "statusCode")

  @Volatile
  private var cachedConstructor: Constructor<ProductDetailsEntityV2.DynamicAttributesData>? = null

  public override fun fromJson(reader: JsonReader): ProductDetailsEntityV2.DynamicAttributesData {
    reader.beginObject()
    // Bits 0 to 3 stand for message, response, status and statusCode in that order, one bit per
    // defaulted parameter; a bit still set after reading means that default is used.
    var mask0 = -1
    var message: String? = null
    var response: ProductDetailsEntityV2.DynamicAttributesResponse? = null
    var status: Boolean? = null
    var statusCode: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key and its value are skipped, so extra fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = messageAdapter.fromJson(reader)
          // Clearing the bit records the key as present, so an explicit null is passed as null
          // rather than being replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          response = responseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared. For example, a body with only message and
    // status gives 0xfffffffa, so bits 1 and 3 stay set and the defaults constructor supplies
    // response and statusCode.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ProductDetailsEntityV2.DynamicAttributesData(
          message = message,
          response = response,
          status = status,
          statusCode = statusCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using a cache for the constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?:
          ProductDetailsEntityV2.DynamicAttributesData::class.java.getDeclaredConstructor(
          String::class.java, ProductDetailsEntityV2.DynamicAttributesResponse::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // Passes the four values, then the mask, then null for the marker parameter that the lookup
      // above declares.
      localConstructor.newInstance(
          message,
          response,
          status,
          statusCode,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in options order, whatever their values.
   */
  public override fun toJson(writer: JsonWriter,
      value_: ProductDetailsEntityV2.DynamicAttributesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("status_code")
    statusCodeAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ProductDetailsEntityV2.DynamicAttributesData").
      append(')') }
}
