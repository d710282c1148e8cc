/*
 * Converts FormFields.SocialType to and from a JSON object with nine keys. Some keys use
 * snake_case and the rest use camelCase, and each is matched exactly as spelled. Every key is
 * optional. fromJson tracks which keys arrived in mask0. It calls the constructor directly only
 * when all nine appeared; otherwise it calls a cached reflective constructor that fills the absent
 * properties with their defaults. toJson always emits all nine keys.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class FormFields_SocialTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFields.SocialType>() {
  /**
   * Index i here maps to bit 1 shl i in mask0. For example, "isConnected" at index 8 maps to
   * 0x100, so this list, the when branches and the masks must stay aligned.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("sdk_icon", "sdk_name", "socialName", "profileImage", "info", "type",
      "followerCount", "influencerId", "isConnected")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sdkIcon")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "followerCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isConnected")

  @Volatile
  private var constructorRef: Constructor<FormFields.SocialType>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FormFields.SocialType").append(')') }

  public override fun fromJson(reader: JsonReader): FormFields.SocialType {
    var sdkIcon: String? = null
    var sdkName: String? = null
    var socialName: String? = null
    var profileImage: String? = null
    var info: String? = null
    var type: String? = null
    // The 0 and false values only occupy the primitive slots. Absent keys get their real defaults
    // from the constructor.
    var followerCount: Int? = 0
    var influencerId: String? = null
    var isConnected: Boolean? = false
    // mask0 starts with every bit set, and each key that is read clears one bit. The nine string
    // fields accept JSON null, and that null overrides the declared default because the bit is
    // still cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sdkIcon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          sdkName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          socialName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          profileImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          info = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // followerCount and isConnected reject an explicit null, while the string fields accept
          // it.
          followerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followerCount",
              "followerCount", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          influencerId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          isConnected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConnected",
              "isConnected", reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine keys present clears bits 0 through 8, which leaves 0xfffffe00. With only "sdk_name"
    // and "isConnected", the mask is -1 and ~2 and ~0x100, which gives 0xfffffefd, so the
    // reflective branch builds the object.
    return if (mask0 == 0xfffffe00.toInt()) {
      FormFields.SocialType(
        sdkIcon = sdkIcon,
        sdkName = sdkName,
        socialName = socialName,
        profileImage = profileImage,
        info = info,
        type = type,
        followerCount = followerCount!!,
        influencerId = influencerId,
        isConnected = isConnected!!
      )
    } else {
      // The parameter list mirrors the property order, with a primitive boolean for isConnected,
      // followed by the int mask and the marker type. It is looked up once and then reused through
      // the volatile cache.
      val localConstructor: Constructor<FormFields.SocialType> = this.constructorRef ?:
          FormFields.SocialType::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // mask0 marks which arguments the constructor discards in favour of defaults. The final null
      // fills the marker slot.
      localConstructor.newInstance(
          sdkIcon,
          sdkName,
          socialName,
          profileImage,
          info,
          type,
          followerCount,
          influencerId,
          isConnected,
          mask0,
          null
      )
    }
  }

  /**
   * Output keys and their order match options. Reading back what this writes therefore takes the
   * all-keys-present branch.
   */
  public override fun toJson(writer: JsonWriter, value_: FormFields.SocialType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sdk_icon")
    stringAdapter.toJson(writer, value_.sdkIcon)
    writer.name("sdk_name")
    stringAdapter.toJson(writer, value_.sdkName)
    writer.name("socialName")
    stringAdapter.toJson(writer, value_.socialName)
    writer.name("profileImage")
    stringAdapter.toJson(writer, value_.profileImage)
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("followerCount")
    intAdapter.toJson(writer, value_.followerCount)
    writer.name("influencerId")
    stringAdapter.toJson(writer, value_.influencerId)
    writer.name("isConnected")
    booleanAdapter.toJson(writer, value_.isConnected)
    writer.endObject()
  }
}
