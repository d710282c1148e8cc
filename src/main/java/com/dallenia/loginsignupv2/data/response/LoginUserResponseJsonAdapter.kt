/*
 * Converts a LoginUserResponse to and from a JSON object with snake_case keys using Moshi.
 * fromJson walks the object's keys in whatever order they arrive, matches each against the options
 * table by position and hands the value to one of four shared nullable delegate adapters (Int,
 * String, Long, Boolean). Unknown keys are skipped and missing keys leave their property null.
 * toJson writes every property back under the same key names in a fixed order. The options order,
 * the branch numbers in fromJson and the order of constructor arguments must all stay aligned with
 * each other.
 */
package com.dallenia.loginsignupv2.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi is only used in the constructor to look up the four delegate adapters once. No per-read
 * state is kept in fields, so one instance can serve repeated fromJson and toJson calls.
 */
class LoginUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginUserResponse>() {
  /**
   * The position of each key is the number selectName returns, and it must equal the branch number
   * in fromJson. For example, "full_name" sits at index 1 and lands in fullName through branch 1.
   * There are 66 keys, indexed 0 to 65. Inserting a key anywhere but the end shifts every later
   * index, so every following branch would have to be renumbered.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "full_name", "slug", "image_url", "email",
      "secondary_email", "phone_country_code", "phone", "secondary_phone_country_code",
      "secondary_phone", "origin", "occupation", "working_status", "newsletter",
      "marital_status", "num_kids", "pregnancy_week", "is_trying_conceive", "follow_count",
      "following_count", "booth_count", "interests", "income_range", "gender", "birthdate",
      "address", "religion", "education_level", "country", "area_code", "is_verified",
      "account_type", "is_active", "experiment_type", "questions_asked", "answers_posted",
      "tagline", "reward_points", "redeemed_points", "app_version", "category_title_id",
      "city_id", "country_id", "lang_code", "is_admin", "remember_token", "is_pregnant",
      "date_of_delivery", "place_of_delivery", "step_register", "device_type", "notif_count",
      "latest_notif_time", "contests_last_visited", "suspected_ignore", "user_stage",
      "user_stage_number", "user_stage_updated_at", "signup_source", "webengage_updated_at",
      "created_at", "updated_at", "admin_role", "tracker_type", "attributes_updated_at",
      "is_new")

  /**
   * The boxed Integer type is used so a JSON null yields a null property instead of failing. This
   * one adapter serves every Int property, not only id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * This adapter is shared by every String property; a JSON number in one of these keys is not
   * turned into a string by this code path.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullName")

  /**
   * This adapter is used only for latest_notif_time, so that key alone can hold values beyond the
   * Int range.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "latestNotifTime")

  /**
   * This adapter is used only for is_new. Flag-like keys such as is_verified or is_admin go
   * through the Int adapter instead, so they expect numbers rather than true/false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNew")

  /**
   * The capacity 39 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "LoginUserResponse" is 17, and ")" is 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginUserResponse").append(')')
  }

  /**
   * The reader must be positioned at the start of a JSON object; beginObject throws otherwise.
   * Every local starts as null, so any key absent from the input becomes a null property. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): LoginUserResponse {
    reader.beginObject()
    var id: Int? = null
    var fullName: String? = null
    var slug: String? = null
    var imageUrl: String? = null
    var email: String? = null
    var secondaryEmail: String? = null
    var phoneCountryCode: String? = null
    var phone: String? = null
    var secondaryPhoneCountryCode: String? = null
    var secondaryPhone: String? = null
    var origin: String? = null
    var occupation: String? = null
    var workingStatus: String? = null
    var newsletter: Int? = null
    var maritalStatus: String? = null
    var numKids: Int? = null
    var pregnancyWeek: Int? = null
    var isTryingConceive: Int? = null
    var followCount: Int? = null
    var followingCount: Int? = null
    var boothCount: Int? = null
    var interests: String? = null
    var incomeRange: String? = null
    var gender: String? = null
    var birthdate: String? = null
    var address: String? = null
    var religion: String? = null
    var educationLevel: String? = null
    var country: String? = null
    var areaCode: String? = null
    var isVerified: Int? = null
    var accountType: Int? = null
    var isActive: Int? = null
    var experimentType: String? = null
    var questionsAsked: Int? = null
    var answersPosted: Int? = null
    var tagline: String? = null
    var rewardPoints: Int? = null
    var redeemedPoints: Int? = null
    var appVersion: String? = null
    var categoryTitleId: Int? = null
    var cityId: Int? = null
    var countryId: Int? = null
    var langCode: String? = null
    var isAdmin: Int? = null
    var rememberToken: String? = null
    var isPregnant: Int? = null
    var dateOfDelivery: String? = null
    var placeOfDelivery: String? = null
    var stepRegister: Int? = null
    var deviceType: String? = null
    var notifCount: Int? = null
    var latestNotifTime: Long? = null
    var contestsLastVisited: String? = null
    var suspectedIgnore: Int? = null
    var userStage: String? = null
    var userStageNumber: String? = null
    var userStageUpdatedAt: String? = null
    var signupSource: String? = null
    var webengageUpdatedAt: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var adminRole: Int? = null
    var trackerType: String? = null
    var attributesUpdatedAt: String? = null
    var isNew: Boolean? = null
    // The loop runs until the closing brace of this object. Nested values are consumed entirely by
    // the delegate adapters or by skipValue, so hasNext only ever sees this object's own keys.
    while (reader.hasNext()) {
      // selectName compares the pending key against the options table and returns its index, or -1
      // when the key is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // After a -1 result the key name is still unread. It has to be consumed before
          // skipValue, which then discards the whole value, including any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
        // For example, {"id": 7} gives selectName 0, and id becomes 7. {"id": null} gives null. A
        // value that is not a number, such as "7x", makes the Int adapter throw.
        0 -> id = nullableIntAdapter.fromJson(reader) 
        1 -> fullName = nullableStringAdapter.fromJson(reader) 
        2 -> slug = nullableStringAdapter.fromJson(reader) 
        3 -> imageUrl = nullableStringAdapter.fromJson(reader) 
        4 -> email = nullableStringAdapter.fromJson(reader) 
        5 -> secondaryEmail = nullableStringAdapter.fromJson(reader) 
        6 -> phoneCountryCode = nullableStringAdapter.fromJson(reader) 
        7 -> phone = nullableStringAdapter.fromJson(reader) 
        8 -> secondaryPhoneCountryCode = nullableStringAdapter.fromJson(reader) 
        9 -> secondaryPhone = nullableStringAdapter.fromJson(reader) 
        10 -> origin = nullableStringAdapter.fromJson(reader) 
        11 -> occupation = nullableStringAdapter.fromJson(reader) 
        12 -> workingStatus = nullableStringAdapter.fromJson(reader) 
        // newsletter is read as a number, so a JSON boolean here fails instead of being converted.
        13 -> newsletter = nullableIntAdapter.fromJson(reader) 
        14 -> maritalStatus = nullableStringAdapter.fromJson(reader) 
        15 -> numKids = nullableIntAdapter.fromJson(reader) 
        16 -> pregnancyWeek = nullableIntAdapter.fromJson(reader) 
        17 -> isTryingConceive = nullableIntAdapter.fromJson(reader) 
        18 -> followCount = nullableIntAdapter.fromJson(reader) 
        19 -> followingCount = nullableIntAdapter.fromJson(reader) 
        20 -> boothCount = nullableIntAdapter.fromJson(reader) 
        21 -> interests = nullableStringAdapter.fromJson(reader) 
        22 -> incomeRange = nullableStringAdapter.fromJson(reader) 
        23 -> gender = nullableStringAdapter.fromJson(reader) 
        24 -> birthdate = nullableStringAdapter.fromJson(reader) 
        25 -> address = nullableStringAdapter.fromJson(reader) 
        26 -> religion = nullableStringAdapter.fromJson(reader) 
        27 -> educationLevel = nullableStringAdapter.fromJson(reader) 
        28 -> country = nullableStringAdapter.fromJson(reader) 
        29 -> areaCode = nullableStringAdapter.fromJson(reader) 
        30 -> isVerified = nullableIntAdapter.fromJson(reader) 
        31 -> accountType = nullableIntAdapter.fromJson(reader) 
        32 -> isActive = nullableIntAdapter.fromJson(reader) 
        33 -> experimentType = nullableStringAdapter.fromJson(reader) 
        34 -> questionsAsked = nullableIntAdapter.fromJson(reader) 
        35 -> answersPosted = nullableIntAdapter.fromJson(reader) 
        36 -> tagline = nullableStringAdapter.fromJson(reader) 
        37 -> rewardPoints = nullableIntAdapter.fromJson(reader) 
        38 -> redeemedPoints = nullableIntAdapter.fromJson(reader) 
        39 -> appVersion = nullableStringAdapter.fromJson(reader) 
        40 -> categoryTitleId = nullableIntAdapter.fromJson(reader) 
        41 -> cityId = nullableIntAdapter.fromJson(reader) 
        42 -> countryId = nullableIntAdapter.fromJson(reader) 
        43 -> langCode = nullableStringAdapter.fromJson(reader) 
        44 -> isAdmin = nullableIntAdapter.fromJson(reader) 
        45 -> rememberToken = nullableStringAdapter.fromJson(reader) 
        46 -> isPregnant = nullableIntAdapter.fromJson(reader) 
        47 -> dateOfDelivery = nullableStringAdapter.fromJson(reader) 
        48 -> placeOfDelivery = nullableStringAdapter.fromJson(reader) 
        49 -> stepRegister = nullableIntAdapter.fromJson(reader) 
        50 -> deviceType = nullableStringAdapter.fromJson(reader) 
        51 -> notifCount = nullableIntAdapter.fromJson(reader) 
        // This is the only Long-typed read, so a value such as 1700000000000 fits here but would
        // fail on any Int field.
        52 -> latestNotifTime = nullableLongAdapter.fromJson(reader) 
        53 -> contestsLastVisited = nullableStringAdapter.fromJson(reader) 
        54 -> suspectedIgnore = nullableIntAdapter.fromJson(reader) 
        55 -> userStage = nullableStringAdapter.fromJson(reader) 
        56 -> userStageNumber = nullableStringAdapter.fromJson(reader) 
        57 -> userStageUpdatedAt = nullableStringAdapter.fromJson(reader) 
        58 -> signupSource = nullableStringAdapter.fromJson(reader) 
        59 -> webengageUpdatedAt = nullableStringAdapter.fromJson(reader) 
        60 -> createdAt = nullableStringAdapter.fromJson(reader) 
        61 -> updatedAt = nullableStringAdapter.fromJson(reader) 
        62 -> adminRole = nullableIntAdapter.fromJson(reader) 
        63 -> trackerType = nullableStringAdapter.fromJson(reader) 
        64 -> attributesUpdatedAt = nullableStringAdapter.fromJson(reader) 
        // This is the last index, 65, and the only key read through the Boolean adapter.
        65 -> isNew = nullableBooleanAdapter.fromJson(reader) 
      }
    }
    // endObject consumes the closing brace, which leaves the reader positioned just after this
    // object for whatever enclosing adapter is reading.
    reader.endObject()
    // Arguments are passed by position. This list's order therefore has to match the constructor's
    // parameter order. Swapping two entries of the same type, such as slug and email, would still
    // compile but would silently mix the values.
    return LoginUserResponse(
      id,
      fullName,
      slug,
      imageUrl,
      email,
      secondaryEmail,
      phoneCountryCode,
      phone,
      secondaryPhoneCountryCode,
      secondaryPhone,
      origin,
      occupation,
      workingStatus,
      newsletter,
      maritalStatus,
      numKids,
      pregnancyWeek,
      isTryingConceive,
      followCount,
      followingCount,
      boothCount,
      interests,
      incomeRange,
      gender,
      birthdate,
      address,
      religion,
      educationLevel,
      country,
      areaCode,
      isVerified,
      accountType,
      isActive,
      experimentType,
      questionsAsked,
      answersPosted,
      tagline,
      rewardPoints,
      redeemedPoints,
      appVersion,
      categoryTitleId,
      cityId,
      countryId,
      langCode,
      isAdmin,
      rememberToken,
      isPregnant,
      dateOfDelivery,
      placeOfDelivery,
      stepRegister,
      deviceType,
      notifCount,
      latestNotifTime,
      contestsLastVisited,
      suspectedIgnore,
      userStage,
      userStageNumber,
      userStageUpdatedAt,
      signupSource,
      webengageUpdatedAt,
      createdAt,
      updatedAt,
      adminRole,
      trackerType,
      attributesUpdatedAt,
      isNew
    )
  }

  /**
   * Writes one JSON object with all 66 keys in the same order as the options table. A round trip
   * through fromJson only works while each written name matches its options string exactly.
   */
  override fun toJson(writer: JsonWriter, value_: LoginUserResponse?) {
    // A null object is rejected here rather than written as JSON null; callers needing that wrap
    // the adapter with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written with name first and then its value through the matching delegate. A name
    // without a following value would leave the writer in an invalid state for the next name.
    writer.beginObject()
    writer.name("id")
    // When a property is null the delegate writes a null. Whether the key then appears in the
    // output depends on the writer's serializeNulls setting: with it off, Moshi drops the name and
    // null pair.
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("secondary_email")
    nullableStringAdapter.toJson(writer, value_.secondaryEmail)
    writer.name("phone_country_code")
    nullableStringAdapter.toJson(writer, value_.phoneCountryCode)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("secondary_phone_country_code")
    nullableStringAdapter.toJson(writer, value_.secondaryPhoneCountryCode)
    writer.name("secondary_phone")
    nullableStringAdapter.toJson(writer, value_.secondaryPhone)
    writer.name("origin")
    nullableStringAdapter.toJson(writer, value_.origin)
    writer.name("occupation")
    nullableStringAdapter.toJson(writer, value_.occupation)
    writer.name("working_status")
    nullableStringAdapter.toJson(writer, value_.workingStatus)
    writer.name("newsletter")
    // newsletter goes out as a number, matching how fromJson reads it.
    nullableIntAdapter.toJson(writer, value_.newsletter)
    writer.name("marital_status")
    nullableStringAdapter.toJson(writer, value_.maritalStatus)
    writer.name("num_kids")
    nullableIntAdapter.toJson(writer, value_.numKids)
    writer.name("pregnancy_week")
    nullableIntAdapter.toJson(writer, value_.pregnancyWeek)
    writer.name("is_trying_conceive")
    nullableIntAdapter.toJson(writer, value_.isTryingConceive)
    writer.name("follow_count")
    nullableIntAdapter.toJson(writer, value_.followCount)
    writer.name("following_count")
    nullableIntAdapter.toJson(writer, value_.followingCount)
    writer.name("booth_count")
    nullableIntAdapter.toJson(writer, value_.boothCount)
    writer.name("interests")
    nullableStringAdapter.toJson(writer, value_.interests)
    writer.name("income_range")
    nullableStringAdapter.toJson(writer, value_.incomeRange)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("birthdate")
    nullableStringAdapter.toJson(writer, value_.birthdate)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("religion")
    nullableStringAdapter.toJson(writer, value_.religion)
    writer.name("education_level")
    nullableStringAdapter.toJson(writer, value_.educationLevel)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("area_code")
    nullableStringAdapter.toJson(writer, value_.areaCode)
    writer.name("is_verified")
    // is_verified, account_type and is_active are written as numbers, not booleans, so the output
    // mirrors the numeric form fromJson accepts.
    nullableIntAdapter.toJson(writer, value_.isVerified)
    writer.name("account_type")
    nullableIntAdapter.toJson(writer, value_.accountType)
    writer.name("is_active")
    nullableIntAdapter.toJson(writer, value_.isActive)
    writer.name("experiment_type")
    nullableStringAdapter.toJson(writer, value_.experimentType)
    writer.name("questions_asked")
    nullableIntAdapter.toJson(writer, value_.questionsAsked)
    writer.name("answers_posted")
    nullableIntAdapter.toJson(writer, value_.answersPosted)
    writer.name("tagline")
    nullableStringAdapter.toJson(writer, value_.tagline)
    writer.name("reward_points")
    nullableIntAdapter.toJson(writer, value_.rewardPoints)
    writer.name("redeemed_points")
    nullableIntAdapter.toJson(writer, value_.redeemedPoints)
    writer.name("app_version")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("category_title_id")
    nullableIntAdapter.toJson(writer, value_.categoryTitleId)
    writer.name("city_id")
    nullableIntAdapter.toJson(writer, value_.cityId)
    writer.name("country_id")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("lang_code")
    nullableStringAdapter.toJson(writer, value_.langCode)
    writer.name("is_admin")
    nullableIntAdapter.toJson(writer, value_.isAdmin)
    writer.name("remember_token")
    // remember_token is written back out like every other field. Any JSON produced from this
    // object therefore carries it too.
    nullableStringAdapter.toJson(writer, value_.rememberToken)
    writer.name("is_pregnant")
    nullableIntAdapter.toJson(writer, value_.isPregnant)
    writer.name("date_of_delivery")
    nullableStringAdapter.toJson(writer, value_.dateOfDelivery)
    writer.name("place_of_delivery")
    nullableStringAdapter.toJson(writer, value_.placeOfDelivery)
    writer.name("step_register")
    nullableIntAdapter.toJson(writer, value_.stepRegister)
    writer.name("device_type")
    nullableStringAdapter.toJson(writer, value_.deviceType)
    writer.name("notif_count")
    nullableIntAdapter.toJson(writer, value_.notifCount)
    writer.name("latest_notif_time")
    // The Long delegate keeps large latest_notif_time values intact instead of narrowing them.
    nullableLongAdapter.toJson(writer, value_.latestNotifTime)
    writer.name("contests_last_visited")
    nullableStringAdapter.toJson(writer, value_.contestsLastVisited)
    writer.name("suspected_ignore")
    nullableIntAdapter.toJson(writer, value_.suspectedIgnore)
    writer.name("user_stage")
    nullableStringAdapter.toJson(writer, value_.userStage)
    writer.name("user_stage_number")
    nullableStringAdapter.toJson(writer, value_.userStageNumber)
    writer.name("user_stage_updated_at")
    nullableStringAdapter.toJson(writer, value_.userStageUpdatedAt)
    writer.name("signup_source")
    nullableStringAdapter.toJson(writer, value_.signupSource)
    writer.name("webengage_updated_at")
    nullableStringAdapter.toJson(writer, value_.webengageUpdatedAt)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("admin_role")
    nullableIntAdapter.toJson(writer, value_.adminRole)
    writer.name("tracker_type")
    nullableStringAdapter.toJson(writer, value_.trackerType)
    writer.name("attributes_updated_at")
    nullableStringAdapter.toJson(writer, value_.attributesUpdatedAt)
    writer.name("is_new")
    // is_new is the only field written as a JSON boolean.
    nullableBooleanAdapter.toJson(writer, value_.isNew)
    // Closing the object here pairs with beginObject above. Without it the writer would reject the
    // next top-level value or a close of an enclosing structure.
    writer.endObject()
  }
}
