/*
 * Reads and writes CategoryEntity objects as JSON objects with the keys id, image, key, name and
 * isSelected, using Moshi adapters for Int, String and Boolean. fromJson fills local variables
 * while it scans the keys and uses a bit mask to track whether isSelected was seen. toJson writes
 * all five keys in a fixed order. A reflected constructor is looked up the first time it is needed
 * and cached in a shared volatile field.
 */
package com.dallenia.activities.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for moshi object deserialization
 * @param moshi moshi instance
 *
 */
class CategoryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryEntity>() {

  /**
   * selectName returns positions in this list, so the order here must match the index branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "image",
    "key",
    "name",
    "isSelected"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType, emptySet(),
    "isSelected"
  )

  @Volatile
  private var constructor: Constructor<CategoryEntity>? = null

  override fun fromJson(reader: JsonReader): CategoryEntity {
    var id: Int? = null
    var image: String? = null
    var key: String? = null
    var name: String? = null
    var isSelected: Boolean? = false
    // Every bit starts set. Clearing bit 4 (0x10) records that isSelected, the fifth constructor
    // parameter, came from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value. A key that repeats in the
          // input overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader)
        1 -> image = stringAdapter.fromJson(reader)
        2 -> key = stringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        4 -> {
          // An explicit JSON null for isSelected throws here, while a missing key is handled
          // through the mask instead.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: when isSelected is present, -1 and 0xffffffef gives 0xffffffef, so the plain
    // constructor is called. When it is absent, mask0 stays -1 and the reflective path runs.
    return if (mask0 == 0xffffffef.toInt()) {
      CategoryEntity(
        id,
        image,
        key,
        name,
        isSelected!!
      )
    } else {
      // This looks up the Kotlin synthetic constructor that takes a mask and a marker. Concurrent
      // first calls may each look it up and store an equal result.
      val localConstructor: Constructor<CategoryEntity> = this.constructor ?:
      CategoryEntity::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        this.constructor = it
      }
      // Passing mask0 with bit 4 set lets that constructor use its declared default for isSelected
      // rather than the false held locally.
      localConstructor.newInstance(
        id,
        image,
        key,
        name,
        isSelected,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CategoryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are handed to the inner adapters as they are, and the keys are always
    // written in this order.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(CategoryEntity)"
  }
}
