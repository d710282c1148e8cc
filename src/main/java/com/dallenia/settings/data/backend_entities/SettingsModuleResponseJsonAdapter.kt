/*
 * Reads and writes SettingsModuleResponse as a JSON object with the keys settings and extra_data,
 * passing each value to a Moshi adapter for its type. fromJson keeps a bitmask of whether
 * extra_data was seen. It then builds the object either through its ordinary constructor or
 * through a constructor that takes the mask. That second constructor is found by reflection once
 * and cached for later calls.
 */
package com.dallenia.settings.data.backend_entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.ExtraData
import java.lang.reflect.Constructor

class SettingsModuleResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsModuleResponse>() {
  /**
   * The position of each name here is what selectName returns, so 0 selects settings and 1 selects
   * extra_data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("settings", "extra_data")

  private val settingsAdapter: JsonAdapter<List<SettingsResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SettingsResponse::class.java), emptySet(), "settings")

  private val extraDataAdapter: JsonAdapter<ExtraData?> =
      moshi.adapter(ExtraData::class.java, emptySet(), "extraData")

  @Volatile
  private var constructorCache: Constructor<SettingsModuleResponse>? = null

  override fun fromJson(reader: JsonReader): SettingsModuleResponse {
    var settings: List<SettingsResponse>? = null
    var extraData: ExtraData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> settings = settingsAdapter.fromJson(reader)
        1 -> {
          extraData = extraDataAdapter.fromJson(reader)
          // Clearing bit 1 records that extra_data was present; for example, -1 and 0xfffffffd
          // leaves 0xfffffffd, which the check below treats as the case where every value was
          // supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffd.toInt()) {
      SettingsModuleResponse(
        settings = settings,
        extraData = extraData
      )
    } else {
      // When extra_data was absent the mask is still -1, so the constructor taking the mask and a
      // marker is used, letting SettingsModuleResponse fill in its own value for extraData.
      val localConstructor: Constructor<SettingsModuleResponse> = constructorCache ?:
          SettingsModuleResponse::class.java.getDeclaredConstructor(List::class.java,
          ExtraData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
        constructorCache = it
      }
      localConstructor.newInstance(
        settings,
        extraData,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SettingsModuleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.name("extra_data")
    extraDataAdapter.toJson(writer, value_.extraData)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SettingsModuleResponse").append(')') }
}
