/*
 * Reads and writes LoyaltyRewardsResponse as a JSON object with "rewards" and "list" keys, passing
 * each value to a nested adapter that Moshi supplies. Because list has a default, fromJson records
 * in a bit mask whether that key appeared. If it did, the primary constructor is called directly.
 * If not, the synthetic defaults constructor is called through reflection so the declared default
 * applies, and it is looked up once and cached.
 */
package com.velvovan.rewards.data.dtos

import com.dallenia.utils.network.Rewards
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyRewardsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyRewardsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rewards", "list")

  private val rewardsAdapter: JsonAdapter<Rewards> =
      moshi.adapter(Rewards::class.java, emptySet(), "rewards")

  private val listAdapter: JsonAdapter<MutableList<LoyaltyCategoryRewardListBean>> = moshi.adapter(
      Types.newParameterizedType(MutableList::class.java, LoyaltyCategoryRewardListBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorCache: Constructor<LoyaltyRewardsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LoyaltyRewardsResponse)"

  override fun fromJson(reader: JsonReader): LoyaltyRewardsResponse {
    var rewards: Rewards? = null
    var list: MutableList<LoyaltyCategoryRewardListBean>? = null
    // All bits start set, and bit 1 (value 2) stands for list. Reading "list" gives -1 and
    // 0xfffffffd = 0xfffffffd, which is the value the check after endObject looks for.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        // rewards has no default, so reading it clears no bit.
        0 -> rewards = rewardsAdapter.fromJson(reader)
        1 -> {
          list = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffd.toInt()) {
      LoyaltyRewardsResponse(
          rewards = rewards,
          list = list
      )
    } else {
      val localConstructor = constructorCache ?:
          LoyaltyRewardsResponse::class.java.getDeclaredConstructor(Rewards::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorCache = it }
      // When bit 1 is still set, the defaults constructor substitutes the declared null for list.
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(
          rewards,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyRewardsResponse?) {
    if (value_ == null) {
      // This adapter rejects null; wrap it with nullSafe to write nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.name("list")
    // The list is copied into a MutableList to match the type declared for listAdapter.
    listAdapter.toJson(writer, value_.list?.toMutableList())
    writer.endObject()
  }
}
