/*
 * Converts between a JSON object and a [Detail] using Moshi: fromJson reads each known key through
 * an adapter for its type and records in a bitmask which keys it saw. It then builds Detail
 * directly, or through Kotlin's default-argument constructor, found by reflection and cached, when
 * any key is missing. toJson writes every property back under the same snake_case keys. The key
 * list in options, the when branches and the mask bits must stay in one order, because selectName
 * returns an index into that list.
 */
package com.dallenia.recipe.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Adapter class for [Detail].
 */
public class DetailJsonAdapter(moshi: Moshi) : JsonAdapter<Detail>() {
  /**
   * The index selectName returns for keys 0..14 picks both the when branch and the mask0 bit, so
   * inserting or reordering a key shifts every branch and bit after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("share_message", "images",
      "thumb_image", "label", "id", "key", "is_bookmarked", "tags", "description", "reference",
      "properties", "ingredients", "allergic_label", "reference_details", "steps")

  /**
   * One String adapter serves all six String? properties; the name argument does not tie it to
   * shareUrl alone.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareUrl")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "images")

  /**
   * Int and Boolean use primitive adapters, so a JSON null for id, key or is_bookmarked makes
   * fromJson throw rather than store null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isBookmarked")

  private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java),
      emptySet(), "tags")

  private val nullableListOfPropertyAdapter: JsonAdapter<List<Property>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Property::class.java),
      emptySet(), "properties")

  private val nullableListOfIngredientAdapter: JsonAdapter<List<Ingredient>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Ingredient::class.java),
      emptySet(), "ingredients")

  private val nullableReferenceDetailsAdapter: JsonAdapter<ReferenceDetails?> = moshi.adapter(ReferenceDetails::class.java,
      emptySet(), "referenceDetails")

  private val nullableListOfStepAdapter: JsonAdapter<List<Step>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Step::class.java),
      emptySet(), "steps")

  @Volatile
  private var constructorRef: Constructor<Detail>? = null

  override fun fromJson(reader: JsonReader): Detail {
    var shareUrl: String? = null
    var images: List<String>? = null
    var thumbImage: String? = null
    var label: String? = null
    // These starting values reach Detail only on the direct path, which needs every key, so a
    // missing id, key or is_bookmarked gets Detail's own default instead of 0 or false.
    var id: Int = 0
    var key: Int = 0
    var isBookmarked: Boolean = false
    var tags: List<Tag>? = null
    var description: String? = null
    var reference: String? = null
    var properties: List<Property>? = null
    var ingredients: List<Ingredient>? = null
    var allergicLabel: String? = null
    var referenceDetails: ReferenceDetails? = null
    var steps: List<Step>? = null
    // Starts with all bits set, and each branch clears the bit for its key, so afterwards a set
    // bit among 0..14 marks an absent key; a key present with value null still clears its bit and
    // yields null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shareUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          images = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          thumbImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // Throws the exception built by Util.unexpectedNull, naming both the property and its
          // JSON key.
          id = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          key = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("key", "key", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          isBookmarked = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isBookmarked", "is_bookmarked", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          tags = nullableListOfTagAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          reference = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          properties = nullableListOfPropertyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          ingredients = nullableListOfIngredientAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          allergicLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          referenceDetails = nullableReferenceDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          steps = nullableListOfStepAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including nested objects or arrays, so the loop stays on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0..14 of -1 leaves 0xffff8000, so equality means all 15 keys appeared; if
    // label and id were absent, bits 3 and 4 stay set, giving 0xffff8018 and the reflective path.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      return Detail(
          shareUrl = shareUrl,
          images = images,
          thumbImage = thumbImage,
          label = label,
          id = id,
          key = key,
          isBookmarked = isBookmarked,
          tags = tags,
          description = description,
          reference = reference,
          properties = properties,
          ingredients = ingredients,
          allergicLabel = allergicLabel,
          referenceDetails = referenceDetails,
          steps = steps
      )
    } else {
      // Lists the 15 parameter types in order, then an Int for the mask and the marker class,
      // matching Kotlin's default-argument constructor; mask0 passed to newInstance tells it which
      // arguments to replace with defaults.
      val localConstructor: Constructor<Detail> = this.constructorRef ?:
          Detail::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java,
          String::class.java, ReferenceDetails::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Null default values require reflection.
      return localConstructor.newInstance(
          shareUrl,
          images,
          thumbImage,
          label,
          id,
          key,
          isBookmarked,
          tags,
          description,
          reference,
          properties,
          ingredients,
          allergicLabel,
          referenceDetails,
          steps,
          mask0,
          null
      )}
  }

  /**
   * Writes all 15 keys in a fixed order; whether a null property produces a name/null pair depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Detail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("share_message")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.name("thumb_image")
    stringAdapter.toJson(writer, value_.thumbImage)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("key")
    intAdapter.toJson(writer, value_.key)
    writer.name("is_bookmarked")
    booleanAdapter.toJson(writer, value_.isBookmarked)
    writer.name("tags")
    nullableListOfTagAdapter.toJson(writer, value_.tags)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("reference")
    stringAdapter.toJson(writer, value_.reference)
    writer.name("properties")
    nullableListOfPropertyAdapter.toJson(writer, value_.properties)
    writer.name("ingredients")
    nullableListOfIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("allergic_label")
    stringAdapter.toJson(writer, value_.allergicLabel)
    writer.name("reference_details")
    nullableReferenceDetailsAdapter.toJson(writer, value_.referenceDetails)
    writer.name("steps")
    nullableListOfStepAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }

  /**
   * Capacity 28 is the exact length of the built text: 21 prefix characters, 6 for the type name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Detail").append(')')
  }
}
