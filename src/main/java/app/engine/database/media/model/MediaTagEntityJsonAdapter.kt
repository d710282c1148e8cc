/*
 * Converts MediaTagEntity to and from JSON objects with "key" and "label" names. fromJson matches
 * each name against options, keeps the values in locals and uses a bit mask to record which
 * defaulted parameters appeared. It then builds the entity directly or through Kotlin's defaults
 * constructor, which it looks up once and caches.
 */
package app.engine.database.media.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MediaTagEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MediaTagEntity>() {
  /**
   * selectName returns the position in this list, so 0 means key and 1 means label, and the when
   * branches below rely on that order.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("key",
      "label")

  @JvmField
  val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "key")

  @JvmField
  val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  @JvmField
  var cachedConstructor: Constructor<MediaTagEntity>? = null

  override fun fromJson(reader: JsonReader): MediaTagEntity {
    var key: String? = null
    var label: String? = null
    // All bits set means that no defaulted parameter has been seen yet, and clearing bit 1 (value
    // 2) marks label as provided.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          key = keyAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        }
        1 -> {
          label = labelAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
      }
    }
    reader.endObject()
    // The mask equals -3 only when label was present, as in {"key":"a","label":null}, so the plain
    // constructor gets the null that was read. {"key":"a"} leaves -1, and the else branch lets the
    // constructor apply label's default.
    if (mask0 == -3) {
      if (key == null) {
        throw missingProperty("key", "key", reader)
      }
      return MediaTagEntity(key, label)
    } else {
      val localConstructor = cachedConstructor
      val constructor = localConstructor ?: MediaTagEntity::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { cachedConstructor = it }
      if (key == null) {
        throw missingProperty("key", "key", reader)
      }
      return constructor.newInstance(key, label, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MediaTagEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("MediaTagEntity").append(')')
    }
  }
}
