package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

public class JobGridInfoJsonAdapter(moshi: r_2) : f_2<JobGridInfo>() {
  private val options: i_2.a_2 = i_2.a_2.a("title", "image", "card_size")

  private val stringAdapter: f_2<String> = moshi.f(String::class.java, emptySet(),
      "gridTitle")

  private val intAdapter: f_2<Int> = moshi.f(Int::class.javaPrimitiveType, emptySet(),
      "gridCardSize")

  /**
   * Volatile so threads see the cached constructor; concurrent first calls may each look it up,
   * which is harmless.
   */
  @Volatile
  private var cachedConstructor: Constructor<JobGridInfo>? = null

  override fun fromJson(reader: i_2): JobGridInfo {
    var gridTitle: String? = null
    var gridImage: String? = null
    var gridCardSize: Int? = null
    // Bit 0 is cleared once title was read; a set bit lets its default apply.
    var result = -1
    reader.b()
    while (reader.i()) {
      when (reader.j0(options)) {
        -1 -> {
          reader.v0()
          reader.x0()
        }
        0 -> {
          gridTitle = stringAdapter.fromJson(reader) ?: throw c_2.v("gridTitle", "title",
              reader)
          result = result and 1.inv()
        }
        1 -> {
          // image and card_size have no default, so they take no mask bit; their absence is caught
          // only after the loop.
          gridImage = stringAdapter.fromJson(reader) ?: throw c_2.v("gridImage", "image",
              reader)
        }
        2 -> {
          gridCardSize = intAdapter.fromJson(reader) ?: throw c_2.v("gridCardSize",
              "card_size", reader)
        }
      }
    }
    reader.d()
    // -2 means title was read; image and card_size still need their own null checks because no
    // default covers them.
    if (result == -2) {
      return JobGridInfo(gridTitle as String,
          gridImage ?: throw c_2.n("gridImage", "image", reader),
          gridCardSize ?: throw c_2.n("gridCardSize", "card_size", reader))
    } else {
      val localConstructor: Constructor<JobGridInfo>? = this.cachedConstructor
      if (localConstructor == null) {
        // Parameter list is the three property types, then the Int mask, then a final c_2.c
        // parameter; any mismatch makes the lookup throw NoSuchMethodException.
        val constructorValueTemp = JobGridInfo::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            c_2.c)
        this.cachedConstructor = constructorValueTemp
        // gridTitle can be null here; the set mask bit makes the constructor use "" instead.
        return constructorValueTemp.newInstance(gridTitle,
            gridImage ?: throw c_2.n("gridImage", "image", reader),
            gridCardSize ?: throw c_2.n("gridCardSize", "card_size", reader), result, null)
      } else {
        return localConstructor.newInstance(gridTitle,
            gridImage ?: throw c_2.n("gridImage", "image", reader),
            gridCardSize ?: throw c_2.n("gridCardSize", "card_size", reader), result, null)
      }
    }
  }

  override fun toJson(writer: o_2, value: JobGridInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Keys written here must match the names in options so the output reads back through fromJson.
    writer.o("title")
    stringAdapter.toJson(writer, value.gridTitle)
    writer.o("image")
    stringAdapter.toJson(writer, value.gridImage)
    writer.o("card_size")
    intAdapter.toJson(writer, value.gridCardSize)
    writer.g()
  }

  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("JobGridInfo")
          .append(')')
    }
  }
}
