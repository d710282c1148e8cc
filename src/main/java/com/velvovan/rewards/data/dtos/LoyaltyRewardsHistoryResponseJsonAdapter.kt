/*
 * Maps a JSON object with rewards and list keys to LoyaltyRewardsHistoryResponse and back,
 * delegating each value to an adapter the Moshi instance supplies. fromJson records which keys it
 * saw in a two-bit mask. When either key is missing, it calls the Kotlin defaults constructor
 * through reflection and caches that constructor after the first lookup.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.Rewards
import java.lang.reflect.Constructor

@Suppress("unused")
class LoyaltyRewardsHistoryResponseJsonAdapter(moshi: Moshi
) : JsonAdapter<LoyaltyRewardsHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rewards",
      "list")

  private val rewardsAdapter: JsonAdapter<Rewards?> = moshi.adapter<Rewards?>(Rewards::class.java,
      emptySet(), "rewards")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi picks an adapter that decodes each
   * element as LoyaltyRewardBean rather than as a generic map.
   */
  private val listAdapter: JsonAdapter<List<LoyaltyRewardBean>?> =
      moshi.adapter<List<LoyaltyRewardBean>?>(Types.newParameterizedType(List::class.java, LoyaltyRewardBean::class.java), emptySet(), "list")

  @Volatile
  private var constructorCache: Constructor<LoyaltyRewardsHistoryResponse>? = null

  override fun fromJson(reader: JsonReader): LoyaltyRewardsHistoryResponse {
    var rewards: Rewards? = null
    var list: List<LoyaltyRewardBean>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          rewards = this.rewardsAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          list = this.listAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared. With only list present, mask0 is -1 and -3, which is
    // -3, so bit 0 stays set. The reflective path then runs and rewards takes its declared
    // default, null, which is the same value the local already held.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoyaltyRewardsHistoryResponse(rewards, list)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoyaltyRewardsHistoryResponse> =
          this.constructorCache ?: LoyaltyRewardsHistoryResponse::class.java.getDeclaredConstructor(
          Rewards::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
        this.constructorCache = it }
      return localConstructor.newInstance(rewards, list, mask0, null)
    }
  }

  /**
   * A null response is rejected instead of being written as JSON null, and both keys are written
   * on every call.
   */
  override fun toJson(writer: JsonWriter,
      value_: LoyaltyRewardsHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewards")
    this.rewardsAdapter.toJson(writer, value_.rewards)
    writer.name("list")
    this.listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 51 equals 21 prefix characters, 29 for the class name and one closing parenthesis.
    return buildString(51) {
        append("GeneratedJsonAdapter(").append("LoyaltyRewardsHistoryResponse")
          .append(')')
    }
  }
}
