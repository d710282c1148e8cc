/*
 * Reads and writes ParentTownTopics as JSON with Moshi. fromJson matches each key to a position in
 * options, passes the value to the adapter for its type, and clears one bit of mask0 for each key
 * it finds. When all five keys are present it calls the constructor directly. Otherwise it calls
 * the Kotlin defaults constructor through reflection, passing mask0 so each missing property takes
 * its declared default; that constructor is cached in constructorRef after the first lookup.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.profile.data.dtos.ParentTownGroup
import java.lang.reflect.Constructor

class ParentTownTopicsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParentTownTopics>() {
  /**
   * selectName returns the position in this list, so the order here must match the numbered
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "status",
      "status_code", "notif_count", "groups")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  /**
   * This one Int adapter serves both status_code and notif_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "statusCode")

  private val groupsAdapter: JsonAdapter<List<ParentTownGroup>> =
      moshi.adapter<List<ParentTownGroup>>(Types.newParameterizedType(List::class.java,
      ParentTownGroup::class.java), emptySet(), "groups")

  @Volatile
  private var constructorRef: Constructor<ParentTownTopics>? = null

  override fun fromJson(reader: JsonReader): ParentTownTopics {
    var message: String? = null
    var status: Boolean? = null
    // Zero is only a placeholder, because the defaults constructor needs a non-null Int, and it
    // ignores this value whenever the matching mask bit is still set.
    var statusCode: Int? = 0
    var notifCount: Int? = 0
    var groups: List<ParentTownGroup>? = null
    // All 32 bits start set, and each key found clears its own bit. For example, if only
    // status_code and groups are present, mask0 ends as 0xffffffeb, which leaves the bits for
    // message, status and notif_count set so those three get their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for this non-null Int fails here, naming both the property and the JSON
          // key, instead of being stored.
          statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
              "status_code", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          notifCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifCount",
              "notif_count", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          groups = groupsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Keys that are not in options are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means the low five bits are all clear, so every key was read and no defaults are
    // needed.
    if (mask0 == 0xffffffe0.toInt()) {
      return ParentTownTopics(
          message = message,
          status = status,
          statusCode = statusCode!!,
          notifCount = notifCount!!,
          groups = groups
      )
    } else {
      val localConstructor: Constructor<ParentTownTopics>? = constructorRef
          ?: ParentTownTopics::class.java.getDeclaredConstructor(
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The arguments follow the declared constructor order, then the mask, then null for the
      // marker parameter.
      val result = localConstructor!!.newInstance(
          message,
          status,
          statusCode,
          notifCount,
          groups,
          mask0,
          null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value_: ParentTownTopics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("status_code")
    intAdapter.toJson(writer, value_.statusCode)
    writer.name("notif_count")
    intAdapter.toJson(writer, value_.notifCount)
    writer.name("groups")
    groupsAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ParentTownTopics").append(')') }
}
