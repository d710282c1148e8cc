/*
 * Converts between JSON objects and Recipes, using one adapter per value type obtained from Moshi
 * and sharing it across fields of that type. fromJson reads keys in any order, fills locals, and
 * clears one bit of mask0 for each key found. When the object ends, it calls the primary
 * constructor if all nine keys were seen, and otherwise the default-argument constructor so that
 * absent fields get their declared defaults. toJson writes all nine keys in a fixed order.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecipesJsonAdapter(moshi: Moshi) : JsonAdapter<Recipes>() {
  /**
   * Index order here sets the when branches in fromJson and the bit each key clears: the key at
   * index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images", "thumb_image", "label",
      "id", "is_bookmarked", "tags", "description", "share_message", "properties")

  private val imagesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "images")

  /**
   * This single String adapter serves thumb_image, label, id, description and share_message.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "thumbImage")

  /**
   * The boxed Boolean type is used, matching the nullable isBookmarked property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBookmarked")

  private val tagsAdapter: JsonAdapter<List<Tag?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Tag::class.java), emptySet(), "tags")

  private val propertiesAdapter: JsonAdapter<List<Property?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Property::class.java), emptySet(),
      "properties")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Recipes").append(')')
  }

  /**
   * Holds the default-argument constructor after its first reflective lookup. It is volatile so
   * other threads see the stored value, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<Recipes>? = null

  public override fun fromJson(reader: JsonReader): Recipes {
    // A key present with JSON null also leaves its local null but still clears its bit, so an
    // explicit null overrides the declared default.
    var images: List<String>? = null
    var thumbImage: String? = null
    var label: String? = null
    var id: String? = null
    var isBookmarked: Boolean? = null
    var tags: List<Tag?>? = null
    var description: String? = null
    var shareMessage: String? = null
    var properties: List<Property?>? = null
    // Set bits mark fields missing from the JSON, which then take the constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          images = imagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          thumbImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isBookmarked = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tags = tagsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          shareMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          properties = propertiesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with its low nine bits cleared, meaning every key appeared. Example: if
    // only "label" is missing, mask0 is 0xfffffe04 and control falls through to the code below.
    if (mask0 == 0xfffffe00.toInt()) {
      return Recipes(
      images = images,
      thumbImage = thumbImage,
      label = label,
      id = id,
      isBookmarked = isBookmarked,
      tags = tags,
      description = description,
      shareMessage = shareMessage,
      properties = properties
      )
    }
    // The parameter types mirror the primary constructor, followed by the Int mask and the marker
    // that the Kotlin default-argument constructor takes. In the example above, bit 2 makes it use
    // label's default "".
    val constructorCache_ = this.constructorCache ?: Recipes::class.java
    .getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorCache = it
    }
    return constructorCache_.newInstance(
      images,
      thumbImage,
      label,
      id,
      isBookmarked,
      tags,
      description,
      shareMessage,
      properties,
      mask0,
      null)
  }

  /**
   * Throws rather than writing JSON null for a null Recipes; nullable fields inside a Recipes are
   * handed to their adapters as they are.
   */
  public override fun toJson(writer: JsonWriter, value_: Recipes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("thumb_image")
    stringAdapter.toJson(writer, value_.thumbImage)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("is_bookmarked")
    booleanAdapter.toJson(writer, value_.isBookmarked)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("share_message")
    stringAdapter.toJson(writer, value_.shareMessage)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }
}
