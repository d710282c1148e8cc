/*
 * Converts RewardUpdate to and from JSON with Moshi. fromJson matches each key by its index in
 * options, stores the value in a local, and records which keys appeared in a bitmask. It then
 * builds the object through the plain constructor or through Kotlin's defaults constructor. toJson
 * writes all nine keys in a fixed order. All strings share one nullable adapter, and the nested
 * rewards value uses the Rewards adapter from the same Moshi instance.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardUpdate>() {
  /**
   * Key order sets the indices that selectName returns, from 0 for "title" to 8 for "rewards", and
   * these must match the when branches in fromJson.
   */
  private val options: Options =
      Options.of("title", "sub_title", "type", "toast_bg_colour", "toast_text_colour",
      "toast_image", "target", "target_url", "rewards")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableRewardsAdapter: JsonAdapter<Rewards?> =
      moshi.adapter(Rewards::class.java, emptySet(), "rewards")

  @Volatile
  private var constructorRef: Constructor<RewardUpdate>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RewardUpdate").append(')')
  }

  @OptIn(ExperimentalStdlibApi::class)
  @Suppress("NAME_SHADOWING")
  public override fun fromJson(reader: JsonReader): RewardUpdate {
    var title: String? = null
    var subTitle: String? = null
    var type: String? = null
    var toastBgColour: String? = null
    var toastTextColour: String? = null
    var toastImage: String? = null
    var target: String? = null
    var targetUrl: String? = null
    var rewards: Rewards? = null
    // Starts with all 32 bits set. Each key that is read clears its own bit, from bit 0 for title
    // up to bit 8 for rewards, so a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit because the key was present, and a duplicate key
          // overwrites the earlier value.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          toastBgColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          toastTextColour = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          toastImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          target = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          targetUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          rewards = nullableRewardsAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has every bit set except the low nine, which happens only when all nine keys
    // appeared. Example: JSON with only title and rewards leaves the low bits at 0x0FE, so the
    // else branch runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      RewardUpdate(
          title = title,
          subTitle = subTitle,
          type = type,
          toastBgColour = toastBgColour,
          toastTextColour = toastTextColour,
          toastImage = toastImage,
          target = target,
          targetUrl = targetUrl,
          rewards = rewards
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (reused for performance)
      val localConstructor: Constructor<RewardUpdate> = this.constructorRef ?:
          RewardUpdate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Rewards::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 makes the constructor use that parameter's default. The final
      // null fills the marker parameter.
      localConstructor.newInstance(
          title,
          subTitle,
          type,
          toastBgColour,
          toastTextColour,
          toastImage,
          target,
          targetUrl,
          rewards,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RewardUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // A null property goes to the writer's null handling, so whether it appears in the output
    // depends on serializeNulls.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sub_title")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("toast_bg_colour")
    nullableStringAdapter.toJson(writer, value_.toastBgColour)
    writer.name("toast_text_colour")
    nullableStringAdapter.toJson(writer, value_.toastTextColour)
    writer.name("toast_image")
    nullableStringAdapter.toJson(writer, value_.toastImage)
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.name("target_url")
    nullableStringAdapter.toJson(writer, value_.targetUrl)
    writer.name("rewards")
    nullableRewardsAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }
}
