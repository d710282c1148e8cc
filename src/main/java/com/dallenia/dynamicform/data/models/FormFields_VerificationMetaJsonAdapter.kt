/*
 * Converts FormFields.VerificationMeta to and from a JSON object keyed verification_type,
 * badge_info and cta_info, each of which maps to a Kotlin property with a different name. All
 * three are required and non-null, so fromJson needs no default mask and no reflection. It
 * collects values in locals, skips unknown keys, and checks for missing keys only after endObject.
 * Nested badge and CTA values go to the adapters that the Moshi instance supplies.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class FormFields_VerificationMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFields.VerificationMeta>() {
  /**
   * The order here fixes the indices that selectName returns and that the when branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verification_type",
      "badge_info", "cta_info")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "verificationType")
  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for BadgeInfo.
   */
  private val badgeInfoListAdapter: JsonAdapter<List<FormFields.BadgeInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormFields.BadgeInfo::class.java),
      emptySet(), "badgeInfo")
  private val ctaInfoAdapter: JsonAdapter<FormFields.CtaInfo> =
      moshi.adapter(FormFields.CtaInfo::class.java, emptySet(), "ctaInfo")

  override fun toString() = buildString(49) {
      append("GeneratedJsonAdapter(").append("FormFields.VerificationMeta").append(')')
  }

  override fun fromJson(reader: JsonReader): FormFields.VerificationMeta {
    var verificationType: String? = null
    var badgeInfo: List<FormFields.BadgeInfo>? = null
    var ctaInfo: FormFields.CtaInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> verificationType = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("verificationType", "verification_type", reader)
        1 -> badgeInfo = badgeInfoListAdapter.fromJson(reader) ?:
            throw unexpectedNull("badgeInfo", "badge_info", reader)
        2 -> ctaInfo = ctaInfoAdapter.fromJson(reader) ?:
            throw unexpectedNull("ctaInfo", "cta_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are checked in declaration order, so the first absent one is the one
    // named in the exception.
    return FormFields.VerificationMeta(
        verificationType = verificationType ?:
            throw missingProperty("verificationType", "verification_type", reader),
        badgeInfo = badgeInfo ?: throw missingProperty("badgeInfo", "badge_info", reader),
        ctaInfo = ctaInfo ?: throw missingProperty("ctaInfo", "cta_info", reader)
    )
  }

  /**
   * Always writes all three keys in this order. A null value must be handled by a nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: FormFields.VerificationMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verification_type")
    stringAdapter.toJson(writer, value_.verificationType)
    writer.name("badge_info")
    badgeInfoListAdapter.toJson(writer, value_.badgeInfo)
    writer.name("cta_info")
    ctaInfoAdapter.toJson(writer, value_.ctaInfo)
    writer.endObject()
  }
}
