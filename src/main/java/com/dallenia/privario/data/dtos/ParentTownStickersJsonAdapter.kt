/*
 * Converts ParentTownStickers to and from JSON with Moshi. fromJson walks the object once and maps
 * each name to an index through options. It decodes each value with the shared adapter for its
 * type and clears one bit of a mask for every field seen. If every JSON field arrived, it calls
 * the constructor directly; otherwise it calls the Kotlin synthetic defaults constructor through
 * reflection, which fills the missing fields with their declared defaults. toJson writes the eight
 * JSON fields in a fixed order and never touches isPremium.
 */
package com.dallenia.privario.data.dtos

import androidx.databinding.ObservableBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

internal class ParentTownStickersJsonAdapter(
  moshi: Moshi) : JsonAdapter<ParentTownStickers>() {
  /**
   * Index order here must match the when branches in fromJson: "key" is 0 and "images" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "url", "sequence", "name", "id", "premium", "points_required", "images")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sequence")

  private val stickerImagesListAdapter: JsonAdapter<List<ParentTownStickerImages>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ParentTownStickerImages::class.java), emptySet(), "stickerImagesList")

  @Volatile
  private var cachedConstructor: Constructor<ParentTownStickers>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ParentTownStickers").append(')')
  }

  public override fun fromJson(reader: JsonReader): ParentTownStickers {
    // All bits start set. Bit n stands for constructor parameter n, so bit 0 is isPremium and bits
    // 1 to 8 are key through images. A bit still set at the end tells the defaults constructor to
    // use that parameter's default.
    var result: Int = -1
    var key: String? = null
    var url: String? = null
    // The Int holders start at a non-null 0 and only ever receive non-null values, so the !! on
    // the direct path cannot fail.
    var sequence: Int? = 0
    var name: String? = null
    var id: Int? = 0
    var premium: Int? = 0
    var pointsRequired: Int? = 0
    var stickerImagesList: List<ParentTownStickerImages>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          result = result and 0x2.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          result = result and 0x4.inv()
        }
        2 -> {
          sequence = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence",
              "sequence", reader)
          result = result and 0x8.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader)
          result = result and 0x10.inv()
        }
        4 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          result = result and 0x20.inv()
        }
        5 -> {
          premium = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium",
              "premium", reader)
          result = result and 0x40.inv()
        }
        6 -> {
          pointsRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "pointsRequired", "points_required", reader)
          result = result and 0x80.inv()
        }
        7 -> {
          stickerImagesList = stickerImagesListAdapter.fromJson(reader)
          result = result and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched name, and skipValue drops the whole value after it,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 1 to 8 cleared: every JSON field was present, and only isPremium,
    // which JSON never supplies, keeps its default. Example: if "url" is absent, bit 2 stays set,
    // result is 0xfffffe05 and the reflective path runs.
    return if (result == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ParentTownStickers(
          key = key,
          url = url,
          sequence = sequence!!,
          name = name,
          id = id!!,
          premium = premium!!,
          pointsRequired = pointsRequired!!,
          stickerImagesList = stickerImagesList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (the constructor is cached)
      val localConstructor: Constructor<ParentTownStickers> = this.cachedConstructor ?:
          ParentTownStickers::class.java.getDeclaredConstructor(ObservableBoolean::class.java,  
          String::class.java, String::class.java, Int::class.javaPrimitiveType,  
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,  
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.cachedConstructor = it
      }
      // Arguments follow parameter order. The null for isPremium is ignored because bit 0 of
      // result is set, result serves as the default mask, and the trailing null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(
          null,
          /* isPremium */
          key,
          url,
          sequence,
          name,
          id,
          premium,
          pointsRequired,
          stickerImagesList,
          result,
          null
      )
    }
  }

  /**
   * A null value is rejected; callers that need null output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: ParentTownStickers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("sequence")
    intAdapter.toJson(writer, value.sequence)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("premium")
    intAdapter.toJson(writer, value.premium)
    writer.name("points_required")
    intAdapter.toJson(writer, value.pointsRequired)
    writer.name("images")
    stickerImagesListAdapter.toJson(writer, value.stickerImagesList)
    writer.endObject()
  }
}
