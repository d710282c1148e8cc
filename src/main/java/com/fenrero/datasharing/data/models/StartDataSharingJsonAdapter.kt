/*
 * Converts JSON objects to StartDataSharing values and back. fromJson collects the seven known
 * string keys and a bitmask of which ones appeared. When all seven appeared, it builds the object
 * with named arguments. Otherwise it goes through a cached synthetic constructor that applies the
 * null defaults for the missing ones. toJson writes all seven keys.
 */
package com.fenrero.datasharing.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class StartDataSharingJsonAdapter(moshi: Moshi) : JsonAdapter<StartDataSharing>() {
  /**
   * Index order here maps to fromJson's branches 0 to 6; the same spellings, including
   * postive_action_text, appear in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "icon",
      "title",
      "primary_text",
      "secondary_text",
      "secondary_icon",
      "postive_action_text",
      "negative_action_text"
                                                                )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  @Volatile
  private var cachedConstructor: Constructor<StartDataSharing>? = null

  override fun fromJson(reader: JsonReader): StartDataSharing {
    reader.beginObject()
    // Bit n stays set until the key at options index n is read.
    var mask0 = -1
    var icon: String? = null
    var title: String? = null
    var primaryText: String? = null
    var secondaryText: String? = null
    var secondaryIcon: String? = null
    var postiveActionText: String? = null
    var negativeActionText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched keys are skipped together with their values so the reader stays on the next
          // pair.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          icon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          primaryText = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          secondaryText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          secondaryIcon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          postiveActionText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          negativeActionText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 6 were all cleared; for example, an object holding only icon and
    // title leaves 0xFFFFFFFC, so the other five fields come from their null defaults.
    if (mask0 == 0xFFFFFF80.toInt()) {
      return StartDataSharing(
          icon = icon,
          title = title,
          primaryText = primaryText,
          secondaryText = secondaryText,
          secondaryIcon = secondaryIcon,
          positiveActionText = postiveActionText,
          negativeActionText = negativeActionText
                             )
    } else {
      var constructor = cachedConstructor
      if (constructor == null) {
        // Int::class.javaPrimitiveType matches the primitive int mask parameter of Kotlin's
        // defaults constructor; the lookup runs once and is then kept in cachedConstructor.
        constructor = StartDataSharing::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            String::class.java, String::class.java,
            String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                                                                        )
        this.cachedConstructor = constructor
      }
      // The trailing null fills the marker parameter.
      var `object` = constructor!!.newInstance(icon,title, primaryText,secondaryText, secondaryIcon, postiveActionText, negativeActionText, mask0, null)
      return `object`
    }
  }

  override fun toJson(writer: JsonWriter, value: StartDataSharing?) {
    // Only a non-null value is written; nullSafe must wrap this adapter to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When the writer keeps null values, all seven keys come out, so reading this output back
    // takes the plain constructor path.
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("primary_text")
    stringAdapter.toJson(writer, value.primaryText)
    writer.name("secondary_text")
    stringAdapter.toJson(writer, value.secondaryText)
    writer.name("secondary_icon")
    stringAdapter.toJson(writer, value.secondaryIcon)
    writer.name("postive_action_text")
    stringAdapter.toJson(writer, value.positiveActionText)
    writer.name("negative_action_text")
    stringAdapter.toJson(writer, value.negativeActionText)
    writer.endObject()
  }

  /**
   * 38 equals the result length: 21 prefix characters, 16 for the class name and the closing
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(38)
      .append("GeneratedJsonAdapter(")
      .append("StartDataSharing")
      .append(')')
      .toString()
}
