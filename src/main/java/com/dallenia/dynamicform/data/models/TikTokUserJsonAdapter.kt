/*
 * Converts the user model to and from a JSON object with Moshi. Reading walks the object once and
 * matches each name against a fixed option table. It decodes each value with one of three shared
 * adapters and clears one bit of a mask for each field it sees. When every field was present, the
 * model is built through its normal constructor. Otherwise a defaults constructor is looked up
 * reflectively, cached, and given the mask so that missing parameters take their declared
 * defaults. Writing emits all twenty-one fields in the table's order.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class TikTokUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TikTokUser>() {
  /**
   * A name's position in this table is the index selectName returns, so the when branches in
   * fromJson and their mask bits depend on this order. Inserting a name shifts every later branch
   * and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "shortId", "uniqueId", "nickname", "avatarLarger", "avatarMedium", "avatarThumb",
      "signature", "createTime", "verified", "secUid", "ftc", "relation", "openFavorite",
      "commentSetting", "duetSetting", "stitchSetting", "privateAccount", "secret", "isADVirtual",
      "roomId")

  /**
   * One adapter per value type is shared by all fields of that type. The last argument is only the
   * name Moshi reports in errors, so other fields of the same type reuse this adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "createTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "verified")

  /**
   * The reflective lookup runs on the first partial object and its result is kept here. Volatile
   * lets other threads see the cached value, and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TikTokUser>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TikTokUser").append(')')
  }

  /**
   * String fields accept JSON null, but Int and Boolean fields throw through unexpectedNull. A
   * null createTime therefore fails the whole read instead of falling back to 0.
   */
  override fun fromJson(reader: JsonReader): TikTokUser {
    // All 32 bits start set, and branch i clears bit i. A bit still set in the low 21 therefore
    // marks a field that was absent from the JSON.
    var constructorSignatureMask: Int = -1
    var id: String? = null
    var shortId: String? = null
    var uniqueId: String? = null
    var nickname: String? = null
    var avatarLarger: String? = null
    var avatarMedium: String? = null
    var avatarThumb: String? = null
    var signature: String? = null
    // These zero values are placeholders only. If the field is absent, its bit stays set and the
    // constructor's default is used instead.
    var createTime: Int = 0
    var verified: Boolean = false
    var secUid: String? = null
    var ftc: Boolean = false
    var relation: Int = 0
    var openFavorite: Boolean = false
    var commentSetting: Int = 0
    var duetSetting: Int = 0
    var stitchSetting: Int = 0
    var privateAccount: Boolean = false
    var secret: Boolean = false
    var isADVirtual: Boolean = false
    var roomId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value. Its bit is already cleared, so the mask is
      // unchanged.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x01.inv()
        }

        1 -> {
          shortId = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x02.inv()
        }

        2 -> {
          uniqueId = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x04.inv()
        }

        3 -> {
          nickname = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x08.inv()
        }

        4 -> {
          avatarLarger = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x10.inv()
        }

        5 -> {
          avatarMedium = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x20.inv()
        }

        6 -> {
          avatarThumb = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x40.inv()
        }

        7 -> {
          signature = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x80.inv()
        }

        8 -> {
          // A missing key and an explicit null are handled differently. An absent createTime keeps
          // the default, while a null throws a JsonDataException naming the field and the reader
          // path.
          createTime = intAdapter.fromJson(reader) ?: throw unexpectedNull("createTime",
              "createTime", reader)
          constructorSignatureMask = constructorSignatureMask and 0x100.inv()
        }

        9 -> {
          verified = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("verified",
              "verified", reader)
          constructorSignatureMask = constructorSignatureMask and 0x200.inv()
        }

        10 -> {
          secUid = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x400.inv()
        }

        11 -> {
          ftc = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("ftc", "ftc", reader)
          constructorSignatureMask = constructorSignatureMask and 0x800.inv()
        }

        12 -> {
          relation = intAdapter.fromJson(reader) ?: throw unexpectedNull("relation",
              "relation", reader)
          constructorSignatureMask = constructorSignatureMask and 0x1000.inv()
        }

        13 -> {
          openFavorite = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("openFavorite",
              "openFavorite", reader)
          constructorSignatureMask = constructorSignatureMask and 0x2000.inv()
        }

        14 -> {
          commentSetting = intAdapter.fromJson(reader) ?: throw unexpectedNull("commentSetting",
              "commentSetting", reader)
          constructorSignatureMask = constructorSignatureMask and 0x4000.inv()
        }

        15 -> {
          duetSetting = intAdapter.fromJson(reader) ?: throw unexpectedNull("duetSetting",
              "duetSetting", reader)
          constructorSignatureMask = constructorSignatureMask and 0x8000.inv()
        }

        16 -> {
          stitchSetting = intAdapter.fromJson(reader) ?: throw unexpectedNull("stitchSetting",
              "stitchSetting", reader)
          constructorSignatureMask = constructorSignatureMask and 0x10000.inv()
        }

        17 -> {
          privateAccount = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("privateAccount",
              "privateAccount", reader)
          constructorSignatureMask = constructorSignatureMask and 0x20000.inv()
        }

        18 -> {
          secret = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("secret",
              "secret", reader)
          constructorSignatureMask = constructorSignatureMask and 0x40000.inv()
        }

        19 -> {
          isADVirtual = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isADVirtual",
              "isADVirtual", reader)
          constructorSignatureMask = constructorSignatureMask and 0x80000.inv()
        }

        20 -> {
          roomId = stringAdapter.fromJson(reader)
          constructorSignatureMask = constructorSignatureMask and 0x100000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, which keeps the reader positioned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2097152 is -1 with bits 0 to 20 cleared (~0x1FFFFF), meaning all 21 fields were present.
    // For example, JSON holding only id and nickname gives -1 & ~0x01 & ~0x08 = -10, so the
    // defaults path below runs.
    if (constructorSignatureMask == -2097152) {
      return TikTokUser(
        id = id,
        shortId = shortId,
        uniqueId = uniqueId,
        nickname = nickname,
        avatarLarger = avatarLarger,
        avatarMedium = avatarMedium,
        avatarThumb = avatarThumb,
        signature = signature,
        createTime = createTime,
        verified = verified,
        secUid = secUid,
        ftc = ftc,
        relation = relation,
        openFavorite = openFavorite,
        commentSetting = commentSetting,
        duetSetting = duetSetting,
        stitchSetting = stitchSetting,
        privateAccount = privateAccount,
        secret = secret,
        isADVirtual = isADVirtual,
        roomId = roomId
      )
    } else {
      @Suppress(
        "UNCHECKED_CAST"
      )
      // The parameter list follows the 21 properties in order, then an Int mask and Moshi's marker
      // class. This matches the extra constructor Kotlin provides for classes whose parameters
      // have default values.
      val localConstructor: Constructor<TikTokUser> = this.constructorRef ?:
          TikTokUser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Placeholder zeros and nulls are passed for absent fields, but the constructor ignores any
      // argument whose mask bit is set. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          shortId,
          uniqueId,
          nickname,
          avatarLarger,
          avatarMedium,
          avatarThumb,
          signature,
          createTime,
          verified,
          secUid,
          ftc,
          relation,
          openFavorite,
          commentSetting,
          duetSetting,
          stitchSetting,
          privateAccount,
          secret,
          isADVirtual,
          roomId,
          constructorSignatureMask,
          null
      )
    }
  }

  /**
   * A null root throws instead of being written as JSON null, so callers that need null output
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: TikTokUser?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including those that took a default during reading, so a round
    // trip turns missing keys into explicit ones. Null string values are handed to stringAdapter
    // as they are.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("shortId")
    stringAdapter.toJson(writer, value.shortId)
    writer.name("uniqueId")
    stringAdapter.toJson(writer, value.uniqueId)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("avatarLarger")
    stringAdapter.toJson(writer, value.avatarLarger)
    writer.name("avatarMedium")
    stringAdapter.toJson(writer, value.avatarMedium)
    writer.name("avatarThumb")
    stringAdapter.toJson(writer, value.avatarThumb)
    writer.name("signature")
    stringAdapter.toJson(writer, value.signature)
    writer.name("createTime")
    intAdapter.toJson(writer, value.createTime)
    writer.name("verified")
    booleanAdapter.toJson(writer, value.verified)
    writer.name("secUid")
    stringAdapter.toJson(writer, value.secUid)
    writer.name("ftc")
    booleanAdapter.toJson(writer, value.ftc)
    writer.name("relation")
    intAdapter.toJson(writer, value.relation)
    writer.name("openFavorite")
    booleanAdapter.toJson(writer, value.openFavorite)
    writer.name("commentSetting")
    intAdapter.toJson(writer, value.commentSetting)
    writer.name("duetSetting")
    intAdapter.toJson(writer, value.duetSetting)
    writer.name("stitchSetting")
    intAdapter.toJson(writer, value.stitchSetting)
    writer.name("privateAccount")
    booleanAdapter.toJson(writer, value.privateAccount)
    writer.name("secret")
    booleanAdapter.toJson(writer, value.secret)
    writer.name("isADVirtual")
    booleanAdapter.toJson(writer, value.isADVirtual)
    writer.name("roomId")
    stringAdapter.toJson(writer, value.roomId)
    writer.endObject()
  }
}
