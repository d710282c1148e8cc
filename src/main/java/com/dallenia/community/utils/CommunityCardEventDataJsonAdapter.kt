/*
 * Converts CommunityCardEventData to and from a JSON object keyed by its eight property names.
 * Reading stores each recognized field in a local and clears that field's bit in a mask. If every
 * field was present, it builds the object with the normal constructor. Otherwise it calls the
 * Kotlin synthetic defaults constructor, so missing fields take their declared defaults. Writing
 * emits all eight names in a fixed order.
 */
package com.dallenia.community.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CommunityCardEventDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<CommunityCardEventData>() {
  /**
   * Each name's index here is the branch number used in fromJson, so the two must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "cardId", "screenType", "groupId",
      "groupName", "userId", "reportSelectionType", "replyId")

  /**
   * Also used for cardId; a null result for either property throws instead of being stored.
   */
  private val cardTypeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "cardType")

  /**
   * Shared by the six nullable properties, whose null results are stored as they are.
   */
  private val screenTypeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "screenType")

  /**
   * Caches the reflective lookup. If two threads race, the only cost is repeating the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CommunityCardEventData>? = null

  override fun fromJson(reader: JsonReader): CommunityCardEventData {
    var cardType: String? = null
    var cardId: String? = null
    var screenType: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var userId: String? = null
    var reportSelectionType: String? = null
    var replyId: String? = null
    // Starts with all bits set, and each field that is present clears its own low bit, so a bit
    // still set means "use the default". For example, JSON holding only cardType and cardId clears
    // bits 0 and 1, which gives 0xFFFFFFFC.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardType = cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "cardType", reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          cardId = cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
              reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          screenType = screenTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          groupId = screenTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          groupName = screenTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x000010.inv()
        }
        5 -> {
          userId = screenTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x000020.inv()
        }
        6 -> {
          reportSelectionType = screenTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x000040.inv()
        }
        7 -> {
          replyId = screenTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x000080.inv()
        }
      }
    }
    reader.endObject()
    // This matches only when all eight low bits were cleared, meaning every property appeared. The
    // casts cannot fail then, since a null cardType or cardId already threw.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CommunityCardEventData(
          cardType = cardType as String,
          cardId = cardId as String,
          screenType = screenType,
          groupId = groupId,
          groupName = groupName,
          userId = userId,
          reportSelectionType = reportSelectionType,
          replyId = replyId
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CommunityCardEventData> =
        this.constructorRef ?: CommunityCardEventData::class.java.getDeclaredConstructor(
      String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which positions to replace with declared defaults.
    // The nulls passed in those positions are ignored, and the trailing null fills the marker
    // parameter.
    val localInstance = localConstructor.newInstance(
        /* cardType = */ cardType,
        /* cardId = */ cardId,
        /* screenType = */ screenType,
        /* groupId = */ groupId,
        /* groupName = */ groupName,
        /* userId = */ userId,
        /* reportSelectionType = */ reportSelectionType,
        /* replyId = */ replyId,
        /* mask = */ mask0,
        /* DefaultConstructorMarker = */ null)
    return localInstance
  }

  override fun toJson(writer: JsonWriter, instance: CommunityCardEventData?) {
    if (instance == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The write order does not matter to fromJson, which matches fields by name.
    writer.beginObject()
    writer.name("cardType")
    cardTypeAdapter.toJson(writer, instance.cardType)
    writer.name("cardId")
    cardTypeAdapter.toJson(writer, instance.cardId)
    writer.name("screenType")
    screenTypeAdapter.toJson(writer, instance.screenType)
    writer.name("groupId")
    screenTypeAdapter.toJson(writer, instance.groupId)
    writer.name("groupName")
    screenTypeAdapter.toJson(writer, instance.groupName)
    writer.name("userId")
    screenTypeAdapter.toJson(writer, instance.userId)
    writer.name("reportSelectionType")
    screenTypeAdapter.toJson(writer, instance.reportSelectionType)
    writer.name("replyId")
    screenTypeAdapter.toJson(writer, instance.replyId)
    writer.endObject()
  }

  /**
   * The capacity of 44 equals the length of the fixed label built here.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CommunityCardEventData").append(')')
  }
}
