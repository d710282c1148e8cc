/*
 * Converts Category to and from JSON with Moshi, using one string adapter for all six fields.
 * fromJson matches each key against a fixed options table, stores the value and clears that
 * field's bit in a mask, then chooses a constructor from the mask. If every key appeared, the
 * plain constructor is called; otherwise a cached, reflectively found defaults constructor
 * receives the mask. toJson writes all six keys in the same order as the table.
 */
package com.dallenia.recipe.data

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  /**
   * Order matters: a key's index here is the branch number in fromJson and the bit it clears in
   * the mask.
   */
  private val options: JsonReader.Options =
          JsonReader.Options.of("thumb_image", "label", "type", "key", "cover_image",
          "total_count")

  /**
   * All six properties are String?, so one adapter serves every field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "thumbImage")
  
  
  @Volatile
  private var cachedConstructor: Constructor<com.dallenia.recipe.data.Category>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')')
  }

  override fun fromJson(reader: JsonReader): com.dallenia.recipe.data.Category {
      
      var thumbImage: String? = null
      var label: String? = null
      var type: String? = null
      var key: String? = null
      var coverImage: String? = null
      var totalCount: String? = null
      // Starts with all bits set; bits 0 to 5 stand for the six fields in table order.
      var mask: Int = -1
      reader.beginObject()
      while(reader.hasNext()) {
          // A repeated key overwrites the earlier value, and its bit simply stays cleared.
          when (reader.selectName(options)) {
          0 -> {
            thumbImage=stringAdapter.fromJson(reader)
            mask = (mask and 1.inv())
          }
          1 -> {
            label=stringAdapter.fromJson(reader)
            mask = (mask and 2.inv())
          }
          2 -> {
            type=stringAdapter.fromJson(reader)
            mask = (mask and 4.inv())
          }
          3 -> {
            key=stringAdapter.fromJson(reader)
            mask = (mask and 8.inv())
          }
          4 -> {
            coverImage=stringAdapter.fromJson(reader)
            // Index 4 clears bit 4, which is 0x10; total_count clears 0x20.
            mask = (mask and 0x10.inv())
          }
          5 -> {
            totalCount=stringAdapter.fromJson(reader)
            mask = (mask and 0x20.inv())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both name and value must be skipped so the reader stays aligned on the next key.
            reader.skipValue()
          }
          }
      }
      reader.endObject()
      // Clearing bits 0 to 5 of -1 gives -64, so only an object with all six keys matches; with
      // label missing, bit 1 stays set, the mask is -62 and the reflective path runs.
      return if (mask == -64) {
          com.dallenia.recipe.data.Category(
              thumbImage,
              label,
              type,
              key,
              coverImage,
              totalCount
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (marked by the last argument).
          val localConstructor: Constructor<com.dallenia.recipe.data.Category> =
              this.cachedConstructor ?:
              com.dallenia.recipe.data.Category::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
              }
          // Unread fields are still null here; the mask makes the constructor replace them with
          // their declared defaults, and the trailing null fills the marker parameter.
          localConstructor.newInstance(
              thumbImage,
              label,
              type,
              key,
              coverImage,
              totalCount,
              mask,
              null
          )
      }
  }

  /**
   * Null property values are passed to stringAdapter as they are, and the key is written either
   * way.
   */
  override fun toJson(writer: JsonWriter, value_: com.dallenia.recipe.data.Category?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("thumb_image")
      stringAdapter.toJson(writer, value_.thumbImage)
      writer.name("label")
      stringAdapter.toJson(writer, value_.label)
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.name("key")
      stringAdapter.toJson(writer, value_.key)
      writer.name("cover_image")
      stringAdapter.toJson(writer, value_.coverImage)
      writer.name("total_count")
      stringAdapter.toJson(writer, value_.totalCount)
      writer.endObject()
  }
}
