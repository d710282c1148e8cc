/*
 * Converts ContestDetailResponse to and from a JSON object keyed "contest". fromJson records in a
 * bit mask whether the key appeared. When it did, fromJson calls the constructor directly. When it
 * did not, fromJson calls the Kotlin default-argument constructor by reflection so the declared
 * default applies. toJson always writes the key and passes a possibly null model to the nested
 * adapter.
 */
package com.dallenia.contest.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class can be used to convert ContestDetailResponse instances to and from JSON.
 */
class ContestDetailResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ContestDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contest")

  private val contestModelAdapter: JsonAdapter<ContestModel> =
      moshi.adapter<ContestModel>(ContestModel::class.java, emptySet(), "contestModel")

  @Volatile
  private var constructorRef: Constructor<ContestDetailResponse>? = null

  override fun fromJson(reader: JsonReader): ContestDetailResponse {
    var contestModel: ContestModel? = null
    // Bit 0 stands for contestModel. A set bit means the parameter is still missing and should
    // take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Unlike a required field, a JSON null here is stored as null and still counts as
            // present.
            contestModel = contestModelAdapter.fromJson(reader)

            // The property was present: clear its default bit.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "contest" was read, mask0 is -1 AND 0xfffffffe, which is -2 and matches this test. A
    // missing key leaves -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContestDetailResponse(
          contestModel = contestModel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContestDetailResponse> =
          this.constructorRef ?:
              ContestDetailResponse::class.java.getDeclaredConstructor(ContestModel::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
      }
      // The constructor is looked up once and then reused from the volatile field. Its arguments
      // are the value, the mask naming the parameters that take defaults, and null for the marker
      // slot.
      localConstructor.newInstance(contestModel,
          mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContestDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contest")
    contestModelAdapter.toJson(writer, value_.contestModel)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContestDetailResponse").append(')')
  }
}
