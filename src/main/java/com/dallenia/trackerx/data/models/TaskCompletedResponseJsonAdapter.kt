package com.dallenia.trackerx.data.models

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2
import java.lang.reflect.Constructor

class TaskCompletedResponseJsonAdapter(
   moshi: r_2
) : f_2<TaskCompletedResponse>() {

   private val options: i_2.a_2 = i_2.a_2.a(
      "description",
      "icon_image",
      "icon_label",
      "button_label",
      "button_target"
   )

   private val stringAdapter: f_2<String?> = moshi.f(
      String::class.java,
      emptySet(),
      "description"
   )

   /**
    * Looked up once and then cached. Racing threads may both look it up, and each stores an
    * equivalent constructor.
    */
   @Volatile
   private var constructorRef: Constructor<TaskCompletedResponse>? = null

   override fun fromJson(reader: i_2): TaskCompletedResponse {
      reader.b()
      var description: String? = null
      var iconImage: String? = null
      var iconLabel: String? = null
      var buttonLabel: String? = null
      var buttonTarget: String? = null
      // Starts with all bits set. Each field read clears its own bit, so any of bits 0–4 still set
      // marks a field missing from the JSON.
      var passedMask = -1
      while (reader.i()) {
         // Branch numbers follow the order of names in options; reordering one without the other
         // mixes up fields.
         when (reader.j0(options)) {
            0 -> {
               description = stringAdapter.fromJson(reader)
               // A key present with a null value still clears its bit, so the field keeps that
               // null.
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
               reader.v0()
               reader.x0()
            }
         }
      }
      reader.d()
      // Reading all five fields clears bits 0–4 of -1, giving -0x20. Example: only description and
      // icon_image give -1 & ~0x3 = -4, which takes the reflective path.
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
            c_2.c
         ).also { constructorRef = it }
         localConstructor.newInstance(
            description, iconImage, iconLabel, buttonLabel, buttonTarget, passedMask,
            null
         )
      }
   }

   override fun toJson(writer: o_2, value: TaskCompletedResponse?) {
      // A null value throws instead of being written as JSON null.
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.b()
      writer.o("description")
      stringAdapter.toJson(writer, value.description)
      writer.o("icon_image")
      stringAdapter.toJson(writer, value.iconImage)
      writer.o("icon_label")
      stringAdapter.toJson(writer, value.iconLabel)
      writer.o("button_label")
      stringAdapter.toJson(writer, value.buttonLabel)
      writer.o("button_target")
      stringAdapter.toJson(writer, value.buttonTarget)
      writer.g()
   }

   override fun toString(): String {
      return "GeneratedJsonAdapter(TaskCompletedResponse)"
   }
}
