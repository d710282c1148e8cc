package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

class TopicBannerDtoJsonAdapter(
  moshi: r_2,
) : f_2<TopicBannerDto>() {
  /**
   * Key order matters: the fromJson branches 0 to 3 follow this list, and toJson writes the same
   * names.
   */
  private val options: i_2.a_2 = i_2.a_2.a("active", "image_url", "deeplink",
      "sort_order")

  private val activeAdapter: f_2<Boolean?> = moshi.f(Boolean::class.javaObjectType,
      emptySet(), "active")

  /**
   * Shared by imageUrl and deeplink.
   */
  private val stringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(),
      "imageUrl")

  private val sortOrderAdapter: f_2<Int?> = moshi.f(Int::class.javaObjectType, emptySet(),
      "sortOrder")

  /**
   * Set on first use. Racing threads may each look it up, which only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorCache: Constructor<TopicBannerDto>? = null

  override fun fromJson(reader: i_2): TopicBannerDto {
    // Starts with all bits set. Each key read clears its bit: active 1, image_url 2, deeplink 4,
    // sort_order 8.
    var mask0 = -1
    reader.b()
    var active: Boolean? = null
    var imageUrl: String? = null
    var deeplink: String? = null
    var sortOrder: Int? = null
    while (reader.i()) {
      when (reader.j0(options)) {
        -1 -> {
          // Unknown keys leave the mask unchanged.
          reader.v0()
          reader.x0()
        }
        0 -> {
          active = activeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          deeplink = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          sortOrder = sortOrderAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.d()
    // All four properties present: call the primary constructor, else let defaults fill the gaps
    return if (mask0 == -16) {
      @Suppress("UNCHECKED_CAST")
      TopicBannerDto(
          active = active,
          imageUrl = imageUrl,
          deeplink = deeplink,
          sortOrder = sortOrder
      )
    } else {
      // Kotlin's default-argument constructor applies the default for each set mask bit. For
      // example, reading only active and deeplink gives -1 & ~1 & ~4 = -6.
      val localConstructor: Constructor<TopicBannerDto> = this.constructorCache ?:
          TopicBannerDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, c_2.c).also { 
                  this.constructorCache = it }
      localConstructor.newInstance(
          active,
          imageUrl,
          deeplink,
          sortOrder,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: o_2, value_: TopicBannerDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("active")
    activeAdapter.toJson(writer, value_.active)
    writer.o("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.o("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.o("sort_order")
    sortOrderAdapter.toJson(writer, value_.sortOrder)
    writer.g()
  }

  /**
   * 36 = 21 + 14 + 1 characters of the result.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TopicBannerDto").append(')') }
}
