/*
 * Moshi JsonAdapter that converts VipContentCreatorJobDetail to and from a JSON object. fromJson
 * matches each key against options by index and stores the value in a local variable. It also
 * clears one bit of mask for each parameter it reads. If every parameter was read, it calls the
 * primary constructor. Otherwise it calls Kotlin's synthetic default-argument constructor through
 * reflection, passing the mask so that unread parameters keep their declared defaults; that
 * constructor is cached after first use. toJson writes all twelve keys in the same order as
 * options.
 */
package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipContentCreatorJobDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipContentCreatorJobDetail>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on it. The names are JSON keys, so "webviewJobDetail" maps to the property
   * webViewJobDetail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("job_type",
      "id", "category", "applicationStatus", "paymentTypeImage", "paymentString", "webviewJobDetail",
      "submissionWebviewSuccessUrl", "submissionWebviewFailureUrl", "nextScreen", "termsAccepted",
      "ctaDetails")

  /**
   * One nullable string adapter serves all nine String? properties. The last argument is the
   * property name used in error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "jobType")

  /**
   * idAdapter is typed non-null, so a JSON null for id shows up as a null return and is rejected
   * at the read.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "applicationStatus")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be kept as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTermsAccepted")

  private val ctaDetailsAdapter: JsonAdapter<CtaDetails?> = moshi.adapter(CtaDetails::class.java,
      emptySet(), "ctaDetails")

  /**
   * Volatile makes a cached constructor visible across threads. Two threads racing here only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorCache: Constructor<VipContentCreatorJobDetail>? = null

  override fun fromJson(reader: JsonReader): VipContentCreatorJobDetail {
    var jobType: String? = null
    var id: String? = null
    var category: String? = null
    // applicationStatus starts at 0, but that value reaches the object only as a placeholder that
    // the default mask overrides.
    var applicationStatus: Int? = 0
    var paymentTypeImage: String? = null
    var paymentString: String? = null
    var webviewJobDetail: String? = null
    var submissionWebviewSuccessUrl: String? = null
    var submissionWebviewFailureUrl: String? = null
    var nextScreen: String? = null
    var isTermsAccepted: Boolean? = null
    var ctaDetails: CtaDetails? = null
    // Each set bit marks a parameter that was not read and keeps its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          jobType = stringAdapter.fromJson(reader)
          // Each branch k ANDs with ~(1 shl k). For example, -2 clears bit 0 and -9 clears bit 3.
          mask = mask and -2
        }
        1 -> {
          // An explicit null for id fails with the exception from Util.unexpectedNull instead of
          // falling back to the default "-1".
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and -3
        }
        2 -> {
          category = stringAdapter.fromJson(reader)
          mask = mask and -5
        }
        3 -> {
          applicationStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicationStatus",
              "applicationStatus", reader)
          mask = mask and -9
        }
        4 -> {
          paymentTypeImage = stringAdapter.fromJson(reader)
          mask = mask and -17
        }
        5 -> {
          paymentString = stringAdapter.fromJson(reader)
          mask = mask and -33
        }
        6 -> {
          webviewJobDetail = stringAdapter.fromJson(reader)
          mask = mask and -65
        }
        7 -> {
          submissionWebviewSuccessUrl = stringAdapter.fromJson(reader)
          mask = mask and -129
        }
        8 -> {
          submissionWebviewFailureUrl = stringAdapter.fromJson(reader)
          mask = mask and -257
        }
        9 -> {
          nextScreen = stringAdapter.fromJson(reader)
          mask = mask and -513
        }
        10 -> {
          isTermsAccepted = booleanAdapter.fromJson(reader)
          mask = mask and -1025
        }
        11 -> {
          ctaDetails = ctaDetailsAdapter.fromJson(reader)
          mask = mask and -2049
        }
      }
    }
    reader.endObject()
    // All twelve parameters were read: call the primary constructor directly
    if (mask == -4096) {
      // The cast and !! hold because bits 1 and 3 are cleared only after a non-null read.
      return VipContentCreatorJobDetail(jobType = jobType, id = id as String, category = category,
          applicationStatus = applicationStatus!!, paymentTypeImage = paymentTypeImage,
          paymentString = paymentString, webViewJobDetail = webviewJobDetail,
          submissionWebviewSuccessUrl = submissionWebviewSuccessUrl,
          submissionWebviewFailureUrl = submissionWebviewFailureUrl, nextScreen = nextScreen,
          isTermsAccepted = isTermsAccepted, ctaDetails = ctaDetails)
    } else {
      // Kotlin's default-argument constructor takes the twelve parameters, then the int bitmask,
      // then the marker type.
      val localConstructor: Constructor<VipContentCreatorJobDetail> = this.constructorCache ?:
          VipContentCreatorJobDetail::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          CtaDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorCache = it }
      // Set bits tell the constructor to use the declared default. For example, JSON without "id"
      // leaves bit 1 set, so id becomes "-1" and the null passed here is ignored. The trailing
      // null fills the marker slot.
      return localConstructor.newInstance(jobType, id, category, applicationStatus, paymentTypeImage,
          paymentString, webviewJobDetail, submissionWebviewSuccessUrl, submissionWebviewFailureUrl,
          nextScreen, isTermsAccepted, ctaDetails, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: VipContentCreatorJobDetail?) {
    if (value == null) {
      // A null value is rejected here. nullSafe() wraps the adapter so that nulls are written
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("job_type")
    stringAdapter.toJson(writer, value.jobType)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("applicationStatus")
    intAdapter.toJson(writer, value.applicationStatus)
    writer.name("paymentTypeImage")
    stringAdapter.toJson(writer, value.paymentTypeImage)
    writer.name("paymentString")
    stringAdapter.toJson(writer, value.paymentString)
    writer.name("webviewJobDetail")
    stringAdapter.toJson(writer, value.webViewJobDetail)
    writer.name("submissionWebviewSuccessUrl")
    stringAdapter.toJson(writer, value.submissionWebviewSuccessUrl)
    writer.name("submissionWebviewFailureUrl")
    stringAdapter.toJson(writer, value.submissionWebviewFailureUrl)
    writer.name("nextScreen")
    stringAdapter.toJson(writer, value.nextScreen)
    writer.name("termsAccepted")
    booleanAdapter.toJson(writer, value.isTermsAccepted)
    writer.name("ctaDetails")
    ctaDetailsAdapter.toJson(writer, value.ctaDetails)
    // endObject closes the object opened by beginObject, after all twelve name/value pairs.
    writer.endObject()
  }

  /**
   * The initial capacity of 48 is only a buffer size hint for the short descriptive string.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("VipContentCreatorJobDetail")
      append(')')
    }
}
