/*
 * Converts ContestListResponse to and from a JSON object keyed "contests". The list itself is read
 * and written by a List<ContestModel> adapter. A bit mask records whether the key appeared. If it
 * did, fromJson uses the normal constructor. If not, it reflectively calls the default-argument
 * constructor so the declared default applies. toJson always emits the key, even when the list is
 * null.
 */
package com.dallenia.contest.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class can be used to convert ContestListResponse instances to and from JSON.
 */
class ContestListResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ContestListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contests")

  /**
   * The element type comes from Types.newParameterizedType, because List::class.java alone cannot
   * express List<ContestModel>.
   */
  private val contestListAdapter: JsonAdapter<List<ContestModel>?> =
      moshi.adapter<List<ContestModel>?>(Types.newParameterizedType(List::class.java,
      ContestModel::class.java), emptySet(), "contestList")

  @Volatile
  private var constructorRef: Constructor<ContestListResponse>? = null

  override fun fromJson(reader: JsonReader): ContestListResponse {
    var contestList: List<ContestModel>? = null
    // Bit 0 stands for contestList. It starts set, meaning the parameter is missing and should use
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null is accepted and stored as null. Reading the key still clears the bit, so
            // the default is not applied.
            contestList = contestListAdapter.fromJson(reader)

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
    // Example: after reading "contests", -1 AND 0xfffffffe gives -2, so this branch runs. Without
    // the key, mask0 stays -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContestListResponse(
          contestList = contestList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContestListResponse> =
          this.constructorRef ?:
              ContestListResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
      }
      // The constructor lookup uses the raw List class because generic arguments are erased at
      // runtime. It is cached after the first call. The arguments are the list, the mask and null
      // for the marker slot.
      localConstructor.newInstance(contestList,
          mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContestListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contests")
    contestListAdapter.toJson(writer, value_.contestList)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ContestListResponse").append(')')
  }
}
