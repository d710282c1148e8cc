package com.dallenia.checklist.data.models

import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2
import json.adapters.c_2

class CheckListTabModelJsonAdapter(moshi: r_2) : f_2<CheckListTabModel>() {
  @JvmField
  val options: i_2.a_2 = i_2.a_2.a("tabName", "duration", "sequence",
      "type", "categoryId", "itemID")

  @JvmField
  val stringAdapter: f_2<String> = moshi.f(String::class.java, emptySet(), "tabName")

  /**
   * Its result still passes through ?: below, so a null sequence is rejected like the strings.
   */
  @JvmField
  val intAdapter: f_2<Int> = moshi.f(Int::class.java, emptySet(),
      "sequence")

  /**
   * All six fields are required. A key given as JSON null fails at that key. A key never seen
   * fails after the object closes, naming the missing field.
   */
  override fun fromJson(reader: i_2): CheckListTabModel {
    var tabName: String? = null
    var duration: String? = null
    var sequence: Int? = null
    var type: String? = null
    var categoryId: String? = null
    var itemID: String? = null
    reader.b()
    while (reader.i()) {
      // Unknown keys are skipped, and a repeated key keeps its last value.
      when (reader.j0(options)) {
        -1 -> {
          reader.v0()
          reader.x0()
        }
        0 -> {
          tabName = stringAdapter.fromJson(reader) ?: throw c_2.v("tabName", "tabName", reader)
        }
        1 -> {
          duration = stringAdapter.fromJson(reader) ?: throw c_2.v("duration", "duration", reader)
        }
        2 -> {
          sequence = intAdapter.fromJson(reader) ?: throw c_2.v("sequence", "sequence", reader)
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw c_2.v("type", "type", reader)
        }
        4 -> {
          categoryId = stringAdapter.fromJson(reader) ?: throw c_2.v("categoryId", "categoryId", reader)
        }
        5 -> {
          itemID = stringAdapter.fromJson(reader) ?: throw c_2.v("itemID", "itemID", reader)
        }
      }
    }
    reader.d()
    // No field has a default, so no mask or reflective constructor is needed here.
    return CheckListTabModel(
        tabName = tabName ?: throw c_2.n("tabName", "tabName", reader),
        duration = duration ?: throw c_2.n("duration", "duration", reader),
        sequence = sequence ?: throw c_2.n("sequence", "sequence", reader),
        type = type ?: throw c_2.n("type", "type", reader),
        categoryId = categoryId ?: throw c_2.n("categoryId", "categoryId", reader),
        itemID = itemID ?: throw c_2.n("itemID", "itemID", reader)
    )
  }

  override fun toJson(writer: o_2, value_: CheckListTabModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("tabName")
    stringAdapter.toJson(writer, value_.tabName)
    writer.o("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.o("sequence")
    intAdapter.toJson(writer, value_.sequence)
    writer.o("type")
    stringAdapter.toJson(writer, value_.type)
    writer.o("categoryId")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.o("itemID")
    stringAdapter.toJson(writer, value_.itemID)
    writer.g()
  }

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(CheckListTabModel)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CheckListTabModel").append(')')
  }
}
