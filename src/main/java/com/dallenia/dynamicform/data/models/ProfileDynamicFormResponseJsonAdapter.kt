/*
 * Converts ProfileDynamicFormResponse to and from a JSON object with five snake_case keys, handing
 * each value to a child adapter that is fetched from Moshi once, when the adapter is built.
 * Reading matches each key against a fixed options table and records in a bitmask which of the
 * last three keys appeared. It then calls either the primary constructor or a cached synthetic
 * constructor that fills in defaults for the missing values. Writing emits all five keys in the
 * same order as the options table.
 */
package com.dallenia.dynamicform.data.models

import com.dallenia.utils.network.EventTracking
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileDynamicFormResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileDynamicFormResponse>() {
  /**
   * The index of each key here is what selectName returns, so the when branches 0 to 4 depend on
   * this order; reordering the keys would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("target_form_submit_url",
      "form_fields", "next_form", "event_tracking_info", "header_info")

  private val formSubmitUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "formSubmitUrl")

  private val listFormDataAdapter: JsonAdapter<List<ProfileDynamicFormResponse.FormData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileDynamicFormResponse.FormData::class.java), emptySet(), "listFormData")

  private val nextFormAdapter: JsonAdapter<NextForm?> = moshi.adapter(NextForm::class.java, emptySet(),
      "nextForm")

  private val eventTrackingInfoAdapter: JsonAdapter<List<EventTracking?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventTracking::class.java), emptySet(),
      "eventTrackingInfo")

  private val headerInfoAdapter: JsonAdapter<HeaderInfo?> = moshi.adapter(HeaderInfo::class.java, emptySet(),
      "headerInfo")

  /**
   * The constructor is looked up only on the first read that lacks a defaulted key. The field is
   * volatile so other threads see the cached value, and a race between threads only repeats the
   * reflection lookup.
   */
  @Volatile
  private var constructorCache: Constructor<ProfileDynamicFormResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ProfileDynamicFormResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProfileDynamicFormResponse {
    var formSubmitUrl: String? = null
    var listFormData: List<ProfileDynamicFormResponse.FormData>? = null
    var nextForm: NextForm? = null
    var eventTrackingInfo: List<EventTracking?>? = null
    var headerInfo: HeaderInfo? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; unknown keys are
      // skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> formSubmitUrl = formSubmitUrlAdapter.fromJson(reader)
        1 -> listFormData = listFormDataAdapter.fromJson(reader)
        2 -> {
          nextForm = nextFormAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          eventTrackingInfo = eventTrackingInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          headerInfo = headerInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so this holds only when next_form,
    // event_tracking_info and header_info all appeared. For example, if only next_form is present,
    // mask0 ends at 0xfffffffb and the else branch runs. A missing target_form_submit_url or
    // form_fields has no bit and just stays null.
    return if (mask0 == 0xffffffe3.toInt()) {
      ProfileDynamicFormResponse(
        formSubmitUrl = formSubmitUrl,
        listFormData = listFormData,
        nextForm = nextForm,
        eventTrackingInfo = eventTrackingInfo,
        headerInfo = headerInfo
      )
    } else {
      // Missing values fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<ProfileDynamicFormResponse> = this.constructorCache ?:
          ProfileDynamicFormResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, NextForm::class.java, List::class.java, HeaderInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // The set bits in mask0 tell the synthetic constructor which arguments to replace with their
      // defaults, and the trailing null fills the default-constructor marker parameter.
      localConstructor.newInstance(
        formSubmitUrl,
        listFormData,
        nextForm,
        eventTrackingInfo,
        headerInfo,
        mask0,
        null
      )
    }
  }

  /**
   * All five keys are always written in options order, and each property is passed to its child
   * adapter whatever its value.
   */
  public override fun toJson(writer: JsonWriter, `value_`: ProfileDynamicFormResponse?): Unit {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target_form_submit_url")
    formSubmitUrlAdapter.toJson(writer, `value_`.formSubmitUrl)
    writer.name("form_fields")
    listFormDataAdapter.toJson(writer, `value_`.listFormData)
    writer.name("next_form")
    nextFormAdapter.toJson(writer, `value_`.nextForm)
    writer.name("event_tracking_info")
    eventTrackingInfoAdapter.toJson(writer, `value_`.eventTrackingInfo)
    writer.name("header_info")
    headerInfoAdapter.toJson(writer, `value_`.headerInfo)
    writer.endObject()
  }
}
