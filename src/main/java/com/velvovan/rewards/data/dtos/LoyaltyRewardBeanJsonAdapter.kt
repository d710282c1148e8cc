/*
 * Converts a reward record between a JSON object with snake_case keys and a LoyaltyRewardBean
 * through Moshi. fromJson walks the object once and dispatches each key by its index in options to
 * one of the shared delegate adapters. It stores each value in a local and clears that key's bit
 * in an int mask. After the object closes, the mask decides whether the constructor is called
 * directly, when all 29 keys were seen, or through the Kotlin defaults constructor, which is
 * looked up once and cached. toJson writes the same 29 keys back in options order.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused")
class LoyaltyRewardBeanJsonAdapter(moshi: Moshi
) : JsonAdapter<LoyaltyRewardBean>() {
  /**
   * The position of each name here is what selectName returns and what the when branches in
   * fromJson match on. Inserting or reordering a name shifts every later branch, and the bit each
   * branch clears must move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "points_required", "image_big", "image_small", "country_id", "value", "currency", "level",
      "type", "user_stage", "category", "designation", "redeem_instructions", "status", "start_date",
      "end_date", "redeem_error_action", "current_status", "current_status_name",
      "current_status_message", "current_status_color", "show_watermark", "watermark_type",
      "watermark", "can_redeem", "redeem_message", "redeem_details")

  /**
   * Shared by id, country_id, status and current_status, and built for the primitive int type, so
   * all four are handled as plain numbers on both read and write.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * One nullable String adapter serves every optional text field, so a JSON null simply leaves
   * that field null with no error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * Same String class as stringAdapter but typed non-null, and fromJson still checks its result so
   * that points_required: null is rejected.
   */
  private val pointsRequiredAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "pointsRequired")

  /**
   * A boxed Boolean adapter shared by show_watermark and can_redeem, both of which accept null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "showWatermark")

  /**
   * Nested objects are decoded by whatever adapter this Moshi instance supplies for WatermarkBean,
   * and redeem_details works the same way below.
   */
  private val watermarkAdapter: JsonAdapter<WatermarkBean?> = moshi.adapter<WatermarkBean?>(WatermarkBean::class.java,
      emptySet(), "watermark")

  private val redeemDetailsAdapter: JsonAdapter<RewardRedeemResponseBean?> =
      moshi.adapter<RewardRedeemResponseBean?>(RewardRedeemResponseBean::class.java, emptySet(), "redeemDetails")

  @Volatile
  private var constructorCache: Constructor<LoyaltyRewardBean>? = null

  /**
   * Expects the reader to be positioned at the start of an object and leaves it just past the
   * matching closing brace.
   */
  override fun fromJson(reader: JsonReader): LoyaltyRewardBean {
    // The four Int locals start at 0, but a missing key keeps its mask bit set, so for parameters
    // that declare a default the defaults constructor uses that default instead of this 0.
    var id: Int? = 0
    var title: String? = null
    var description: String? = null
    var pointsRequired: String? = null
    var imageBig: String? = null
    var imageSmall: String? = null
    var countryId: Int? = 0
    var value: String? = null
    var currency: String? = null
    var level: String? = null
    var type: String? = null
    var userStage: String? = null
    var category: String? = null
    var designation: String? = null
    var redeemInstructions: String? = null
    var status: Int? = 0
    var startDate: String? = null
    var endDate: String? = null
    var redeemErrorAction: String? = null
    var currentStatus: Int? = 0
    var currentStatusName: String? = null
    var currentStatusMessage: String? = null
    var currentStatusColor: String? = null
    var showWatermark: Boolean? = null
    var watermarkType: String? = null
    var watermark: WatermarkBean? = null
    var canRedeem: Boolean? = null
    var redeemMessage: String? = null
    var redeemDetails: RewardRedeemResponseBean? = null
    // Bit i stands for options index i. -1 has all 32 bits set, and each read ANDs in the
    // complement of its bit: for example, -9 is ~8 and clears bit 3 for points_required. A
    // repeated key overwrites the local and clears the same bit again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.idAdapter.fromJson(reader)
          // A JSON null for a required field aborts the whole parse with the exception
          // unexpectedNull builds, which names both the Kotlin property and the JSON key. The same
          // check guards points_required, country_id, status and current_status.
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
          mask = mask and -2
        }
        1 -> {
          title = this.stringAdapter.fromJson(reader)
          mask = mask and -3
        }
        2 -> {
          description = this.stringAdapter.fromJson(reader)
          mask = mask and -5
        }
        3 -> {
          pointsRequired = this.pointsRequiredAdapter.fromJson(reader)
          if (pointsRequired == null) {
            throw unexpectedNull("pointsRequired", "points_required",
                reader)
          }
          mask = mask and -9
        }
        4 -> {
          imageBig = this.stringAdapter.fromJson(reader)
          mask = mask and -17
        }
        5 -> {
          imageSmall = this.stringAdapter.fromJson(reader)
          mask = mask and -33
        }
        6 -> {
          countryId = this.idAdapter.fromJson(reader)
          if (countryId == null) {
            throw unexpectedNull("countryId", "country_id",
                reader)
          }
          mask = mask and -65
        }
        7 -> {
          value = this.stringAdapter.fromJson(reader)
          mask = mask and -129
        }
        8 -> {
          currency = this.stringAdapter.fromJson(reader)
          mask = mask and -257
        }
        9 -> {
          level = this.stringAdapter.fromJson(reader)
          mask = mask and -513
        }
        10 -> {
          type = this.stringAdapter.fromJson(reader)
          mask = mask and -1025
        }
        11 -> {
          userStage = this.stringAdapter.fromJson(reader)
          mask = mask and -2049
        }
        12 -> {
          category = this.stringAdapter.fromJson(reader)
          mask = mask and -4097
        }
        13 -> {
          designation = this.stringAdapter.fromJson(reader)
          mask = mask and -8193
        }
        14 -> {
          redeemInstructions = this.stringAdapter.fromJson(reader)
          mask = mask and -16385
        }
        15 -> {
          status = this.idAdapter.fromJson(reader)
          if (status == null) {
            throw unexpectedNull("status", "status", reader)
          }
          mask = mask and -32769
        }
        16 -> {
          startDate = this.stringAdapter.fromJson(reader)
          mask = mask and -65537
        }
        17 -> {
          endDate = this.stringAdapter.fromJson(reader)
          mask = mask and -131073
        }
        18 -> {
          redeemErrorAction = this.stringAdapter.fromJson(reader)
          mask = mask and -262145
        }
        19 -> {
          currentStatus = this.idAdapter.fromJson(reader)
          if (currentStatus == null) {
            throw unexpectedNull("currentStatus", "current_status", reader)
          }
          mask = mask and -524289
        }
        20 -> {
          currentStatusName = this.stringAdapter.fromJson(reader)
          mask = mask and -1048577
        }
        21 -> {
          currentStatusMessage = this.stringAdapter.fromJson(reader)
          mask = mask and -2097153
        }
        22 -> {
          currentStatusColor = this.stringAdapter.fromJson(reader)
          mask = mask and -4194305
        }
        23 -> {
          showWatermark = this.booleanAdapter.fromJson(reader)
          mask = mask and -8388609
        }
        24 -> {
          watermarkType = this.stringAdapter.fromJson(reader)
          mask = mask and -16777217
        }
        25 -> {
          watermark = this.watermarkAdapter.fromJson(reader)
          mask = mask and -33554433
        }
        26 -> {
          canRedeem = this.booleanAdapter.fromJson(reader)
          mask = mask and -67108865
        }
        27 -> {
          redeemMessage = this.stringAdapter.fromJson(reader)
          mask = mask and -134217729
        }
        28 -> {
          redeemDetails = this.redeemDetailsAdapter.fromJson(reader)
          mask = mask and -268435457
        }
        -1 -> {
          // Names outside options come back as -1, and both the name and its value are consumed so
          // the loop lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it has to come after the loop has drained every name.
    reader.endObject()
    // -536870912 is 0xE0000000, meaning bits 0 to 28 are all cleared and every one of the 29 keys
    // was present. On that path the !! and the cast cannot fail, because each required key was
    // read and passed its null check. An object missing only currency leaves bit 8 set, so mask
    // becomes -536870656 and the reflective branch runs.
    if (mask == -536870912) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoyaltyRewardBean(id!!, title, description, pointsRequired as String, imageBig, imageSmall, countryId!!,
          value, currency, level, type, userStage, category, designation, redeemInstructions,
          status!!, startDate, endDate, redeemErrorAction, currentStatus!!, currentStatusName, currentStatusMessage,
          currentStatusColor, showWatermark, watermarkType, watermark, canRedeem, redeemMessage,
              redeemDetails)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoyaltyRewardBean> = this.constructorCache ?: LoyaltyRewardBean::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, WatermarkBean::class.java, Boolean::class.javaObjectType,
          String::class.java, RewardRedeemResponseBean::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // The mask follows the 29 values so the constructor substitutes declared defaults wherever a
      // bit is still set, and null fills the marker slot. Any exception thrown inside the
      // constructor surfaces wrapped by reflection rather than directly.
      return localConstructor.newInstance(id, title, description, pointsRequired,
          imageBig, imageSmall, countryId, value, currency, level, type, userStage, category, designation, redeemInstructions,
          status, startDate, endDate, redeemErrorAction, currentStatus, currentStatusName, currentStatusMessage,
          currentStatusColor, showWatermark, watermarkType, watermark, canRedeem, redeemMessage, redeemDetails, mask, null)
    }
  }

  /**
   * A null bean throws instead of being written as JSON null; callers that need null wrap this
   * adapter with nullSafe(). Names are written in options order, and each value goes through the
   * same delegate used on read, so the snake_case mapping matches fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: LoyaltyRewardBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, value_.id)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("points_required")
    this.pointsRequiredAdapter.toJson(writer, value_.pointsRequired)
    writer.name("image_big")
    this.stringAdapter.toJson(writer, value_.imageBig)
    writer.name("image_small")
    this.stringAdapter.toJson(writer, value_.imageSmall)
    writer.name("country_id")
    this.idAdapter.toJson(writer, value_.countryId)
    writer.name("value")
    this.stringAdapter.toJson(writer, value_.value)
    writer.name("currency")
    this.stringAdapter.toJson(writer, value_.currency)
    writer.name("level")
    this.stringAdapter.toJson(writer, value_.level)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("user_stage")
    this.stringAdapter.toJson(writer, value_.userStage)
    writer.name("category")
    this.stringAdapter.toJson(writer, value_.category)
    writer.name("designation")
    this.stringAdapter.toJson(writer, value_.designation)
    writer.name("redeem_instructions")
    this.stringAdapter.toJson(writer, value_.redeemInstructions)
    writer.name("status")
    this.idAdapter.toJson(writer, value_.status)
    writer.name("start_date")
    this.stringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    this.stringAdapter.toJson(writer, value_.endDate)
    writer.name("redeem_error_action")
    this.stringAdapter.toJson(writer, value_.redeemErrorAction)
    writer.name("current_status")
    this.idAdapter.toJson(writer, value_.currentStatus)
    writer.name("current_status_name")
    this.stringAdapter.toJson(writer, value_.currentStatusName)
    writer.name("current_status_message")
    this.stringAdapter.toJson(writer, value_.currentStatusMessage)
    writer.name("current_status_color")
    this.stringAdapter.toJson(writer, value_.currentStatusColor)
    writer.name("show_watermark")
    this.booleanAdapter.toJson(writer, value_.showWatermark)
    writer.name("watermark_type")
    this.stringAdapter.toJson(writer, value_.watermarkType)
    writer.name("watermark")
    this.watermarkAdapter.toJson(writer, value_.watermark)
    writer.name("can_redeem")
    this.booleanAdapter.toJson(writer, value_.canRedeem)
    writer.name("redeem_message")
    this.stringAdapter.toJson(writer, value_.redeemMessage)
    writer.name("redeem_details")
    this.redeemDetailsAdapter.toJson(writer, value_.redeemDetails)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 39 is exactly the result's length: 21 characters of prefix, 17 for the class name
    // and 1 for the closing parenthesis.
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("LoyaltyRewardBean")
          .append(')')
    }
  }
}
