/*
 * Converts VipEvoucherDetails to and from JSON through one shared String adapter. toJson writes
 * all sixteen property names in a fixed order. fromJson matches each incoming name to an index in
 * options and records which properties appeared in a bitmask. If every property appeared, it calls
 * the constructor directly. Otherwise it calls a cached constructor found by reflection, which
 * lets absent properties take their declared defaults. The options list, the when branches and the
 * mask bits must stay in the same order.
 */
package com.dallenia.vip.members.data.models.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [VipEvoucherDetails].
 */
class VipEvoucherDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipEvoucherDetails>() {
  /**
   * selectName returns the position of a name in this list. Position i selects branch i in
   * fromJson and clears bit i of mask0. For example, "code" is at position 7, and its branch
   * clears bit 7 with 0xffffff7f.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("redeemCreditSuccessImg",
      "eVoucherImage", "title", "successTitle", "confirmRedeemCta", "shareCtaLbl", "benefit",
      "code", "termsTitle", "eVoucherName", "eVoucherProviderLogo", "description", "copyCta",
      "redeemedOn", "endDate", "codeType")

  /**
   * Every property is a String, so this single adapter reads and writes all sixteen values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "redeemCreditSuccessImg")

  @Volatile
  private var constructorRef: Constructor<VipEvoucherDetails>? = null

  /**
   * Writes every property, including null ones, in options order. The value itself must not be
   * null, so callers wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VipEvoucherDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redeemCreditSuccessImg")
    stringAdapter.toJson(writer, value.redeemCreditSuccessImg)
    writer.name("eVoucherImage")
    stringAdapter.toJson(writer, value.eVoucherImage)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("successTitle")
    stringAdapter.toJson(writer, value.successTitle)
    writer.name("confirmRedeemCta")
    stringAdapter.toJson(writer, value.confirmRedeemCta)
    writer.name("shareCtaLbl")
    stringAdapter.toJson(writer, value.shareCtaLbl)
    writer.name("benefit")
    stringAdapter.toJson(writer, value.benefit)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("termsTitle")
    stringAdapter.toJson(writer, value.termsTitle)
    writer.name("eVoucherName")
    stringAdapter.toJson(writer, value.eVoucherName)
    writer.name("eVoucherProviderLogo")
    stringAdapter.toJson(writer, value.eVoucherProviderLogo)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("copyCta")
    stringAdapter.toJson(writer, value.copyCta)
    writer.name("redeemedOn")
    stringAdapter.toJson(writer, value.redeemedOn)
    writer.name("endDate")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("codeType")
    stringAdapter.toJson(writer, value.codeType)
    writer.endObject()
  }

  /**
   * Reads the properties into locals in any order and skips unknown names. It then uses mask0 to
   * decide between a direct constructor call and the defaults-aware reflective one.
   */
  override fun fromJson(reader: JsonReader): VipEvoucherDetails {
    var redeemCreditSuccessImg: String? = null
    var eVoucherImage: String? = null
    var title: String? = null
    var successTitle: String? = null
    var confirmRedeemCta: String? = null
    var shareCtaLbl: String? = null
    var benefit: String? = null
    var code: String? = null
    var termsTitle: String? = null
    var eVoucherName: String? = null
    var eVoucherProviderLogo: String? = null
    var description: String? = null
    var copyCta: String? = null
    var redeemedOn: String? = null
    var endDate: String? = null
    var codeType: String? = null
    // Starts with all 32 bits set. Each property that is read clears its own bit, even when the
    // JSON value is null, so after the loop a set bit among the low sixteen marks a property
    // missing from the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          redeemCreditSuccessImg = stringAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so this clears the bit for redeemCreditSuccessImg.
          // Each later branch clears the next bit up.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 ->  {
          eVoucherImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 ->  {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 ->  {
          successTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 ->  {
          confirmRedeemCta = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 ->  {
          shareCtaLbl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 ->  {
          benefit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 ->  {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 ->  {
          termsTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 ->  {
          eVoucherName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 ->  {
          eVoucherProviderLogo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 ->  {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 ->  {
          copyCta = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 ->  {
          redeemedOn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 ->  {
          endDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 ->  {
          codeType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 ->  {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, otherwise the next selectName would land on the
          // value instead of the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xffff0000 only when all sixteen low bits were cleared, meaning every property
    // appeared. For example, if only "endDate" was missing, bit 14 stays set, mask0 is 0xffff4000,
    // and the else branch runs.
    if (mask0 == 0xffff0000.toInt()) {
      return VipEvoucherDetails(
          redeemCreditSuccessImg = redeemCreditSuccessImg,
          eVoucherImage = eVoucherImage,
          title = title,
          successTitle = successTitle,
          confirmRedeemCta = confirmRedeemCta,
          shareCtaLbl = shareCtaLbl,
          benefit = benefit,
          code = code,
          termsTitle = termsTitle,
          eVoucherName = eVoucherName,
          eVoucherProviderLogo = eVoucherProviderLogo,
          description = description,
          copyCta = copyCta,
          redeemedOn = redeemedOn,
          endDate = endDate,
          codeType = codeType
      )
    } else {
      // Looks up the constructor that takes the sixteen strings, an Int mask and Moshi's marker
      // type. Kotlin's default-argument handling uses the set bits in that mask to substitute the
      // declared default for each matching parameter.
      val localConstructor: Constructor<VipEvoucherDetails> = this.constructorRef ?:
          VipEvoucherDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later calls skip the reflective lookup.
        this.constructorRef = it
      }
      // Passes mask0 so that every property with its bit still set gets its declared default
      // instead of the local value, and passes null for the marker parameter.
      return localConstructor.newInstance(
          redeemCreditSuccessImg,
          eVoucherImage,
          title,
          successTitle,
          confirmRedeemCta,
          shareCtaLbl,
          benefit,
          code,
          termsTitle,
          eVoucherName,
          eVoucherProviderLogo,
          description,
          copyCta,
          redeemedOn,
          endDate,
          codeType, 
          mask0,
          null
      )
    }
  }

  /**
   * Gives the adapter a readable name; 40 is the starting capacity of the builder.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("VipEvoucherDetails").append(')')
  }
}
