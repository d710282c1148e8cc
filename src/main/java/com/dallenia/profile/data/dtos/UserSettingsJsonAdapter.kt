/*
 * Reads and writes UserSettings as a JSON object with the single key "anonymous". While reading,
 * mask0 records whether that key appeared. The mask decides between the plain constructor and a
 * cached reflective one that lets the class apply its declared default. Writing always emits the
 * key.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("anonymous")

  private val anonymousAdapter: JsonAdapter<Anonymous?> = moshi.adapter(Anonymous::class.java,
      emptySet(), "anonymous")

  override fun fromJson(reader: JsonReader): UserSettings {
    // All bits set means every parameter still takes its default, and each key that is seen clears
    // its bit.
    var mask0 = -1
    var anonymous: Anonymous? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          anonymous = anonymousAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffe
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"anonymous":null} gives -1 and -2 = -2 and takes this branch with null. {} keeps
    // -1 and goes to the reflective path.
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      UserSettings(
          anonymous = anonymous
      )
    } else {
      // This is the constructor Kotlin adds for default arguments: the int is the mask, and the
      // last argument is a marker passed as null.
      val localConstructor = this.constructorCache
          ?: UserSettings::class.java.getDeclaredConstructor(Anonymous::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
          anonymous,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anonymous")
    anonymousAdapter.toJson(writer, value_.anonymous)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("UserSettings").append(')')
  }

  /**
   * Volatile, so a constructor looked up on one thread is visible to the others.
   */
  @Volatile
  private var constructorCache: Constructor<UserSettings>? = null
}
