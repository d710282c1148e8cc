/*
 * Converts a JSON object to a RecommendedUser and back. fromJson matches each key against the
 * options built in init, keeps the value in a local and clears that key's bit in a mask; the final
 * mask decides between the plain constructor and a reflective one that fills absent keys with
 * their declared defaults. toJson always writes all twelve keys in a fixed order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [RecommendedUser].
 */

class RecommendedUserJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedUser>() {
    /**
     * Options for parser
     */
    private val options: JsonReader.Options
    /**
     * String adapter
     */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(
          String::class.java, emptySet(),
          "id"
      )
    /**
     * Int adapter
     */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "isVerified")
    @Volatile
    private var constructorRef: Constructor<RecommendedUser>? = null
  override fun fromJson(reader: JsonReader): RecommendedUser {
    var id: String? = null
    var url: String? = null
    var slug: String? = null
    var fullname: String? = null
    var tagline: String? = null
    var image: String? = null
    var location: String? = null
    var isVerified = 0
    var designation: String? = null
    var designationType: String? = null
    var designationColorCode: String? = null
    var designationTextColorCode: String? = null
    // Starts with every bit set; bit n is cleared when key index n is read, so a set bit among the
    // low twelve marks an absent key.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The returned index is the position of the name in options, so the branch numbers below
      // must stay in step with the key order in init.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            id = stringAdapter.fromJson(reader)
            mask = mask and 1.inv()
        }
        1 -> {
            url = stringAdapter.fromJson(reader)
            mask = mask and 2.inv()
        }
        2 -> {
            slug = stringAdapter.fromJson(reader)
            mask = mask and 4.inv()
        }
        3 -> {
            fullname = stringAdapter.fromJson(reader)
            mask = mask and 8.inv()
        }
        4 -> {
            tagline = stringAdapter.fromJson(reader)
            mask = mask and 16.inv()
        }
        5 -> {
            image = stringAdapter.fromJson(reader)
            mask = mask and 32.inv()
        }
        6 -> {
            location = stringAdapter.fromJson(reader)
            mask = mask and 64.inv()
        }
        7 -> {
          // A JSON null for is_verified throws rather than becoming 0, since the field is a
          // non-null Int; only a missing key falls back to 0. A null string value is kept and
          // still clears its bit.
          isVerified = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
              "is_verified", reader)
          mask = mask and 128.inv()
        }
        8 -> {
            designation = stringAdapter.fromJson(reader)
            mask = mask and 256.inv()
        }
        9 -> {
            designationType = stringAdapter.fromJson(reader)
            mask = mask and 512.inv()
        }
        10 -> {
            designationColorCode = stringAdapter.fromJson(reader)
            mask = mask and 1024.inv()
        }
        11 -> {
            designationTextColorCode = stringAdapter.fromJson(reader)
            mask = mask and 2048.inv()
        }
      }
    }
    reader.endObject()
    // Clearing the low twelve bits of -1 gives -4096, which happens only when all twelve keys were
    // seen; if only tagline is missing, bit 16 stays set, the mask is -4080 and the else branch
    // runs.
    return if (mask == -4096) {
        RecommendedUser(id, url, slug,
            fullname, tagline, image, location, isVerified, designation, designationType, designationColorCode, designationTextColorCode)
    } else {
      val localConstructor: Constructor<RecommendedUser> = constructorRef
          ?: RecommendedUser::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType!!, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
          )
              .also { constructorRef = it }
      // Kotlin's default-argument constructor takes the bitmask and a marker after the normal
      // arguments; each set bit makes that parameter use its declared default instead of the
      // passed local.
      localConstructor.newInstance(id, url, slug,
              fullname, tagline, image, location, isVerified, designation, designationType, designationColorCode, designationTextColorCode, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: RecommendedUser?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("fullname")
    stringAdapter.toJson(writer, value.fullname)
    writer.name("tagline")
    stringAdapter.toJson(writer, value.tagline)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("is_verified")
    intAdapter.toJson(writer, value.isVerified)
    writer.name("designation")
    stringAdapter.toJson(writer, value.designation)
    writer.name("designation_type")
    stringAdapter.toJson(writer, value.designationType)
    writer.name("designation_color_code")
    stringAdapter.toJson(writer, value.designationColorCode)
    writer.name("designation_text_color_code")
    stringAdapter.toJson(writer, value.designationTextColorCode)
    writer.endObject()
  }

  override fun toString(): String {
    // 37 is the exact length of the resulting text, so the builder never grows.
    val sb = StringBuilder(37)
    sb.append("GeneratedJsonAdapter(").append("RecommendedUser").append(')')
    return sb.toString()
  }

  /**
   * Runs after both adapter fields are built, following declaration order; the key order here
   * fixes the indices matched in fromJson.
   */
  init {
    options = JsonReader.Options.of("id", "url", "slug", "fullname", "tagline", "image", "location", "is_verified", "designation", "designation_type", "designation_color_code", "designation_text_color_code")
  }
}
