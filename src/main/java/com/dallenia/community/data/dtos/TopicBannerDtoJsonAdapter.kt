/*
 * Converts TopicBannerDto to and from a JSON object, delegating each value to a Moshi adapter
 * obtained once at construction. fromJson notes in a bit mask which keys appeared, then builds the
 * object directly or through a defaults-aware constructor found by reflection and cached. toJson
 * writes all four keys in fixed order.
 */
package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicBannerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicBannerDto>() {
  /**
   * Position in this list is the case number selectName returns below; unlisted names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "image_url", "deeplink",
      "sort_order")

  private val activeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val sortOrderAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sortOrder")

  @Volatile
  private var constructorCache: Constructor<TopicBannerDto>? = null

  override fun fromJson(reader: JsonReader): TopicBannerDto {
    // Each key read clears its bit (active 1, image_url 2, deeplink 4, sort_order 8); with only
    // active and deeplink read, -1 becomes -6.
    var mask0 = -1
    reader.beginObject()
    var active: Boolean? = null
    var imageUrl: String? = null
    var deeplink: String? = null
    var sortOrder: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so it is passed as given; a repeated key overwrites
          // the earlier value.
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
    reader.endObject()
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
      // Set bits in the passed mask make this constructor use defaults for those properties;
      // concurrent first calls may each look it up.
      val localConstructor: Constructor<TopicBannerDto> = this.constructorCache ?:
          TopicBannerDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { 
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

  override fun toJson(writer: JsonWriter, value_: TopicBannerDto?) {
    // Unlike fromJson this rejects null; whether null properties appear in the output depends on
    // the writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    activeAdapter.toJson(writer, value_.active)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.name("sort_order")
    sortOrderAdapter.toJson(writer, value_.sortOrder)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TopicBannerDto").append(')') }
}
