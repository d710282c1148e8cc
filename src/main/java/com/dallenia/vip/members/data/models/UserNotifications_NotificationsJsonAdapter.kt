/*
 * Maps one UserNotifications.Notifications to and from a JSON object of thirteen keys, two of
 * which, target_id and target_url, differ from the property names. The four integer fields share
 * one Int adapter and must not be JSON null, while the nine string fields share a nullable String
 * adapter and accept null. fromJson clears one mask bit per key seen. It then calls the plain
 * constructor when every key appeared, or a cached reflective constructor that applies the
 * declared defaults for the rest. toJson writes the properties in the order of the options list.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNotifications_NotificationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserNotifications.Notifications>() {
  /**
   * Position n in this list is what selectName returns; it picks the when branch and owns mask bit
   * 1 shl n. For example, target_url is index 8 and clears 256. Reordering names without moving
   * the branches and bits would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "eventType", "entityId", "campaignId",
      "title", "msg", "image", "target_id", "target_url", "targetType", "ifPushed", "ifRead",
      "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The nullable element type lets string fields hold an explicit JSON null without throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "eventType")

  @Volatile
  private var cachedConstructor: Constructor<UserNotifications.Notifications>? = null

  override fun fromJson(reader: JsonReader): UserNotifications.Notifications {
    // The int locals start at 0 only as placeholders; the mask, not these values, decides whether
    // they reach the object.
    var id: Int? = 0

    var eventType: String? = null

    var entityId: Int? = 0

    var campaignId: String? = null

    var title: String? = null

    var msg: String? = null

    var image: String? = null

    var targetId: String? = null

    var targetUrl: String? = null

    var targetType: String? = null

    var ifPushed: Int? = 0

    var ifRead: Int? = 0

    var createdAt: String? = null

    // Each property read from the JSON clears its bit; set bits fall back to the constructor defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          // Unlike the int branches, a JSON null here is stored and clears the bit. So an explicit
          // null replaces the constructor default, whereas an absent key keeps it.
          eventType = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          entityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entityId",
              reader)
          mask = mask and 4.inv()
        }
        3 -> {
          campaignId = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          msg = stringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          targetId = stringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        8 -> {
          targetUrl = stringAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          targetType = stringAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }
        10 -> {
          ifPushed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifPushed", "ifPushed",
              reader)
          mask = mask and 1024.inv()
        }
        11 -> {
          ifRead = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifRead", "ifRead", reader)
          mask = mask and 2048.inv()
        }
        12 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is -1 with the low thirteen bits cleared, one per key. If only image is absent,
    // bit 64 stays set, the check fails and the reflective constructor supplies the default for
    // image.
    if (mask == 0xffffe000.toInt()) {
      return UserNotifications.Notifications(
        id = id!!,
        eventType = eventType,
        entityId = entityId!!,
        campaignId = campaignId,
        title = title,
        msg = msg,
        image = image,
        targetId = targetId,
        targetUrl = targetUrl,
        targetType = targetType,
        ifPushed = ifPushed!!,
        ifRead = ifRead!!,
        createdAt = createdAt
      )
    }
    // The parameter list mirrors the thirteen properties in order, then the mask as an int, then
    // the marker type. Passing null for the marker in the call below selects this defaults-aware
    // constructor.
    val localConstructor = this.cachedConstructor ?: UserNotifications.Notifications::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(
      id,
      eventType,
      entityId,
      campaignId,
      title,
      msg,
      image,
      targetId,
      targetUrl,
      targetType,
      ifPushed,
      ifRead,
      createdAt,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserNotifications.Notifications?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("eventType")
    stringAdapter.toJson(writer, value_.eventType)

    writer.name("entityId")
    intAdapter.toJson(writer, value_.entityId)

    writer.name("campaignId")
    stringAdapter.toJson(writer, value_.campaignId)

    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("msg")
    stringAdapter.toJson(writer, value_.msg)

    writer.name("image")
    stringAdapter.toJson(writer, value_.image)

    writer.name("target_id")
    stringAdapter.toJson(writer, value_.targetId)

    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)

    writer.name("targetType")
    stringAdapter.toJson(writer, value_.targetType)

    writer.name("ifPushed")
    intAdapter.toJson(writer, value_.ifPushed)

    writer.name("ifRead")
    intAdapter.toJson(writer, value_.ifRead)

    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)

    writer.endObject()
  }

  /**
   * 53 is the exact length of the resulting GeneratedJsonAdapter(UserNotifications.Notifications).
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UserNotifications.Notifications").append(')') }
}
