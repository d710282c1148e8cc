/*
 * Converts ParentTownCategories to and from JSON. A single mask bit records whether
 * suggested_groups was present. An absent key sends construction through the Kotlin defaults
 * constructor, which supplies the declared default.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.profile.data.dtos.ParentTownGroup
import java.lang.reflect.Constructor

class ParentTownCategoriesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParentTownCategories>() {
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("suggested_groups")

  @JvmField
  val listAdapter: JsonAdapter<List<ParentTownGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ParentTownGroup::class.java), emptySet(), "suggestedGroups")

  /**
   * Caches the reflective constructor lookup made the first time a body arrives without the key.
   */
  @JvmField
  @Volatile
  var constructorCache: Constructor<ParentTownCategories>? = null

  override fun fromJson(reader: JsonReader): ParentTownCategories {
    reader.beginObject()

    var val_suggestedGroups: List<ParentTownGroup>? = null

    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Elements are decoded by the adapter Moshi resolves for ParentTownGroup; a JSON null
          // value gives a null list.
          val_suggestedGroups = listAdapter.fromJson(reader)
          // The mask is assigned here rather than and-ed; with only one field, this gives the same
          // result as clearing bit 0.
          mask0 = 0xFFFFFFFE.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // A present key, even with a null value, uses the direct constructor. A missing key leaves
    // mask0 at -1, so the defaults constructor supplies null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters pre-set to non-null values by nature of 'mask0`
      @Suppress("UNCHECKED_CAST")
      return ParentTownCategories(
          suggestedGroups = val_suggestedGroups
      )
    }

    val localConstructor: Constructor<ParentTownCategories> = this.constructorCache ?: ParentTownCategories::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also {
        this.constructorCache = it
    }
    // returns the value, or throws an exception if the parameter is null and the default value cannot be used.
    return localConstructor.newInstance(val_suggestedGroups, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ParentTownCategories?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggested_groups")
    // A null list is handed to listAdapter as it is, after the key has already been named.
    listAdapter.toJson(writer, value_.suggestedGroups)
    writer.endObject()
  }

  /**
   * A capacity of 42 is the exact length of GeneratedJsonAdapter(ParentTownCategories).
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ParentTownCategories").append(')')
  }
}
