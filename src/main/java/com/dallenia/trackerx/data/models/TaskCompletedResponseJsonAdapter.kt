/*
 * Converts TaskCompletedResponse to and from JSON with Moshi. fromJson walks the object once and
 * matches each key against a fixed name list. For each match it stores the string and clears that
 * field's bit in a mask. It then uses the plain constructor when every key was seen, or a
 * reflective defaults constructor, looked up once and cached, when some were missing. toJson
 * writes the five keys in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskCompletedResponseJsonAdapter(
   moshi: Moshi
) : JsonAdapter<TaskCompletedResponse>() {

   /**
    * selectName returns each name's position in this list, so the order must match the when
    * branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "description",
      "icon_image",
      "icon_label",
      "button_label",
      "button_target"
   )

   private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "description"
   )

   @Volatile
   private var constructorRef: Constructor<TaskCompletedResponse>? = null

   override fun fromJson(reader: JsonReader): TaskCompletedResponse {
      reader.beginObject()
      var description: String? = null
      var iconImage: String? = null
      var iconLabel: String? = null
      var buttonLabel: String? = null
      var buttonTarget: String? = null
      // All bits start set and each key read clears its own bit, so a key given as explicit JSON
      // null still counts as present.
      var passedMask = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               description = stringAdapter.fromJson(reader)
               passedMask = passedMask and (0x0001.inv())
            }
            1 -> {
               iconImage = stringAdapter.fromJson(reader)
               passedMask = passedMask and (0x0002.inv())
            }
            2 -> {
                  iconLabel = stringAdapter.fromJson(reader)
                  passedMask = passedMask and (0x0004.inv())
               }
            3 -> {
               buttonLabel = stringAdapter.fromJson(reader)
               passedMask = passedMask and (0x0008.inv())
            }
            4 -> {
               buttonTarget = stringAdapter.fromJson(reader)
               passedMask = passedMask and (0x0010.inv())
            }
            -1 -> {
               // Keys outside the list are skipped along with their values instead of causing a
               // failure.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // -0x0020 is -1 with the low five bits cleared, meaning all five keys appeared. With only
      // description and icon_image, the mask is -1 and not 1 and not 2 = -4, so the else branch
      // runs.
      return if (passedMask == -0x0020) {
         TaskCompletedResponse(
            description,
            iconImage,
            iconLabel,
            buttonLabel,
            buttonTarget
         )
      } else {
         // Some fields were absent: use the defaults constructor, whose mask marks the missing ones
         val localConstructor: Constructor<TaskCompletedResponse> = this.constructorRef ?:
         TaskCompletedResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
         ).also { constructorRef = it }
         // The mask tells the constructor which arguments to replace with their defaults; the
         // trailing null fills the marker parameter.
         localConstructor.newInstance(
            description, iconImage, iconLabel, buttonLabel, buttonTarget, passedMask,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value: TaskCompletedResponse?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("description")
      stringAdapter.toJson(writer, value.description)
      writer.name("icon_image")
      stringAdapter.toJson(writer, value.iconImage)
      writer.name("icon_label")
      stringAdapter.toJson(writer, value.iconLabel)
      writer.name("button_label")
      stringAdapter.toJson(writer, value.buttonLabel)
      writer.name("button_target")
      stringAdapter.toJson(writer, value.buttonTarget)
      writer.endObject()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(TaskCompletedResponse)"
   }
}
