/*
 * Converts EventTracking to and from JSON with the fields "key", "name", "apps_flyer" and
 * "params". When reading, each name is matched by its index in the options table and decoded with
 * the string, boolean or list adapter, and that field's bit is cleared in a mask. Any other name
 * is skipped. The mask then chooses between the plain constructor and a cached reflective
 * constructor, which applies the declared defaults to every field whose bit is still set. Writing
 * visits the four fields in a fixed order.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EventTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<EventTracking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "apps_flyer",
      "params")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trackOnAppsFlyer")

  /**
   * Each list element is decoded and encoded by whatever adapter Moshi supplies for EventParam.
   */
  private val eventParamListAdapter: JsonAdapter<List<EventParam>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EventParam::class.java), emptySet(),
      "eventParamList")

  @Volatile
  private var constructorRef: Constructor<EventTracking>? = null

  override fun fromJson(reader: JsonReader): EventTracking {
    var key: String? = null
    var name: String? = null
    var trackOnAppsFlyer: Boolean? = null
    var eventParamList: List<EventParam>? = null
    // Bits still set mark fields that were absent and take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          trackOnAppsFlyer = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          eventParamList = eventParamListAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means bits 0 to 3 are all cleared. JSON containing only "key" and "params" leaves the
    // mask at -10, so the defaults constructor runs and trackOnAppsFlyer becomes false rather than
    // the local null.
    return if (mask0 == -16) {
      EventTracking(
          key,
          name,
          trackOnAppsFlyer,
          eventParamList
      )
    } else {
      // Its signature is the four fields, the int mask and the marker. The result of the lookup is
      // stored so that later reads skip reflection.
      val localConstructor: Constructor<EventTracking> = this.constructorRef ?:
          EventTracking::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          key,
          name,
          trackOnAppsFlyer,
          eventParamList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EventTracking?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("apps_flyer")
    booleanAdapter.toJson(writer, value_.trackOnAppsFlyer)
    writer.name("params")
    eventParamListAdapter.toJson(writer, value_.eventParamList)
    writer.endObject()
  }

  /**
   * 35 is the length of the result: the 21-character prefix, the 13-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EventTracking").append(')')
    }
}
