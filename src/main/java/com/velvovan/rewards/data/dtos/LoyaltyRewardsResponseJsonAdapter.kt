package com.velvovan.rewards.data.dtos

import com.dallenia.utils.network.Rewards
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import app.reflect.u_2
import json.adapters.c_2
import java.lang.reflect.Constructor

class LoyaltyRewardsResponseJsonAdapter(
  moshi: r_2
) : f_2<LoyaltyRewardsResponse>() {
  private val options: i_2.a_2 = i_2.a_2.a("rewards", "list")

  private val rewardsAdapter: f_2<Rewards> =
      moshi.f(Rewards::class.java, emptySet(), "rewards")

  private val listAdapter: f_2<MutableList<LoyaltyCategoryRewardListBean>> = moshi.f(
      u_2.j(MutableList::class.java, LoyaltyCategoryRewardListBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorCache: Constructor<LoyaltyRewardsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LoyaltyRewardsResponse)"

  override fun fromJson(reader: i_2): LoyaltyRewardsResponse {
    var rewards: Rewards? = null
    var list: MutableList<LoyaltyCategoryRewardListBean>? = null
    // Every bit set means every defaulted parameter is still missing. Only list has a default, and
    // it is parameter 1, so it uses bit 1.
    var mask0 = -1
    reader.b()
    while (reader.i()) {
      // Cases 0 and 1 are positions in options; keep the two in step.
      when (reader.j0(options)) {
        -1 -> {
          reader.v0()
          reader.x0()
        }
        0 -> rewards = rewardsAdapter.fromJson(reader)
        1 -> {
          list = listAdapter.fromJson(reader)
          // 0xfffffffd is -3, which is -1 with bit 1 cleared. An explicit JSON null still clears
          // it.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.d()
    // When list was seen, the plain constructor is used. Otherwise the mask goes to the
    // default-arguments constructor, so list falls back to null.
    return if (mask0 == 0xfffffffd.toInt()) {
      LoyaltyRewardsResponse(
          rewards = rewards,
          list = list
      )
    } else {
      // The constructor is looked up once and reused; a race between threads only repeats the
      // lookup.
      val localConstructor = constructorCache ?:
          LoyaltyRewardsResponse::class.java.getDeclaredConstructor(Rewards::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType, c_2.c)
              .also { constructorCache = it }
      localConstructor.newInstance(
          rewards,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: o_2, value_: LoyaltyRewardsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.o("list")
    listAdapter.toJson(writer, value_.list)
    writer.g()
  }
}
