/*
 * Converts VipCreditHistory to and from JSON. fromJson matches each name against options by index,
 * reads the value with the adapter for its type and clears one mask bit per property seen. When
 * the object ends, the mask picks either the primary constructor or a cached defaults constructor,
 * so absent keys keep their declared defaults. toJson writes every property back under the same
 * names.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [VipCreditHistory] as JSON
 */
class VipCreditHistoryJsonAdapter(moshi: Moshi) :
  JsonAdapter<VipCreditHistory>() {
  /**
   * The index of each name here is the branch number in fromJson, and that branch clears bit 1 shl
   * index, so reordering this list means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId",
      "sourceId", "creditType", "creditSource", "value", "status", "notes",
      "listItemImage", "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(),
      "id")

  /**
   * Uses the boxed Integer type, so a JSON null can reach sourceId as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Integer::class.java, emptySet(), "sourceId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditType")

  /**
   * Cached after the first reflective lookup and reused. If two threads both find it null, each
   * does the same lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VipCreditHistory>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("VipCreditHistory")
            append(')')
        }
    }

  override fun fromJson(reader: JsonReader): VipCreditHistory {
    reader.beginObject()
    // These starting values are placeholders: when a key is absent its bit stays set, and the
    // defaults constructor ignores that argument.
    var id: Int? = 0
    var userId: Int? = 0
    var sourceId: Int? = null
    var creditType: String? = null
    var creditSource: String? = null
    var value: String? = null
    var status: Int? = 0
    var notes: String? = null
    var listItemImage: String? = null
    var date: String? = null
    // Each bit is cleared once the matching property has been read
    var mask = -1
    while (reader.hasNext()) {
      // -1 marks a name that is not in options, and its value is skipped so extra keys do not fail
      // parsing.
      when (reader.selectName(options)) {
              -1 -> {
            reader.skipName()
            reader.skipValue()
          }
              0 -> {
            id = intAdapter.fromJson(reader)
            // A non-null property cannot take JSON null, so this fails and reports the property
            // name, the JSON name and the reader's path.
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
            }
            mask = mask and 0x1.inv()
          }
              1 -> {
            userId = intAdapter.fromJson(reader)
            if (userId == null) {
              throw Util.unexpectedNull("userId", "userId", reader)
            }
            mask = mask and 0x2.inv()
          }
              2 -> {
            // There is no null check, so an explicit null stores null and still clears the bit.
            // {"sourceId":null} therefore yields null, while an absent key yields the default -1.
            sourceId = nullableIntAdapter.fromJson(reader)
            mask = mask and 0x4.inv()
          }
              3 -> {
            creditType = stringAdapter.fromJson(reader)
            mask = mask and 0x8.inv()
          }
              4 -> {
            creditSource = stringAdapter.fromJson(reader)
            mask = mask and 0x10.inv()
          }
              5 -> {
            value = stringAdapter.fromJson(reader)
            mask = mask and 0x20.inv()
          }
              6 -> {
            status = intAdapter.fromJson(reader)
            if (status == null) {
              throw Util.unexpectedNull("status", "status", reader)
            }
            mask = mask and 0x40.inv()
          }
              7 -> {
            notes = stringAdapter.fromJson(reader)
            mask = mask and 0x80.inv()
          }
              8 -> {
            listItemImage = stringAdapter.fromJson(reader)
            mask = mask and 0x100.inv()
          }
              9 -> {
            date = stringAdapter.fromJson(reader)
            mask = mask and 0x200.inv()
          }
      }
    }
    reader.endObject()
    // -1024 is -1 with its low ten bits cleared, which happens only when all ten keys were read.
    // The !! calls cannot fail here because each non-null branch already threw on null.
    if (mask == -1024) {
      // Every property was present, so the primary constructor can be used directly
      return VipCreditHistory(id!!,
          userId!!,
          sourceId,
          creditType,
          creditSource,
          value,
          status!!,
          notes,
          listItemImage,
          date)
    }
    // Missing properties take their defaults through the synthetic defaults constructor
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Integer.TYPE stands for a non-null Int and Integer::class.java for Int?. The final
      // Integer.TYPE and the marker class are the mask and marker parameters.
      localConstructor = VipCreditHistory::class.java.getDeclaredConstructor(Integer.TYPE,
          Integer.TYPE,
          Integer::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          String::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // Each set bit makes the constructor use that parameter's default. For {"id":5,"status":2},
    // bits 0 and 6 are cleared, so id=5 and status=2 are kept and every other field takes its
    // default, such as userId=-1.
    return localConstructor.newInstance(id,
        userId,
        sourceId,
        creditType,
        creditSource,
        value,
        status,
        notes,
        listItemImage,
        date,
        mask,
        null)
  }

  /**
   * Writes all ten names in a fixed order. Whether the names of null values appear depends on the
   * writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value: VipCreditHistory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("userId")
    intAdapter.toJson(writer, value.userId)
    writer.name("sourceId")
    nullableIntAdapter.toJson(writer, value.sourceId)
    writer.name("creditType")
    stringAdapter.toJson(writer, value.creditType)
    writer.name("creditSource")
    stringAdapter.toJson(writer, value.creditSource)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("notes")
    stringAdapter.toJson(writer, value.notes)
    writer.name("listItemImage")
    stringAdapter.toJson(writer, value.listItemImage)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }
}
