package com.dallenia.profile.v2.dtos

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import app.reflect.u_2
import json.adapters.c_2
import java.lang.reflect.Constructor

public class DropDownListResponseJsonAdapter(moshi: r_2) : f_2<DropDownListResponse>() {
  /**
   * Positions in this list are the indexes matched in fromJson: 0 is key, 1 is label and 2 is
   * value.
   */
  val options: i_2.a_2 = i_2.a_2.a("key", "label", "value")

  val stringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(),
      "key")

  val valueListAdapter: f_2<MutableList<OptionKeyValue>?> =
      moshi.f(u_2.j(MutableList::class.java, OptionKeyValue::class.java),
      emptySet(), "valueList")

  @Volatile
  var constructorCache: Constructor<DropDownListResponse>? = null

  public override fun fromJson(reader: i_2): DropDownListResponse {
    var key: String? = null
    var label: String? = null
    var valueList: MutableList<OptionKeyValue>? = null
    // A cleared bit marks a parameter that was read and must not take its default
    var mask0 = -1
    reader.b()
    while (reader.i()) {
      when (reader.j0(options)) {
        0 -> key = stringAdapter.fromJson(reader)
        1 -> label = stringAdapter.fromJson(reader)
        2 -> {
          valueList = valueListAdapter.fromJson(reader)
          // Only valueList has a default, so only its bit, 4, is ever cleared; the bits for key
          // and label stay set.
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.v0()
          reader.x0()
        }
      }
    }
    reader.d()
    // -1 with bit 4 cleared is -5, so every defaulted parameter came from JSON and the plain
    // constructor is used.
    if (mask0 == -5) {
      return DropDownListResponse (
        key,
        label,
        valueList
      )
    } else {
      // Otherwise the constructor taking the mask is looked up once and cached; the set bit makes
      // Kotlin apply the null default.
      var localConstructor: Constructor<DropDownListResponse> = this.constructorCache
          ?: DropDownListResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, MutableList::class.java, Int::class.javaPrimitiveType, c_2.c).also {
          this.constructorCache = it }
      return localConstructor.newInstance(
          key,
          label,
          valueList,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: o_2, value_: DropDownListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("key")
    stringAdapter.toJson(writer, value_.key)
    writer.o("label")
    stringAdapter.toJson(writer, value_.label)
    writer.o("value")
    valueListAdapter.toJson(writer, value_.valueList)
    writer.g()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DropDownListResponse").append(')') }
}
