package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import app.reflect.u_2
import json.adapters.c_2

class TopicBannerResponseJsonAdapter(
  moshi: r_2,
) : f_2<TopicBannerResponse>() {
  private val options: i_2.a_2 = i_2.a_2.a("banners")

  private val bannersAdapter: f_2<List<TopicBannerDto>?> = moshi.f(u_2.j(List::class.java,
      TopicBannerDto::class.java), emptySet(), "banners")

  @Volatile
  private var constructorCache: Constructor<TopicBannerResponse>? = null

  override fun fromJson(reader: i_2): TopicBannerResponse {
    // Bit 1 is cleared once banners is read, so -2 means it was present.
    var mask0 = -1
    reader.b()
    var banners: List<TopicBannerDto>? = null
    while (reader.i()) {
      when (reader.j0(options)) {
        -1 -> {
          // Unknown keys leave the mask unchanged.
          reader.v0()
          reader.x0()
        }
        0 -> {
          banners = bannersAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.d()
    // Property present: call the primary constructor, else let the default fill it
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      TopicBannerResponse(
          banners = banners
      )
    } else {
      // Kotlin's default-argument constructor takes the mask as its int argument, and a set bit
      // selects the default. The last argument is passed null.
      val localConstructor: Constructor<TopicBannerResponse> = this.constructorCache ?:
          TopicBannerResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, c_2.c).also { this.constructorCache = it }
      localConstructor.newInstance(
          banners,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: o_2, value_: TopicBannerResponse?) {
    // A null value fails here rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("banners")
    bannersAdapter.toJson(writer, value_.banners)
    writer.g()
  }

  /**
   * 41 = 21 + 19 + 1 characters of the result.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TopicBannerResponse").append(')') }
}
