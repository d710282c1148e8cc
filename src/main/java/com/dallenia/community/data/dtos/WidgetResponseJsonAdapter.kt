package com.dallenia.community.data.dtos

import ux.t0_2
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class WidgetResponseJsonAdapter(moshi: r_2) : f_2<WidgetResponse>() {
  /**
   * Each name's position is its branch number in fromJson and its bit in the mask, so reordering
   * names means reordering both.
   */
  private val options: i_2.a_2 = i_2.a_2.a("left_img", "right_img", "sub_title",
      "text_color", "background_color", "target_url", "target", "title")

  private val stringAdapter: f_2<String> = moshi.f(String::class.java, t0_2.e(),
      "leftImage")

  @Volatile
  private var constructorCache: Constructor<WidgetResponse>? = null

  override fun fromJson(reader: i_2): WidgetResponse {
    // All bits start set. Reading field i clears bit 1 shl i, so any bit still set marks a field
    // absent from the JSON.
    var shift = -1
    var leftImage: String? = null
    var rightImage: String? = null
    var subTitle: String? = null
    var textColor: String? = null
    var bgColor: String? = null
    var targetUrl: String? = null
    var target: String? = null
    var title: String? = null
    reader.b()
    while (reader.i()) {
      when (reader.j0(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.v0()
          reader.x0()
        }
        0 -> {
          // A JSON null for any field throws rather than falling back to the "" default.
          leftImage = stringAdapter.fromJson(reader) ?: throw c_2.v("leftImage",
              "left_img", reader)
          shift = shift and 0x1.inv()
        }
        1 -> {
          rightImage = stringAdapter.fromJson(reader) ?: throw c_2.v("rightImage",
              "right_img", reader)
          shift = shift and 0x2.inv()
        }
        2 -> {
          subTitle = stringAdapter.fromJson(reader) ?: throw c_2.v("subTitle", "sub_title",
              reader)
          shift = shift and 0x4.inv()
        }
        3 -> {
          textColor = stringAdapter.fromJson(reader) ?: throw c_2.v("textColor",
              "text_color", reader)
          shift = shift and 0x8.inv()
        }
        4 -> {
          bgColor = stringAdapter.fromJson(reader) ?: throw c_2.v("bgColor",
              "background_color", reader)
          shift = shift and 0x10.inv()
        }
        5 -> {
          targetUrl = stringAdapter.fromJson(reader) ?: throw c_2.v("targetUrl",
              "target_url", reader)
          shift = shift and 0x20.inv()
        }
        6 -> {
          target = stringAdapter.fromJson(reader) ?: throw c_2.v("target", "target",
              reader)
          shift = shift and 0x40.inv()
        }
        7 -> {
          title = stringAdapter.fromJson(reader) ?: throw c_2.v("title", "title", reader)
          shift = shift and 0x80.inv()
        }
      }
    }
    reader.d()
    // When all eight fields are read, only the low byte is cleared: -1 minus bits 0x01 to 0x80 is
    // 0xffffff00. The plain constructor then suffices.
    return if (shift == 0xffffff00.toInt()) {
      WidgetResponse(
        leftImage = leftImage as String,
        rightImage = rightImage as String,
        subTitle = subTitle as String,
        textColor = textColor as String,
        bgColor = bgColor as String,
        targetUrl = targetUrl as String,
        target = target as String,
        title = title as String
      )
    } else {
      // Otherwise the defaults constructor takes the mask, and each set bit makes its parameter
      // "". For example, only target and title present leaves 0xffffff3f, so the first six fields
      // default.
      val localConstructor = constructorCache ?:
          WidgetResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          c_2.c).also {
        // A race at most repeats the same constructor lookup.
        constructorCache = it
      }
      localConstructor.newInstance(
          leftImage,
          rightImage,
          subTitle,
          textColor,
          bgColor,
          targetUrl,
          target,
          title,
          shift,
          null
      )
    }
  }

  override fun toJson(writer: o_2, value_: WidgetResponse?) {
    // Every non-null value is written with all eight keys, including empty strings.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("left_img")
    stringAdapter.toJson(writer, value_.leftImage)
    writer.o("right_img")
    stringAdapter.toJson(writer, value_.rightImage)
    writer.o("sub_title")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.o("text_color")
    stringAdapter.toJson(writer, value_.textColor)
    writer.o("background_color")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.o("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.o("target")
    stringAdapter.toJson(writer, value_.target)
    writer.o("title")
    stringAdapter.toJson(writer, value_.title)
    writer.g()
  }

  override fun toString(): String {
    // 36 is the exact length: 21 characters of prefix, 14 of the type name and 1 for the
    // parenthesis.
    val result = StringBuilder(36)
    result.append("GeneratedJsonAdapter(").append("WidgetResponse").append(')')
    return result.toString()
  }
}
