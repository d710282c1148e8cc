/*
 * Converts GuidanceGroupDto to and from a JSON object keyed recommended, avoid and disclaimer.
 * fromJson reads each key into a local and clears one mask bit for it. It then uses the plain
 * constructor when all three keys appeared, or a cached reflective defaults constructor given the
 * mask. One list adapter serves both lists.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuidanceGroupDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuidanceGroupDto>() {
  /**
   * selectName gives 0, 1 or 2 in this order, or -1 for unknown keys, which are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommended", "avoid",
      "disclaimer")

  private val listAdapter: JsonAdapter<List<GuidanceItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GuidanceItemDto::class.java), emptySet(),
      "recommended")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "disclaimer")

  @Volatile
  private lateinit var cachedConstructor: Constructor<GuidanceGroupDto>

  override fun fromJson(reader: JsonReader): GuidanceGroupDto {
    var disclaimer: String? = null
    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    var recommended: List<GuidanceItemDto>? = null
    var avoid: List<GuidanceItemDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          recommended = this.listAdapter.fromJson(reader)
          // An explicit null for a list throws JsonDataException, while a missing key instead
          // reaches the defaults path.
          if (recommended == null) {
            val exception: JsonDataException = Util.unexpectedNull("recommended", "recommended", reader)
            throw exception
          }

          mask0 = mask0 and (1.inv())
        }
        1 -> {
          avoid = this.listAdapter.fromJson(reader)
          if (avoid == null) {
            val exception: JsonDataException = Util.unexpectedNull("avoid", "avoid", reader)
            throw exception
          }

          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // A null disclaimer is accepted and still clears its bit, so it stays null rather than
          // taking the default.
          disclaimer = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }

    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8; with only recommended and avoid read, the mask is -4.
    if (mask0 == -8) {
      return GuidanceGroupDto(recommended as List<GuidanceItemDto>, avoid as List<GuidanceItemDto>, disclaimer)
    } else {
      // Not every property was present: use the synthetic constructor that applies the defaults.
      val localConstructor: Constructor<GuidanceGroupDto>
      if (::cachedConstructor.isInitialized) {
        localConstructor = this.cachedConstructor
      } else {
        localConstructor = GuidanceGroupDto::class.java.getDeclaredConstructor(java.util.List::class.java,
            java.util.List::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
      }

      val args: Array<Any?> = arrayOfNulls(5)
      args[0] = recommended
      args[1] = avoid
      args[2] = disclaimer
      // Set bits make the constructor use declared defaults, so -4 defaults only disclaimer; the
      // marker slot stays null.
      args[3] = mask0
      args[4] = null
      val instance: Any = localConstructor.newInstance(*args)
      return instance as GuidanceGroupDto
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuidanceGroupDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("recommended")
      this.listAdapter.toJson(writer, value_.recommended)
      writer.name("avoid")
      this.listAdapter.toJson(writer, value_.avoid)
      // disclaimer is written even when null, so the writer's null setting decides whether it
      // appears.
      writer.name("disclaimer")
      this.stringAdapter.toJson(writer, value_.disclaimer)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // 38 is 21 for the prefix and parenthesis, plus 16 for the name, plus 1 for the closing
    // parenthesis.
    val builder: StringBuilder = StringBuilder(38)
    builder.append("GeneratedJsonAdapter").append('(')
    builder.append("GuidanceGroupDto")
    builder.append(')')
    return builder.toString()
  }
}
