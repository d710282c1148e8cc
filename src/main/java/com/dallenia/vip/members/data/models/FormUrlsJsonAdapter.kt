package com.dallenia.vip.members.data.models

import java.lang.reflect.Constructor
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

public class FormUrlsJsonAdapter(moshi: r_2) : f_2<FormUrls>() {
  private val options: i_2.a_2 = i_2.a_2.a("vip_signup_form")

  private val stringAdapter: f_2<String> = moshi.f(String::class.java, emptySet(),
      "vipSignUpForm")

  /**
   * Volatile so the cached constructor is visible across threads; a race at worst repeats the
   * reflective lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<FormUrls>? = null

  override fun fromJson(reader: i_2): FormUrls {
    var vipSignUpForm: String? = null
    // Bit 0 is cleared once vip_signup_form was read; a set bit lets the default apply.
    var result = -1
    reader.b()
    while (reader.i()) {
      when (reader.j0(options)) {
        -1 -> {
          reader.v0()
          reader.x0()
        }
        0 -> {
          // An explicit null throws instead of falling back to the "" default.
          vipSignUpForm = stringAdapter.fromJson(reader)
              ?: throw c_2.v("vipSignUpForm", "vip_signup_form", reader)
          result = result and 1.inv()
        }
      }
    }
    reader.d()
    // Worked value: -1 and 1.inv() gives -2, so -2 means the key was read and the plain
    // constructor needs no default.
    if (result == -2) {
      // The cast holds because bit 0 is cleared only after a non-null assignment.
      return FormUrls(vipSignUpForm as String)
    } else {
      // With bit 0 still set, the defaults constructor gets the mask and substitutes "" for the
      // missing value.
      val localConstructor: Constructor<FormUrls>? = this.cachedConstructor
      if (localConstructor == null) {
        val constructorValueTemp = FormUrls::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, c_2.c)
        this.cachedConstructor = constructorValueTemp
        return constructorValueTemp.newInstance(vipSignUpForm, result, null)
      } else {
        return localConstructor.newInstance(vipSignUpForm, result, null)
      }
    }
  }

  override fun toJson(writer: o_2, value: FormUrls?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("vip_signup_form")
    stringAdapter.toJson(writer, value.vipSignUpForm)
    writer.g()
  }

  override fun toString(): String {
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("FormUrls")
          .append(')')
    }
  }
}
