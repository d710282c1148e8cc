/*
 * Converts ContestModel to and from JSON with Moshi, using one shared adapter per value type: Int,
 * String and List<FormFields>. fromJson walks the object once, matching names against a fixed
 * option table and clearing one bit in a mask for each property seen. The mask then decides
 * whether the plain constructor can be called or whether Kotlin's default-argument constructor
 * must be reached by reflection. toJson writes the same keys in the same order. The option order,
 * the bit positions and the constructor argument order must all agree.
 */
package com.dallenia.contest.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.dynamicform.data.models.FormFields
import java.lang.reflect.Constructor

class ContestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContestModel>() {
  /**
   * selectName returns the index in this list, so index n here corresponds to bit 1 shl n in the
   * mask and to the nth constructor argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "small_description",
      "type", "user_stage", "image", "featured", "slug", "url", "description", "start_date",
      "end_date", "disable_form", "invite_text", "fields", "isParticipated", "is_expired")

  /**
   * Reused for id, featured, isParticipated and isExpired; the boxed Integer type lets a JSON null
   * decode to null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Shared by all twelve String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val fieldListAdapter: JsonAdapter<List<FormFields>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormFields::class.java), emptySet(),
      "fieldList")

  @Volatile
  private var cachedConstructor: Constructor<ContestModel>? = null

  override fun fromJson(reader: JsonReader): ContestModel {
    var id: Int? = null
    var title: String? = null
    var smallDescription: String? = null
    var type: String? = null
    var userStage: String? = null
    var image: String? = null
    var featured: Int? = null
    var slug: String? = null
    var url: String? = null
    var fullDescription: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var disableForm: String? = null
    var inviteText: String? = null
    var fieldList: List<FormFields>? = null
    var isParticipated: Int? = null
    var isExpired: Int? = null
    // Starts with every bit set; bits 0 to 16 stand for the 17 properties, and a bit still set
    // after parsing means that key was absent and its default should apply.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is simply read again, with the later value winning; its bit is
      // already clear.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)

          mask = mask and 0x1.inv()
        }

        1 -> {
          title = stringAdapter.fromJson(reader)

          mask = mask and 0x2.inv()
        }

        2 -> {
          smallDescription = stringAdapter.fromJson(reader)

          mask = mask and 0x4.inv()
        }

        3 -> {
          type = stringAdapter.fromJson(reader)

          mask = mask and 0x8.inv()
        }

        4 -> {
          userStage = stringAdapter.fromJson(reader)

          mask = mask and 0x10.inv()
        }

        5 -> {
          image = stringAdapter.fromJson(reader)

          mask = mask and 0x20.inv()
        }

        6 -> {
          featured = intAdapter.fromJson(reader)

          mask = mask and 0x40.inv()
        }

        7 -> {
          slug = stringAdapter.fromJson(reader)

          mask = mask and 0x80.inv()
        }

        8 -> {
          url = stringAdapter.fromJson(reader)

          mask = mask and 0x100.inv()
        }

        9 -> {
          fullDescription = stringAdapter.fromJson(reader)

          mask = mask and 0x200.inv()
        }

        10 -> {
          startDate = stringAdapter.fromJson(reader)

          mask = mask and 0x400.inv()
        }

        11 -> {
          endDate = stringAdapter.fromJson(reader)

          mask = mask and 0x800.inv()
        }

        12 -> {
          disableForm = stringAdapter.fromJson(reader)

          mask = mask and 0x1000.inv()
        }

        13 -> {
          inviteText = stringAdapter.fromJson(reader)

          mask = mask and 0x2000.inv()
        }

        14 -> {
          fieldList = fieldListAdapter.fromJson(reader)

          mask = mask and 0x4000.inv()
        }

        15 -> {
          isParticipated = intAdapter.fromJson(reader)

          mask = mask and 0x8000.inv()
        }

        16 -> {
          isExpired = intAdapter.fromJson(reader)

          mask = mask and 0x10000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, nested or not, are discarded so parsing resumes at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all 17 keys were seen, bits 0 to 16 are clear and only the upper 15 remain, giving
    // 0xfffe0000; a payload with only id and title instead leaves mask 0xfffffffc and falls
    // through to reflection.
    if (mask == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ContestModel(
          id = id,
          title = title,
          smallDescription = smallDescription,
          type = type,
          userStage = userStage,
          image = image,
          featured = featured,
          slug = slug,
          url = url,
          fullDescription = fullDescription,
          startDate = startDate,
          endDate = endDate,
          disableForm = disableForm,
          inviteText = inviteText,
          fieldList = fieldList,
          isParticipated = isParticipated,
          isExpired = isExpired
      )
    }
    // Reflection with all or a mix of arguments
    val localConstructor: Constructor<ContestModel> = this.cachedConstructor ?:
        ContestModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Stored after the first miss so later partial payloads skip the getDeclaredConstructor
      // call.
      this.cachedConstructor = it
    }
    // Passes the parsed values plus the mask and a null marker; the constructor substitutes the
    // declared default for each argument whose bit is set, so a missing featured becomes 0 while
    // an explicit null stays null.
    return localConstructor.newInstance(
        id,
        title,
        smallDescription,
        type,
        userStage,
        image,
        featured,
        slug,
        url,
        fullDescription,
        startDate,
        endDate,
        disableForm,
        inviteText,
        fieldList,
        isParticipated,
        isExpired,
        mask,
        null
    )
  }

  /**
   * Rejects a null model; all 17 keys are written in declaration order, with null values handed to
   * the shared adapters like any other.
   */
  override fun toJson(writer: JsonWriter, value: ContestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("small_description")
    stringAdapter.toJson(writer, value.smallDescription)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("user_stage")
    stringAdapter.toJson(writer, value.userStage)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("featured")
    intAdapter.toJson(writer, value.featured)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("description")
    stringAdapter.toJson(writer, value.fullDescription)
    writer.name("start_date")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    stringAdapter.toJson(writer, value.endDate)
    writer.name("disable_form")
    stringAdapter.toJson(writer, value.disableForm)
    writer.name("invite_text")
    stringAdapter.toJson(writer, value.inviteText)
    writer.name("fields")
    fieldListAdapter.toJson(writer, value.fieldList)
    writer.name("isParticipated")
    intAdapter.toJson(writer, value.isParticipated)
    writer.name("is_expired")
    intAdapter.toJson(writer, value.isExpired)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the built string.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ContestModel").append(')')
  }
}
