/*
 * Converts RewardPointsResponse to and from a JSON object with a single "rewards" key. Because
 * rewards has a default, fromJson records in a bit mask whether the key appeared. If it did, the
 * constructor is called directly. If not, the synthetic defaults constructor is invoked through
 * reflection; it is looked up once and cached in a volatile field.
 */
package com.velvovan.rewards.data.dtos

import com.dallenia.utils.network.Rewards
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardPointsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardPointsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rewards")

  private val rewardsAdapter: JsonAdapter<Rewards?> =
      moshi.adapter(Rewards::class.java, emptySet(), "rewards")

  @Volatile
  private var constructorCache: Constructor<RewardPointsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RewardPointsResponse)"

  override fun fromJson(reader: JsonReader): RewardPointsResponse {
    var rewards: Rewards? = null
    // Bit 0 stands for rewards. Reading the key gives -1 and 0xfffffffe = 0xfffffffe, which
    // selects the direct constructor call.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unrecognised keys and their values are skipped.
          reader.skipValue()
        }
        0 -> {
          rewards  =     rewardsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      RewardPointsResponse(
          rewards = rewards
      )
    } else {
      val localConstructor = constructorCache ?:
          RewardPointsResponse::class.java.getDeclaredConstructor(Rewards::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorCache = it }
      // A mask still at -1 keeps bit 0 set, so the constructor applies the default null for
      // rewards. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          rewards,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardPointsResponse?) {
    // This adapter rejects null; wrap it with nullSafe to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }
}
