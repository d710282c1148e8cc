/*
 * Converts KidConflictData to and from JSON objects for Moshi. fromJson accepts keys in any order
 * and skips unknown keys. It also records in a bitmask which of the six properties were present.
 * If all six appeared, it calls the normal constructor; otherwise it calls the class's synthetic
 * defaults constructor by reflection and caches that constructor for later calls. toJson always
 * writes all six names in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KidConflictDataJsonAdapter(moshi: Moshi) : JsonAdapter<KidConflictData>() {
  /**
   * selectName returns an index into this list (0 for date_of_delivery through 5 for gender), so
   * this order must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_of_delivery", "kid_id",
      "first_name", "last_name", "dob", "gender")

  /**
   * One adapter is shared by all five String properties; only kidId uses the Int adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dateOfDelivery")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "kidId")

  /**
   * Volatile lets one thread see a constructor cached by another; if two threads race, the only
   * cost is a repeated reflective lookup.
   */
  @Volatile
  private var constructorCache: Constructor<KidConflictData>? = null

  override fun fromJson(reader: JsonReader): KidConflictData {
    // Each property read from JSON clears its bit; set bits select the default value
    var mask = -1
    reader.beginObject()
    var dateOfDelivery: String? = null
    var kidId: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var dob: String? = null
    var gender: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dateOfDelivery = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          kidId = integerAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          lastName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          dob = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          gender = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // If all six keys are present, bits 0–5 are cleared and mask equals 0xffffffc0. If kid_id is
    // missing, bit 1 stays set, giving 0xffffffc2, and the reflective path runs. A key with an
    // explicit JSON null still clears its bit.
    return if (mask == 0xffffffc0.toInt()) {
      KidConflictData(
          dateOfDelivery = dateOfDelivery,
          kidId = kidId,
          firstName = firstName,
          lastName = lastName,
          dob = dob,
          gender = gender
      )
    } else {
      val constructorCache = this.constructorCache
      if (constructorCache != null) {
        constructorCache.newInstance(
              dateOfDelivery,
              kidId,
              firstName,
              lastName,
              dob,
              gender,
              mask,
              null)
      } else {
        // The synthetic constructor takes the six values, then the mask and a marker argument,
        // which is passed as null. For each set bit it substitutes the declared default in place
        // of the passed value.
        val localConstructor =
            KidConflictData::class.java.getDeclaredConstructor(
          String::class.java,  // dateOfDelivery: kotlin.String?
          Int::class.javaObjectType,  // kidId: kotlin.Int?
          String::class.java,  // firstName: kotlin.String?
          String::class.java,  // lastName: kotlin.String?
          String::class.java,  // dob: kotlin.String?
          String::class.java,  // gender: kotlin.String?
          Int::class.javaPrimitiveType,  // mask: kotlin.Int
          Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = localConstructor
        localConstructor.newInstance(
            dateOfDelivery,
            kidId,
            firstName,
            lastName,
            dob,
            gender,
            mask,
            null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: KidConflictData?) {
    // A null top-level value is rejected here; callers that need to write null must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_of_delivery")
    stringAdapter.toJson(writer, value_.dateOfDelivery)
    writer.name("kid_id")
    integerAdapter.toJson(writer, value_.kidId)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"KidConflictData"})"
}
