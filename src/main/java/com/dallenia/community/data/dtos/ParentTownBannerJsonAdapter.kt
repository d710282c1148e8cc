/*
 * Converts ParentTownBanner to and from JSON. fromJson accepts keys in any order and records in a
 * bit mask which of the eight were present. If all eight were present, it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor through reflection, so each
 * missing value takes its declared default. toJson writes all eight keys in a fixed order.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownBannerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParentTownBanner>() {
  /**
   * The index of each name here is what selectName returns in fromJson: 0 is type, up to 7 for
   * is_actionable.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("type",
      "image", "target", "target_url", "label", "image_height", "image_width",
      "is_actionable")

  @JvmField
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  @JvmField
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "bannerHeight")

  /**
   * Holds the defaults constructor after the first reflective lookup; concurrent first calls may
   * each look it up and store it.
   */
  @JvmField
  @Volatile
  var constructorCache: Constructor<ParentTownBanner>? = null

  override fun fromJson(reader: JsonReader): ParentTownBanner {
    reader.beginObject()

    var val_type: String? = null
    var val_bannerImage: String? = null
    var val_bannerTarget: String? = null
    var val_bannerTargetUrl: String? = null
    var val_bannerLabel: String? = null
    var val_bannerHeight: Int? = 0
    var val_bannerWidth: Int? = 0
    var val_bannerIsActionable: Int? = 0

    // Every bit starts set, and each key read clears its own bit, from bit 0 for type up to bit 7
    // for is_actionable; a bit still set marks that parameter for its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are dropped along with their values, so extra fields in the
          // body do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit and gives null, which matches the declared
          // default for string properties.
          val_type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          val_bannerImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          val_bannerTarget = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          val_bannerTargetUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          val_bannerLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          val_bannerHeight = intAdapter.fromJson(reader)
          // The Int properties cannot hold null, so a present image_height with a JSON null throws
          // here instead of falling back to 0.
          if (val_bannerHeight == null) {
            throw Util.unexpectedNull("bannerHeight", "image_height", reader)
          }
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          val_bannerWidth = intAdapter.fromJson(reader)
          if (val_bannerWidth == null) {
            throw Util.unexpectedNull("bannerWidth", "image_width", reader)
          }
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          val_bannerIsActionable = intAdapter.fromJson(reader)
          if (val_bannerIsActionable == null) {
            throw Util.unexpectedNull("bannerIsActionable", "is_actionable", reader)
          }
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The low eight bits are clear only when all eight keys appeared; for example, a body with
    // just image and target leaves mask0 at 0xFFFFFFF9 and takes the reflective path below.
    if (mask0 == 0xFFFFFF00.toInt()) {
      // All parameters pre-set to non-null values by nature of 'mask0`
      @Suppress("UNCHECKED_CAST")
      return ParentTownBanner(
          type = val_type,
          bannerImage = val_bannerImage,
          bannerTarget = val_bannerTarget,
          bannerTargetUrl = val_bannerTargetUrl,
          bannerLabel = val_bannerLabel,
          bannerHeight = val_bannerHeight!!,
          bannerWidth = val_bannerWidth!!,
          bannerIsActionable = val_bannerIsActionable!!
      )
    }

    // The parameter list is the eight properties followed by the int mask and the marker that
    // Kotlin adds to its synthetic constructor for default arguments.
    val localConstructor: Constructor<ParentTownBanner> = this.constructorCache ?: ParentTownBanner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also {
        this.constructorCache = it
    }
    // returns the value, or throws an exception if the parameter is null and the default value cannot be used.
    return localConstructor.newInstance(
      val_type,
      val_bannerImage,
      val_bannerTarget,
      val_bannerTargetUrl,
      val_bannerLabel,
      val_bannerHeight,
      val_bannerWidth,
      val_bannerIsActionable,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParentTownBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written each time in the same order as options, including null strings and zero
    // sizes.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("image")
    stringAdapter.toJson(writer, value_.bannerImage)
    writer.name("target")
    stringAdapter.toJson(writer, value_.bannerTarget)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.bannerTargetUrl)
    writer.name("label")
    stringAdapter.toJson(writer, value_.bannerLabel)
    writer.name("image_height")
    intAdapter.toJson(writer, value_.bannerHeight)
    writer.name("image_width")
    intAdapter.toJson(writer, value_.bannerWidth)
    writer.name("is_actionable")
    intAdapter.toJson(writer, value_.bannerIsActionable)
    writer.endObject()
  }

  /**
   * A capacity of 38 is the exact length of the resulting text,
   * GeneratedJsonAdapter(ParentTownBanner).
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ParentTownBanner").append(')')
  }
}
