/*
 * Converts AddKidResponse to and from JSON with Moshi, passing each property to its own child
 * adapter, which is fetched once when the adapter is built. fromJson reads the fields in any order
 * into locals and records which names appeared. When all five appear it calls the primary
 * constructor. Otherwise it looks up, caches and calls the constructor that fills in defaults, so
 * absent properties get their declared defaults. toJson writes the five names in a fixed order.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.utils.network.ParentTownChildInfo
import com.dallenia.utils.network.TrackerInfo
import java.lang.reflect.Constructor

class AddKidResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddKidResponse>() {
  /**
   * Each name's position here is the index selectName returns, so this list must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kids", "tracker_info",
      "requires_confirmation", "conflict_type", "conflict")

  private val kidsAdapter: JsonAdapter<List<ParentTownChildInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParentTownChildInfo::class.java),
      emptySet(), "kids")

  private val trackerInfoAdapter: JsonAdapter<TrackerInfo?> =
      moshi.adapter(TrackerInfo::class.java,
      emptySet(), "trackerInfo")

  private val requiresConfirmationAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "requiresConfirmation")

  private val conflictTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      emptySet(), "conflictType")

  private val conflictAdapter: JsonAdapter<KidConflictData?> =
      moshi.adapter(KidConflictData::class.java,
      emptySet(), "conflict")

  @Volatile
  private var cachedConstructor: Constructor<AddKidResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("AddKidResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AddKidResponse {
      var kids: List<ParentTownChildInfo>? = null
      var trackerInfo: TrackerInfo? = null
      var requiresConfirmation: Boolean? = null
      var conflictType: String? = null
      var conflict: KidConflictData? = null
      // One cleared bit per property present in the JSON
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  kids = kidsAdapter.fromJson(reader)
                  // Property n clears bit n, the same as its index in options.
                  mask0 = mask0 and (1.inv())
              }

              1 -> {
                  trackerInfo = trackerInfoAdapter.fromJson(reader)
                  mask0 = mask0 and (1.shl(1).inv())
              }

              2 -> {
                  requiresConfirmation = requiresConfirmationAdapter.fromJson(reader)
                  mask0 = mask0 and (1.shl(2).inv())
              }

              3 -> {
                  conflictType = conflictTypeAdapter.fromJson(reader)
                  mask0 = mask0 and (1.shl(3).inv())
              }

              4 -> {
                  conflict = conflictAdapter.fromJson(reader)
                  mask0 = mask0 and (1.shl(4).inv())
              }
              -1 -> {
                  // selectName returns -1 without consuming an unknown name, so both the name and
                  // its value must be skipped.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The check passes only when all five low bits are cleared. If only kids and conflict
      // appear, mask0 is 0xffffffee and the reflective path runs.
      if (mask0 == 0xffffffe0.toInt()) {
          return AddKidResponse(
              kids,
              trackerInfo,
              requiresConfirmation,
              conflictType,
              conflict
          )
      } else {
          // Missing properties fall back to the constructor defaults
          val localConstructor = cachedConstructor
          val constructor: Constructor<AddKidResponse>
          if (localConstructor == null) {
              // The parameters are the five properties, an int mask whose set bits mark the
              // properties to default, and a marker argument that is passed as null.
              constructor = AddKidResponse::class.java.getDeclaredConstructor(
                  java.util.List::class.java,
		          TrackerInfo::class.java,
		          Boolean::class.javaObjectType,
		          String::class.java,
		          KidConflictData::class.java,
                  Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER)

              this.cachedConstructor = constructor
          } else {
              constructor = localConstructor
          }
          // A JSON null and an absent name both leave the local null, but only the absent one
          // keeps its bit set and gets the default.
          return constructor.newInstance(
              kids,
              trackerInfo,
              requiresConfirmation,
              conflictType,
              conflict,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: AddKidResponse?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("kids")
      // Null property values still go through the child adapters, and the writer's serializeNulls
      // setting decides whether those names appear.
      kidsAdapter.toJson(writer, value_.kids)
      writer.name("tracker_info")
      trackerInfoAdapter.toJson(writer, value_.trackerInfo)
      writer.name("requires_confirmation")
      requiresConfirmationAdapter.toJson(writer, value_.requiresConfirmation)
      writer.name("conflict_type")
      conflictTypeAdapter.toJson(writer, value_.conflictType)
      writer.name("conflict")
      conflictAdapter.toJson(writer, value_.conflict)
      writer.endObject()
  }
}
