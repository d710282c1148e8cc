/*
 * Converts BookMarkArticle to and from a flat JSON object whose ten keys each map to one String
 * property. fromJson fills local variables as keys arrive and records in a bit mask which keys
 * were present. When every key appears, it calls the constructor directly. Otherwise it calls a
 * constructor found by reflection, passing the mask so that absent properties take their declared
 * defaults. toJson always writes the same ten names in a fixed order.
 */
package com.dallenia.community.data.dtos.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "NullableDoubleColonExpression",
  "RedundantVisibilityModifier",
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "RemoveRedundantQualifierName",
  "RedundantSemicolon",
  "LocalVariableName",
  "PropertyName",
  "RemoveExplicitTypeArguments",
  "JSON_FORMAT_REDUNDANT",
  "PrivatePropertyName",
  "REDUNDANT_PROJECTION",
  "RemoveForLoopIndices",
)
public class BookMarkArticleJsonAdapter(moshi: Moshi) : JsonAdapter<BookMarkArticle>() {
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("BookMarkArticle").append(')')
  }
  /**
   * selectName returns a position in this list. The case numbers in fromJson and the bit positions
   * in mask0 follow the same order, so all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "target_id", "image",
      "message", "desc", "url", "share_url", "nice_time", "read_time", "thumbnail")

  /**
   * One String adapter serves all ten properties. Moshi's built-in String adapter turns JSON null
   * into null rather than failing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Caches the reflective constructor after its first lookup. Volatile makes a constructor stored
   * by one thread visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<BookMarkArticle>? = null

  public override fun fromJson(reader: JsonReader): BookMarkArticle {
    var type: String? = null
    var target_id: String? = null
    var image: String? = null
    var message: String? = null
    var desc: String? = null
    var url: String? = null
    var share_url: String? = null
    var nice_time: String? = null
    var read_time: String? = null
    var thumbnail: String? = null
    // Starts as -1, with all bits set. Reading the key at index i clears bit i, even when its
    // value is null, so a set bit means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one. A result of -1 means the
      // name is not in options, and both the name and its whole value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          target_id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          desc = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          share_url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          nice_time = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          read_time = stringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          thumbnail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has exactly the low ten bits clear, so every key was seen. If only type and url
    // arrive, mask0 is -1 with bits 0 and 5 cleared (0xffffffde), and the else branch runs.
    if (mask0 == 0xfffffc00.toInt()) {
      return BookMarkArticle(
        type = type,
        targetId = target_id,
        image = image,
        message = message,
        desc = desc,
        url = url,
        shareUrl = share_url,
        niceTime = nice_time,
        read_time = read_time,
        thumbnail = thumbnail)
    } else {
      // Looks up Kotlin's defaults constructor: the ten strings, an int mask and a marker
      // parameter. Each set bit in the mask makes that argument take its declared default, which
      // is null here.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BookMarkArticle> =
          this.constructorRef ?: BookMarkArticle::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The marker argument is passed as null. Only its parameter type is needed to tell this
      // constructor apart.
      return localConstructor.newInstance(
        /* type = */ type,
        /* targetId = */ target_id,
        /* image = */ image,
        /* message = */ message,
        /* desc = */ desc,
        /* url = */ url,
        /* shareUrl = */ share_url,
        /* niceTime = */ nice_time,
        /* read_time = */ read_time,
        /* thumbnail = */ thumbnail,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null)
      }
  }

  /**
   * Throws on a null article instead of writing null. Whether properties that are null still
   * appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BookMarkArticle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("target_id")
    stringAdapter.toJson(writer, value_.targetId)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("nice_time")
    stringAdapter.toJson(writer, value_.niceTime)
    writer.name("read_time")
    stringAdapter.toJson(writer, value_.read_time)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
