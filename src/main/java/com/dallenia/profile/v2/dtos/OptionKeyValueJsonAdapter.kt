package com.dallenia.profile.v2.dtos

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2
import java.lang.reflect.Constructor

public class OptionKeyValueJsonAdapter(moshi: r_2) : f_2<OptionKeyValue>() {
  val options: i_2.a_2 = i_2.a_2.a("option_key", "option_value")

  val stringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(),
      "optionKey")

  @Volatile
  var constructorCache: Constructor<OptionKeyValue>? = null

  public override fun fromJson(reader: i_2): OptionKeyValue {
    var optionKey: String? = null
    var optionValue: String? = null
    // A cleared bit marks a parameter that was read and must not take its default
    var mask0 = -1
    reader.b()
    while (reader.i()) {
      when (reader.j0(options)) {
        0 -> {
          optionKey = stringAdapter.fromJson(reader)
          // Both properties have defaults, so reading either one clears its bit: 1 for option_key,
          // 2 for option_value.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          optionValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.v0()
          reader.x0()
        }
      }
    }
    reader.d()
    // -1 with bits 1 and 2 cleared is -4, meaning both names were present.
    if (mask0 == -4) {
      return OptionKeyValue (
        optionKey,
        optionValue
      )
    } else {
      // If either name was missing, the mask-taking constructor lets Kotlin fill that property
      // with its null default; the lookup is cached after first use.
      var localConstructor: Constructor<OptionKeyValue> = this.constructorCache
          ?: OptionKeyValue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, c_2.c).also {
          this.constructorCache = it }
      return localConstructor.newInstance(
          optionKey,
          optionValue,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: o_2, value_: OptionKeyValue?) {
    // A null object is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("option_key")
    stringAdapter.toJson(writer, value_.optionKey)
    writer.o("option_value")
    stringAdapter.toJson(writer, value_.optionValue)
    writer.g()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OptionKeyValue").append(')') }
}
