/*
 * Converts between JSON objects and VIPBannerNetworkDataModel for Moshi by mapping the snake_case
 * keys in options to constructor parameters. fromJson reads each known key through a per-type
 * adapter and records in a bit mask which defaulted parameters appeared. If all of them appeared,
 * it calls the primary constructor. If any were missing, it calls Kotlin's synthetic
 * default-argument constructor, which it finds by reflection once and then caches. toJson writes
 * all eight keys back in a fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VIPBannerNetworkDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<VIPBannerNetworkDataModel>() {
  /**
   * Filled in on the first fromJson that lacks a defaulted key, then reused. Concurrent first
   * calls may each look it up, but every lookup finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VIPBannerNetworkDataModel>? = null

  /**
   * selectName returns the position of the matched key in this list, and the branches in fromJson
   * are keyed on those positions, so the order must not change.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "title", "country_code", "user_stage", "image", "aspect_ratio",
      "target", "target_url")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(),
      "promoBannerId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "promoBannerTitle")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(kotlin.Float::class.java, emptySet(),
      "promoImgAspectRatio")

  override fun fromJson(reader: JsonReader): VIPBannerNetworkDataModel {
    // Starts at 0f so the reflective path can pass a non-null value to the primitive float slot.
    // If aspect_ratio is absent, its mask bit stays set and the constructor's default replaces
    // this value.
    var promoImgAspectRatio: kotlin.Float? = 0f
    var promoBannerId: kotlin.Int? = null
    var promoBannerTitle: kotlin.String? = null
    var promoBannerCountryCode: kotlin.String? = null
    var promoBannerUserStage: kotlin.String? = null
    var promoBannerImg: kotlin.String? = null
    var promoBannerTargetKey: kotlin.String? = null
    var promoBannerTargetUrl: kotlin.String? = null
    // Starts with every bit set. Reading a defaulted parameter clears its bit: id 1, title 2,
    // country_code 4, user_stage 8, aspect_ratio 32. If a key repeats, the later value wins.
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
          promoBannerId = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          promoBannerTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          promoBannerCountryCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          promoBannerUserStage = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        // image, target and target_url clear no bit, so a missing key leaves them null.
        4 -> promoBannerImg = this.nullableStringAdapter.fromJson(reader)
        5 -> {
          promoImgAspectRatio = this.floatAdapter.fromJson(reader)
          if (promoImgAspectRatio == null) {
            // An explicit JSON null for aspect_ratio fails here, before it can reach the non-null
            // constructor parameter.
            throw Util.unexpectedNull("promoImgAspectRatio",
                "aspect_ratio", reader)
          }
          mask0 = mask0 and 32.inv()
        }
        6 -> promoBannerTargetKey = this.nullableStringAdapter.fromJson(reader)
        7 -> promoBannerTargetUrl = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Clearing bits 1, 2, 4, 8 and 32 from -1 gives -48. For example, a body with only id and
    // aspect_ratio leaves mask0 at -34, so the reflective path below runs instead.
    if (mask0 == -48) {
      // All parameters with defaults were read, so the primary constructor can be called
      // directly without reflection
      @Suppress("UNCHECKED_CAST")
      return VIPBannerNetworkDataModel(promoBannerId, promoBannerTitle,
          promoBannerCountryCode, promoBannerUserStage, promoBannerImg,
          promoImgAspectRatio!!, promoBannerTargetKey, promoBannerTargetUrl)
    }
    // The parameter types follow the primary constructor, with the float as a primitive, then the
    // int mask and the marker type Kotlin adds to default-argument constructors.
    val localConstructorRef = this.constructorRef ?: VIPBannerNetworkDataModel::class.java.getDeclaredConstructor(kotlin.Int::class.javaObjectType, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Float::class.javaPrimitiveType, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
    // Set bits in mask0 tell that constructor which parameters take their defaults. With -34,
    // those are title, country_code and user_stage.
    return localConstructorRef.newInstance(promoBannerId, promoBannerTitle,
        promoBannerCountryCode, promoBannerUserStage, promoBannerImg,
        promoImgAspectRatio, promoBannerTargetKey, promoBannerTargetUrl, mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Each value is written through the same adapter that fromJson uses for that key.
   */
  override fun toJson(writer: JsonWriter, value_: VIPBannerNetworkDataModel?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value_.promoBannerId)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.promoBannerTitle)
    writer.name("country_code")
    this.nullableStringAdapter.toJson(writer, value_.promoBannerCountryCode)
    writer.name("user_stage")
    this.nullableStringAdapter.toJson(writer, value_.promoBannerUserStage)
    writer.name("image")
    this.nullableStringAdapter.toJson(writer, value_.promoBannerImg)
    writer.name("aspect_ratio")
    this.floatAdapter.toJson(writer, value_.promoImgAspectRatio)
    writer.name("target")
    this.nullableStringAdapter.toJson(writer, value_.promoBannerTargetKey)
    writer.name("target_url")
    this.nullableStringAdapter.toJson(writer, value_.promoBannerTargetUrl)
    writer.endObject()
  }

  /**
   * Capacity 47 is exactly the length of GeneratedJsonAdapter(VIPBannerNetworkDataModel).
   */
  override fun toString(): kotlin.String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VIPBannerNetworkDataModel").append(')')
    }
}
