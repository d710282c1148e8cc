/*
 * Converts between UserNotifications values and JSON objects with the keys notifications, total
 * and unread, using a list adapter from Moshi for the first key and one Int adapter for both
 * counts. fromJson records the keys it sees in a bit mask. It then uses the plain constructor if
 * all three appeared, or a cached reflective constructor that supplies the declared defaults for
 * the rest.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserNotificationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserNotifications>() {
  /**
   * The index order here is what selectName returns, and it fixes the bit each key clears:
   * notifications 1, total 2, unread 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notifications", "total", "unread")

  private val notificationsAdapter: JsonAdapter<List<UserNotifications.Notifications>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UserNotifications.Notifications::class.java), emptySet(), "notifications")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  @Volatile
  private var cachedConstructor: Constructor<UserNotifications>? = null

  override fun fromJson(reader: JsonReader): UserNotifications {
    var notifications: List<UserNotifications.Notifications>? = null

    var total: Int? = 0

    var unread: Int? = 0

    // Each property read from the JSON clears its bit; set bits fall back to the constructor defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are discarded, name and value together, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws a JsonDataException naming the property and path, rather
          // than falling back to a default.
          notifications = notificationsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("notifications", "notifications", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          unread = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unread", "unread", reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // This matches only when all three low bits are cleared, since 0xfffffff8 is -1 with bits 1, 2
    // and 4 removed. With only total and unread present, mask ends as 0xfffffff9 and the
    // reflective path runs.
    if (mask == 0xfffffff8.toInt()) {
      return UserNotifications(
        notifications = notifications as List<UserNotifications.Notifications>,
        total = total!!,
        unread = unread!!
      )
    }
    val localConstructor = this.cachedConstructor ?: UserNotifications::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    return localConstructor.newInstance(
      notifications,
      total,
      unread,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserNotifications?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    notificationsAdapter.toJson(writer, value_.notifications)

    writer.name("total")
    intAdapter.toJson(writer, value_.total)

    writer.name("unread")
    intAdapter.toJson(writer, value_.unread)

    writer.endObject()
  }

  /**
   * The capacity 39 is exactly the length of GeneratedJsonAdapter(UserNotifications).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserNotifications").append(')') }
}
