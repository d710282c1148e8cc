/*
 * Converts ParentFeedList to and from JSON with Moshi, delegating the "feed" array to a
 * List<ParentFeed> adapter and "group" to a ParentTownGroup adapter. fromJson records which keys
 * appeared in a two-bit mask. It then builds the object through the primary constructor when both
 * keys appeared, or otherwise through the cached Kotlin defaults constructor, so absent keys fall
 * back to null.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.profile.data.dtos.ParentTownGroup
import java.lang.reflect.Constructor

class ParentFeedListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParentFeedList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feed", "group")

  /**
   * Each element is decoded by whatever adapter the Moshi instance resolves for ParentFeed; this
   * class does not decode feed entries itself.
   */
  private val feedsAdapter: JsonAdapter<List<ParentFeed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentFeed::class.java), emptySet(),
          "feeds")

  private val groupAdapter: JsonAdapter<ParentTownGroup?> =
      moshi.adapter(ParentTownGroup::class.java, emptySet(), "group")

  @Volatile
  private var cachedConstructor: Constructor<ParentFeedList>? = null

  override fun fromJson(reader: JsonReader): ParentFeedList {
    reader.beginObject()
    var feeds: List<ParentFeed>? = null
    var group: ParentTownGroup? = null
    // Bit 0 stands for "feed" and bit 1 for "group", and a key present with JSON null still clears
    // its bit and passes null. For example, if only "feed" is present, mask0 ends at 0xfffffffe,
    // fails the check below, and selects the defaults constructor with group defaulted.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          feeds = feedsAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          group = groupAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both parameters were present: call the primary constructor directly.
    return if (mask0 == (0xfffffffc).toInt()) {
      ParentFeedList(feeds, group)
    } else {
      // Some parameters are missing: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<ParentFeedList> = this.cachedConstructor ?:
          ParentFeedList::class.java.getDeclaredConstructor(
              List::class.java,
              ParentTownGroup::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it
          }
      // Arguments follow the synthetic constructor's order: the two values, the mask, then null
      // for the marker slot.
      localConstructor.newInstance(feeds, group, mask0, null)
    }
  }

  /**
   * Always writes both keys; null values are kept or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ParentFeedList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feed")
    feedsAdapter.toJson(writer, value_.feeds)
    writer.name("group")
    groupAdapter.toJson(writer, value_.group)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ParentFeedList").append(')')
  }
}
