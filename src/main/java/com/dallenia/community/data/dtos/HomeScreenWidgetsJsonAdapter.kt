/*
 * Moshi adapter that turns a JSON object into HomeScreenWidgets and back. fromJson records which
 * known keys appeared in a bit mask. When every key appeared, it calls the constructor directly.
 * When a key is missing, it calls the reflective default-argument constructor so the missing flags
 * get their declared default of false. That constructor is looked up once and cached.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeScreenWidgetsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeScreenWidgets>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_tools", "show_ask_question")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showTools")

  @Volatile
  private var constructorRef: Constructor<HomeScreenWidgets>? = null

  override fun fromJson(reader: JsonReader): HomeScreenWidgets {
    var showTools: Boolean? = null
    var showAskQuestion: Boolean? = null
    // All bits start set. Clearing bit 0 marks show_tools as read, and clearing bit 1 marks
    // show_ask_question as read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // showTools
          showTools = booleanAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the property becomes null rather than
          // false.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // showAskQuestion
          showAskQuestion = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~3 means both bits were cleared, so no default is needed.
    if (mask0 == 3.inv()) {
      return HomeScreenWidgets(
          showTools = showTools,
          showAskQuestion = showAskQuestion
      )
    }
    // Reached when a key is absent. Example: only show_tools present gives mask -2, bit 1 is still
    // set, and showAskQuestion takes its default false.
    val localConstructor: Constructor<HomeScreenWidgets>? = constructorRef ?: HomeScreenWidgets::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType,  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return localConstructor!!.newInstance(showTools, showAskQuestion, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HomeScreenWidgets?) {
    if (value == null) {
      // The adapter itself refuses a null object; callers use nullSafe() for that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, including when their values are null.
    writer.name("show_tools")
    booleanAdapter.toJson(writer, value.showTools)
    writer.name("show_ask_question")
    booleanAdapter.toJson(writer, value.showAskQuestion)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "HomeScreenWidgets" + ")"
}
