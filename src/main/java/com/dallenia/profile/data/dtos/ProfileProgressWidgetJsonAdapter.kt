/*
 * Turns a JSON object into a ProfileProgressWidget and writes one back, using Moshi delegate
 * adapters for each field type. fromJson stores each known key's value in a local and marks in
 * mask0 which defaulted parameters appeared. It then calls either the primary constructor or a
 * synthetic one, found by reflection, that fills in the defaults that are missing.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileProgressWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileProgressWidget>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 5 depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "reward_title",
      "reward_target_action_title", "reward_target_url", "progress", "is_reward_hidden")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * The Int and Boolean adapters are for primitive types, so a JSON null for progress or
   * is_reward_hidden raises unexpectedNull instead of falling back to the default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "progress")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isRewardHidden")

  @Volatile
  private var constructorRef: Constructor<ProfileProgressWidget>? = null

  override fun fromJson(reader: JsonReader): ProfileProgressWidget {
    reader.beginObject()
    var title: String? = null
    var rewardTitle: String? = null
    var rewardTargetActionTitle: String? = null
    var rewardTargetUrl: String? = null
    var progress: Int = 0
    var isRewardHidden: Boolean = false
    // All bits start set. Bit 4 stands for progress and bit 5 for isRewardHidden, the two
    // parameters with defaults, and a bit is cleared when its key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The string parameters have no defaults, so reading them leaves mask0 unchanged, and an
        // absent key leaves the value null.
        0 -> title = stringAdapter.fromJson(reader)
        1 -> rewardTitle = stringAdapter.fromJson(reader)
        2 -> rewardTargetActionTitle = stringAdapter.fromJson(reader)
        3 -> rewardTargetUrl = stringAdapter.fromJson(reader)
        4 -> {
          progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress",
              reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isRewardHidden = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isRewardHidden", "is_reward_hidden", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 0x10 and 0x20 cleared, meaning both keys were present. If only
    // progress came, mask0 is 0xffffffef, and the else branch lets the synthetic constructor set
    // isRewardHidden to false.
    if (mask0 == 0xffffffcf.toInt()) {
      return ProfileProgressWidget(
          title = title,
          rewardTitle = rewardTitle,
          rewardTargetActionTitle = rewardTargetActionTitle,
          rewardTargetUrl = rewardTargetUrl,
          progress = progress,
          isRewardHidden = isRewardHidden
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH")
      var localConstructor = constructorRef
      // Two threads can both find the cache empty and both look the constructor up; each gets the
      // same constructor.
      if (localConstructor == null) {
        localConstructor =
            ProfileProgressWidget::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 tells the synthetic constructor which parameters to default, and the final null
      // fills its marker parameter.
      return localConstructor.newInstance(title,
          rewardTitle,
          rewardTargetActionTitle,
          rewardTargetUrl,
          progress,
          isRewardHidden,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProfileProgressWidget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all six keys in a fixed order, whatever their values.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("reward_title")
    stringAdapter.toJson(writer, value_.rewardTitle)
    writer.name("reward_target_action_title")
    stringAdapter.toJson(writer, value_.rewardTargetActionTitle)
    writer.name("reward_target_url")
    stringAdapter.toJson(writer, value_.rewardTargetUrl)
    writer.name("progress")
    intAdapter.toJson(writer, value_.progress)
    writer.name("is_reward_hidden")
    booleanAdapter.toJson(writer, value_.isRewardHidden)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProfileProgressWidget").append(')') }
}
