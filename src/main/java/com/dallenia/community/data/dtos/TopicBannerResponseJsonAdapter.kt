/*
 * Converts TopicBannerResponse to and from a JSON object whose only key is banners, reading the
 * list through an adapter for List of TopicBannerDto. A missing key is left to the class default
 * by passing a bit mask to a cached reflective constructor.
 */
package com.dallenia.community.data.dtos

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicBannerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banners")

  /**
   * Reads each list element with the adapter Moshi finds for TopicBannerDto.
   */
  private val bannersAdapter: JsonAdapter<List<TopicBannerDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TopicBannerDto::class.java), emptySet(), "banners")

  @Volatile
  private var constructorCache: Constructor<TopicBannerResponse>? = null

  override fun fromJson(reader: JsonReader): TopicBannerResponse {
    // Bit 1 clears when banners is read, so -2 means the key was present and -1 means it was
    // absent.
    var mask0 = -1
    reader.beginObject()
    var banners: List<TopicBannerDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for banners counts as present and yields a null list.
          banners = bannersAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // Property present: call the primary constructor, else let the default fill it
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      TopicBannerResponse(
          banners = banners
      )
    } else {
      // Looked up only when banners is absent; its parameters are the list, the mask and a marker.
      val localConstructor: Constructor<TopicBannerResponse> = this.constructorCache ?:
          TopicBannerResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
          banners,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    bannersAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TopicBannerResponse").append(')') }
}
