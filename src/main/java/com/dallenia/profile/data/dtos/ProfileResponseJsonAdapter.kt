/*
 * Converts between JSON and ProfileResponse, passing the nested "profile" object to Moshi's
 * adapter for ParentTownUser. fromJson records in mask0 whether the key appeared and picks the
 * constructor from that. toJson always writes the key, even when profile is null.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  private val profileAdapter: JsonAdapter<ParentTownUser?> =
      moshi.adapter<ParentTownUser?>(ParentTownUser::class.java, emptySet(), "profile")

  @Volatile
  private var constructorRef: Constructor<ProfileResponse>? = null

  override fun fromJson(reader: JsonReader): ProfileResponse {
    reader.beginObject()
    var profile: ParentTownUser? = null
    // Bit 0 stands for profile. It is cleared once the key is read, whatever its value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          profile = profileAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // {"profile": null} clears bit 0, giving 0xfffffffe (-2), and uses the primary constructor
    // with null. {} leaves mask0 at -1, so the synthetic constructor supplies the default null.
    if (mask0 == 0xfffffffe.toInt()) {
      return ProfileResponse(
          profile = profile
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH")
      var localConstructor = constructorRef
      // The constructor is looked up on first need and cached. A second lookup at the same moment
      // only repeats the work.
      if (localConstructor == null) {
        localConstructor =
            ProfileResponse::class.java.getDeclaredConstructor(ParentTownUser::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the synthetic constructor's marker parameter.
      return localConstructor.newInstance(profile, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }
}
