package com.velvovan.rewards.data.dtos

import com.dallenia.utils.network.Rewards
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2
import java.lang.reflect.Constructor

class RewardPointsResponseJsonAdapter(
  moshi: r_2
) : f_2<RewardPointsResponse>() {
  private val options: i_2.a_2 = i_2.a_2.a("rewards")

  private val rewardsAdapter: f_2<Rewards?> =
      moshi.f(Rewards::class.java, emptySet(), "rewards")

  @Volatile
  private var constructorCache: Constructor<RewardPointsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RewardPointsResponse)"

  override fun fromJson(reader: i_2): RewardPointsResponse {
    var rewards: Rewards? = null
    // rewards is parameter 0 and has a default, so bit 0 tracks whether its key was seen.
    var mask0 = -1
    reader.b()
    while (reader.i()) {
      when (reader.j0(options)) {
        -1 -> {
          reader.v0()
          reader.x0()
        }
        0 -> {
          rewards  =     rewardsAdapter.fromJson(reader)
          // 0xfffffffe is -2, which is -1 with bit 0 cleared. An explicit JSON null still clears
          // it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.d()
    // When the key is missing, mask0 stays -1 and the reflective constructor applies the default
    // null instead.
    return if (mask0 == 0xfffffffe.toInt()) {
      RewardPointsResponse(
          rewards = rewards
      )
    } else {
      val localConstructor = constructorCache ?:
          RewardPointsResponse::class.java.getDeclaredConstructor(Rewards::class.java,
          Int::class.javaPrimitiveType, c_2.c)
              .also { constructorCache = it }
      localConstructor.newInstance(
          rewards,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: o_2, value_: RewardPointsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.g()
  }
}
