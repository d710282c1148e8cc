/*
 * Reads and writes TargetMetaData as a JSON object with Moshi, matching the snake_case keys in
 * options to constructor arguments by position. fromJson collects each key into a local variable
 * and clears one bit of mask0 for each property it reads. If all 17 bits end up cleared, it calls
 * the ordinary constructor directly. Otherwise it calls the synthetic defaults constructor, found
 * by reflection and cached in constructorRef, and passes the mask so that absent properties take
 * their declared defaults. toJson writes all 17 keys in a fixed order, and both directions share
 * the delegate adapters built once in the constructor.
 */
package com.dallenia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TargetMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<TargetMetaData>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match, so inserting or reordering a name shifts every branch and its mask bit.
   */
  private val options: Options = Options.of("target", "target_id", "target_text", "target_api_url",
      "target_url", "share_url", "reply_id", "title", "image", "source", "question_id", "data",
      "tracker_type", "master_product_key", "category_id", "item_id", "stage_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "target")

  /**
   * This boxed Integer adapter lets target_id, reply_id and question_id be JSON null or absent and
   * stay null.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "targetId")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java,
      emptySet(), "data")

  /**
   * This primitive int adapter is used only for stage_number, where a JSON null is rejected in
   * fromJson instead of producing null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "stageNumber")

  @Volatile
  private var constructorRef: Constructor<TargetMetaData>? = null


  override fun fromJson(reader: JsonReader): TargetMetaData {
    reader.beginObject()
    var target: String? = null
    var targetId: Int? = null
    var targetText: String? = null
    var targetApiUrl: String? = null
    var targetUrl: String? = null
    var shareUrl: String? = null
    var replyId: Int? = null
    var title: String? = null
    var image: String? = null
    var source: String? = null
    var questionId: Int? = null
    var data_: Any? = null
    var trackerType: String? = null
    var masterProductKey: String? = null
    var categoryId: String? = null
    var itemId: String? = null
    // Starts at 0 rather than null and is only ever assigned non-null values, so the non-null
    // assertion on the full-constructor path holds.
    var stageNumber: Int? = 0
    // One bit per property; a bit is cleared once that property has been read.
    var mask0 = -1
    // Property index i clears bit 1 shl i, so target at index 0 clears 1 and stage_number at index
    // 16 clears 65536; a repeated key overwrites the earlier value and clears the same bit again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their whole value, so extra fields in the
          // input are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          target = stringAdapter.fromJson(reader);
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          targetId = integerAdapter.fromJson(reader);
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          targetText = stringAdapter.fromJson(reader);
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          targetApiUrl = stringAdapter.fromJson(reader);
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          targetUrl = stringAdapter.fromJson(reader);
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          shareUrl = stringAdapter.fromJson(reader);
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          replyId = integerAdapter.fromJson(reader);
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          title = stringAdapter.fromJson(reader);
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          image = stringAdapter.fromJson(reader);
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          source = stringAdapter.fromJson(reader);
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          questionId = integerAdapter.fromJson(reader);
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          data_ = anyAdapter.fromJson(reader);
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          trackerType = stringAdapter.fromJson(reader);
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          masterProductKey = stringAdapter.fromJson(reader);
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          categoryId = stringAdapter.fromJson(reader);
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          itemId = stringAdapter.fromJson(reader);
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          // Moshi's unexpectedNull builds a JsonDataException that names the property, the JSON
          // key and the reader path, so a null stage_number aborts parsing.
          stageNumber = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util
              .unexpectedNull("stageNumber", "stage_number", reader)
          mask0 = mask0 and (65536.inv())
        }
      }
    }
    reader.endObject()

    // Every property was present, so no defaults are needed.
    if (mask0 == (131071.inv())) {
      return TargetMetaData(target, targetId, targetText, targetApiUrl, targetUrl, shareUrl,
          replyId, title, image, source, questionId, data_, trackerType, masterProductKey,
          categoryId, itemId, stageNumber!!)
    }

    // Otherwise use the synthetic constructor that fills in defaults for the bits still set.
    var constructorRef: Constructor<TargetMetaData>? = this.constructorRef
    if (constructorRef == null) {

      // The parameter list is the 17 property types, then an int for the mask, then Moshi's marker
      // class; it must match the synthetic constructor Kotlin emits for TargetMetaData's default
      // values, or getDeclaredConstructor throws NoSuchMethodException.
      constructorRef =
          TargetMetaData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType,
              Any::class.java, String::class.java,
              String::class.java, String::class.java,
              String::class.java, Int::class.java,
              Int::class.java, com.squareup.moshi.internal.Util
                  .DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The bits still set in mask0 tell the synthetic constructor which arguments to replace with
    // their defaults, so the nulls or the initial 0 passed in those slots are discarded.
    return constructorRef.newInstance(target, targetId, targetText, targetApiUrl, targetUrl,
        shareUrl, replyId, title, image, source, questionId, data_, trackerType, masterProductKey,
        categoryId, itemId, stageNumber, mask0, /*DefaultConstructorMarker*/null)

  }

  /**
   * Every key is written even when its property is null, and whether those null pairs appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TargetMetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.name("target_id")
    integerAdapter.toJson(writer, value_.targetId)
    writer.name("target_text")
    stringAdapter.toJson(writer, value_.targetText)
    writer.name("target_api_url")
    stringAdapter.toJson(writer, value_.targetApi)
    writer.name("target_url")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("reply_id")
    integerAdapter.toJson(writer, value_.replyId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("question_id")
    integerAdapter.toJson(writer, value_.questionId)
    writer.name("data")
    anyAdapter.toJson(writer, value_.data)
    writer.name("tracker_type")
    stringAdapter.toJson(writer, value_.trackerType)
    writer.name("master_product_key")
    stringAdapter.toJson(writer, value_.masterProductKey)
    writer.name("category_id")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("stage_number")
    intAdapter.toJson(writer, value_.stageNumber)
    writer.endObject()
  }

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "TargetMetaData" + ')'.toString())
  }
}
