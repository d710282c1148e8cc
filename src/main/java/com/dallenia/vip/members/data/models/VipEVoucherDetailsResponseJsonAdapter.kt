/*
 * Converts VipEVoucherDetailsResponse to and from JSON with Moshi, mapping sixteen JSON keys to
 * its sixteen nullable String properties through one shared string adapter. toJson writes all
 * sixteen keys in a fixed order. fromJson accepts keys in any order and records in a bitmask which
 * keys were present. When every key was seen it calls the primary constructor directly. Otherwise
 * it calls the Kotlin default-argument constructor through reflection and caches that constructor
 * in constructorCache. A key's position in options is its branch number in fromJson and its bit in
 * the mask, so all three must stay aligned.
 */
package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VipEVoucherDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VipEVoucherDetailsResponse>() {
  /**
   * selectName returns the index of a name in this list, so reordering it also requires
   * renumbering the when branches and their mask bits.
   */
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("successImage", "eVoucherImage",
      "title", "redeemCreditSuccess", "confirmRedeemCta", "shareCta", "benefit", "code",
      "termsTitle", "eVoucherName", "eVoucherProviderLogo", "description", "copyCta", "redeemedOn",
      "endDate", "type")

  /**
   * One adapter serves every property because all of them are String?. The name argument is the
   * property name Moshi reports in its error messages.
   */
  @JvmField
  public val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redeemCreditSuccessImg")

  @Volatile
  @JvmField
  public var constructorCache: Constructor<VipEVoucherDetailsResponse>? = null
  /**
   * 48 is only the starting capacity of the builder.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VipEVoucherDetailsResponse").append(')')
  }

  override fun toJson(writer: JsonWriter, value_: VipEVoucherDetailsResponse?) {
    // A null top-level value is rejected; callers that must write null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject();
    writer.name("successImage")
    stringAdapter.toJson(writer, value_.redeemCreditSuccessImg);
    writer.name("eVoucherImage")
    stringAdapter.toJson(writer, value_.eVoucherImage);
    writer.name("title")
    stringAdapter.toJson(writer, value_.title);
    writer.name("redeemCreditSuccess")
    stringAdapter.toJson(writer, value_.successTitle);
    writer.name("confirmRedeemCta")
    stringAdapter.toJson(writer, value_.confirmRedeemCta);
    writer.name("shareCta")
    stringAdapter.toJson(writer, value_.shareCtaLbl);
    writer.name("benefit")
    stringAdapter.toJson(writer, value_.benefit);
    writer.name("code")
    stringAdapter.toJson(writer, value_.code);
    writer.name("termsTitle")
    stringAdapter.toJson(writer, value_.termsTitle);
    writer.name("eVoucherName")
    stringAdapter.toJson(writer, value_.eVoucherName);
    writer.name("eVoucherProviderLogo")
    stringAdapter.toJson(writer, value_.eVoucherProviderLogo);
    writer.name("description")
    stringAdapter.toJson(writer, value_.description);
    writer.name("copyCta")
    stringAdapter.toJson(writer, value_.copyCta);
    writer.name("redeemedOn")
    stringAdapter.toJson(writer, value_.redeemedOn);
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate);
    writer.name("type")
    stringAdapter.toJson(writer, value_.codeType);
    writer.endObject();
  }

  /**
   * Reads one JSON object and builds an instance from the values found.
   */
  override fun fromJson(reader: JsonReader): VipEVoucherDetailsResponse {
    var redeemCreditSuccessImg0: String? = null
    var eVoucherImage1: String? = null
    var title2: String? = null
    var successTitle3: String? = null
    var confirmRedeemCta4: String? = null
    var shareCtaLbl5: String? = null
    var benefit6: String? = null
    var code7: String? = null
    var termsTitle8: String? = null
    var eVoucherName9: String? = null
    var eVoucherProviderLogo10: String? = null
    var description11: String? = null
    var copyCta12: String? = null
    var redeemedOn13: String? = null
    var endDate14: String? = null
    var codeType15: String? = null
    // Each field read clears its bit; set bits mark parameters that take their default value
    var mask15 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their values, so extra fields in the response do
          // not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value. A key that is present clears its bit even
          // when its value reads as null.
          redeemCreditSuccessImg0 = stringAdapter.fromJson(reader)
          // Index 0 clears bit 0, so the mask goes from -1 to 0xfffffffe.
          mask15 = mask15 and 0xfffffffe.toInt()
        }
        1 -> {
          eVoucherImage1 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xfffffffd.toInt()
        }
        2 -> {
          title2 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xfffffffb.toInt()
        }
        3 -> {
          successTitle3 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xfffffff7.toInt()
        }
        4 -> {
          confirmRedeemCta4 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xffffffef.toInt()
        }
        5 -> {
          shareCtaLbl5 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xffffffdf.toInt()
        }
        6 -> {
          benefit6 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xffffffbf.toInt()
        }
        7 -> {
          code7 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xffffff7f.toInt()
        }
        8 -> {
          termsTitle8 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xfffffeff.toInt()
        }
        9 -> {
          eVoucherName9 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xfffffdff.toInt()
        }
        10 -> {
          eVoucherProviderLogo10 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xfffffbff.toInt()
        }
        11 -> {
          description11 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xfffff7ff.toInt()
        }
        12 -> {
          copyCta12 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xffffefff.toInt()
        }
        13 -> {
          redeemedOn13 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xffffdfff.toInt()
        }
        14 -> {
          endDate14 = stringAdapter.fromJson(reader)
          mask15 = mask15 and 0xffffbfff.toInt()
        }
        15 -> {
          codeType15 = stringAdapter.fromJson(reader)
          // Once all sixteen keys are read, bits 0 to 15 are clear and the untouched upper sixteen
          // bits leave the mask at 0xffff0000.
          mask15 = mask15 and 0xffff7fff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a response without "endDate" leaves bit 14 set, so the mask is 0xffff4000 and the
    // else branch runs.
    if (mask15 == 0xffff0000.toInt()) {
      return VipEVoucherDetailsResponse(
          redeemCreditSuccessImg0,
          eVoucherImage1,
          title2,
          successTitle3,
          confirmRedeemCta4,
          shareCtaLbl5,
          benefit6,
          code7,
          termsTitle8,
          eVoucherName9,
          eVoucherProviderLogo10,
          description11,
          copyCta12,
          redeemedOn13,
          endDate14,
          codeType15
      )
    } else {
      var constructorCache_ = constructorCache
      if (constructorCache_ == null) {
        // Parameters of the defaults constructor: the sixteen Strings, an Int bitmask and a
        // trailing marker class.
        constructorCache_ =
            VipEVoucherDetailsResponse::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorCache = constructorCache_
      }
      // Each set bit in mask15 makes the constructor use that parameter's default, which is null
      // here. The trailing null fills the marker parameter.
      return constructorCache_.newInstance(redeemCreditSuccessImg0, eVoucherImage1, title2,
          successTitle3, confirmRedeemCta4, shareCtaLbl5, benefit6, code7, termsTitle8, eVoucherName9,
          eVoucherProviderLogo10, description11, copyCta12, redeemedOn13, endDate14, codeType15, mask15, null
      )
    }
  }
}
