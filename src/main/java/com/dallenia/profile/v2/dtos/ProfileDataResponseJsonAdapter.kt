/*
 * Converts ProfileDataResponse to and from a JSON object with Moshi, mapping 31 keys to
 * properties. fromJson reads keys in any order through the options table and records which keys
 * appeared in two bit masks. It then builds the object with either the primary constructor or
 * Kotlin's synthetic defaults constructor, and afterwards sets four body properties. toJson writes
 * every key in a fixed order using the same shared value adapters. The reflective constructor
 * lookup is cached in constructorRef after the first read that is missing a constructor key.
 */
package com.dallenia.profile.v2.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to fetch one adapter per value type when the adapter is created; the
 * instance itself is not stored.
 */
class ProfileDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileDataResponse>() {

  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns the
   * position of a matched key (0 for fullname through 30 for verifiedSecondaryPhone) or -1.
   * Inserting or reordering a key shifts every later branch and its mask bit. Several keys differ
   * from the property they fill, e.g. city_state_country fills selectedCityStateCountry and
   * appartment_road_area fills apartmentRoadArea.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullname",
      "selected_gender", "dob", "selected_country", "selected_language", "tnc",
      "primary_email", "is_primary_email_verified", "secondary_email",
      "is_secondary_email_verified", "primary_phone",
      "selected_primary_phone_country_code", "is_primary_phone_verified",
      "secondary_phone", "selected_secondary_phone_country_code",
      "is_secondary_phone_verified", "selected_country_iso", "origin",
      "house_flat", "appartment_road_area", "selected_areacode",
      "city_state_country", "profile_picture", "short_bio",
      "selected_maritial_status", "selected_highest_education",
      "selected_working_status", "verifiedPrimaryEmail",
      "verifiedSecondaryEmail", "verifiedPrimaryPhone",
      "verifiedSecondaryPhone")

  /**
   * A single adapter instance is shared by every String property in both directions.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  private val optionKeyValueAdapter: JsonAdapter<OptionKeyValue?> =
      moshi.adapter(OptionKeyValue::class.java, emptySet(), "selectedGender")

  /**
   * javaObjectType requests the boxed java.lang.Boolean, which matches the nullable Boolean?
   * properties; a primitive boolean type could not carry null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "tnc")

  /**
   * Used only for the two phone country-code properties; every other option-like property goes
   * through optionKeyValueAdapter.
   */
  private val countryOptionKeyValueAdapter: JsonAdapter<CountryOptionKeyValue?> =
      moshi.adapter(CountryOptionKeyValue::class.java, emptySet(),
      "selectedPrimaryPhoneCountryCode")

  @Volatile
  private var constructorRef: Constructor<ProfileDataResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ProfileDataResponse"})"

  /**
   * Every local starts as null and each matched key overwrites its local, so with a duplicate key
   * the last value wins. Whether a key was absent or was an explicit null is told apart by the
   * masks, not by the locals.
   */
  override fun fromJson(reader: JsonReader): ProfileDataResponse {
    var fullName: String? = null
    var selectedGender: OptionKeyValue? = null
    var dob: String? = null
    var selectedCountry: OptionKeyValue? = null
    var selectedlanguage: OptionKeyValue? = null
    var tnc: Boolean? = null
    var primaryEmail: String? = null
    var isPrimaryEmailVerified: Boolean? = null
    var secondaryEmail: String? = null
    var isSecondaryEmailVerified: Boolean? = null
    var primaryPhone: String? = null
    var selectedPrimaryPhoneCountryCode: CountryOptionKeyValue? = null
    var isPrimaryPhoneVerified: Boolean? = null
    var secondaryPhone: String? = null
    var selectedSecondaryPhoneCountryCode: CountryOptionKeyValue? = null
    var isSecondaryPhoneVerified: Boolean? = null
    var selectedCountryIso: OptionKeyValue? = null
    var origin: String? = null
    var houseFlat: String? = null
    var appartmentRoadArea: String? = null
    var selectedAreacode: String? = null
    var cityStateCountry: String? = null
    var profilePicture: String? = null
    var shortBio: String? = null
    var selectedMaritialStatus: OptionKeyValue? = null
    var selectedHighestEducation: OptionKeyValue? = null
    var selectedWorkingStatus: OptionKeyValue? = null
    var verifiedPrimaryEmail: String? = null
    var verifiedSecondaryEmail: String? = null
    var verifiedPrimaryPhone: String? = null
    var verifiedSecondaryPhone: String? = null
    // mask0 has one bit per constructor parameter (bit i for option index i, 0–26); all bits start
    // set and a bit is cleared when its key is read. mask1 does the same for the four body
    // properties in its low four bits. Example: a body with only fullname and tnc leaves mask0 at
    // 0xffffffde (bits 0 and 5 cleared).
    var mask0 = -1
    var mask1 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // Known keys are matched against the prebuilt options; any other key yields -1.
      when (reader.selectName(options)) {
        0 -> {
          fullName = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the property's default instead of keeping it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          selectedGender = optionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dob = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          selectedCountry = optionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          selectedlanguage = optionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tnc = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          primaryEmail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isPrimaryEmailVerified = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          secondaryEmail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isSecondaryEmailVerified = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          primaryPhone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          selectedPrimaryPhoneCountryCode = countryOptionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isPrimaryPhoneVerified = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          secondaryPhone = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          selectedSecondaryPhoneCountryCode = countryOptionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isSecondaryPhoneVerified = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          selectedCountryIso = optionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          origin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          houseFlat = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          appartmentRoadArea = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          selectedAreacode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          cityStateCountry = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          profilePicture = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          shortBio = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          selectedMaritialStatus = optionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          selectedHighestEducation = optionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          selectedWorkingStatus = optionKeyValueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          // Indices 27–30 are body properties rather than constructor parameters, so they clear
          // bits 0–3 of mask1 instead of continuing in mask0.
          verifiedPrimaryEmail = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        28 -> {
          verifiedSecondaryEmail = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        29 -> {
          verifiedPrimaryPhone = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        30 -> {
          verifiedSecondaryPhone = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName call would land
          // on the value token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 27 constructor properties present: call the primary constructor directly.
    val result: ProfileDataResponse = if (mask0 == 0xf8000000.toInt()) {
      // Bits 27–31 of mask0 never change, so 0xf8000000 is exactly what remains once bits 0–26 are
      // all cleared. No parameter then needs its default and no reflection takes place.
      @Suppress("UNCHECKED_CAST")
      ProfileDataResponse(
          fullName = fullName,
          selectedGender = selectedGender,
          dob = dob,
          selectedCountry = selectedCountry,
          selectedLanguage = selectedlanguage,
          tnc = tnc,
          primaryEmail = primaryEmail,
          isPrimaryEmailVerified = isPrimaryEmailVerified,
          secondaryEmail = secondaryEmail,
          isSecondaryEmailVerified = isSecondaryEmailVerified,
          primaryPhone = primaryPhone,
          selectedPrimaryPhoneCountryCode = selectedPrimaryPhoneCountryCode,
          isPrimaryPhoneVerified = isPrimaryPhoneVerified,
          secondaryPhone = secondaryPhone,
          selectedSecondaryPhoneCountryCode = selectedSecondaryPhoneCountryCode,
          isSecondaryPhoneVerified = isSecondaryPhoneVerified,
          selectedCountryIso = selectedCountryIso,
          origin = origin,
          houseFlat = houseFlat,
          apartmentRoadArea = appartmentRoadArea,
          selectedAreaCode = selectedAreacode,
          selectedCityStateCountry = cityStateCountry,
          profilePicture = profilePicture,
          shortBio = shortBio,
          selectedMaritalStatus = selectedMaritialStatus,
          selectedHighestEducation = selectedHighestEducation,
          selectedWorkingStatus = selectedWorkingStatus)
    } else {
      // Otherwise the defaults constructor is used. It takes the 27 values plus an int mask and a
      // marker, and for each parameter whose mask bit is still set it ignores the passed value and
      // evaluates that parameter's default. In the fullname-and-tnc example, every parameter
      // except fullName and tnc takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfileDataResponse> = this.constructorRef ?: 
          ProfileDataResponse::class.java.getDeclaredConstructor(String::class.java,
          OptionKeyValue::class.java, String::class.java,
          OptionKeyValue::class.java, OptionKeyValue::class.java,
          kotlin.Boolean::class.javaObjectType, String::class.java,
          kotlin.Boolean::class.javaObjectType, String::class.java,
          kotlin.Boolean::class.javaObjectType, String::class.java,
          CountryOptionKeyValue::class.java, kotlin.Boolean::class.javaObjectType,
          String::class.java, CountryOptionKeyValue::class.java,
          kotlin.Boolean::class.javaObjectType, OptionKeyValue::class.java,
          String::class.java, String::class.java,
          String::class.java, String::class.java,
          String::class.java, String::class.java,
          String::class.java, OptionKeyValue::class.java,
          OptionKeyValue::class.java, OptionKeyValue::class.java,
          kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored so that later partial reads skip getDeclaredConstructor.
          this.constructorRef = it
        }
      // Argument order must match the parameter type list above and the option indices, because
      // bit i of mask0 governs argument i.
      localConstructor.newInstance(
          fullName,
          selectedGender,
          dob,
          selectedCountry,
          selectedlanguage,
          tnc,
          primaryEmail,
          isPrimaryEmailVerified,
          secondaryEmail,
          isSecondaryEmailVerified,
          primaryPhone,
          selectedPrimaryPhoneCountryCode,
          isPrimaryPhoneVerified,
          secondaryPhone,
          selectedSecondaryPhoneCountryCode,
          isSecondaryPhoneVerified,
          selectedCountryIso,
          origin,
          houseFlat,
          appartmentRoadArea,
          selectedAreacode,
          cityStateCountry,
          profilePicture,
          shortBio,
          selectedMaritialStatus,
          selectedHighestEducation,
          selectedWorkingStatus,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
    // The four verified properties are assigned after construction, and only when their key
    // appeared. An absent key leaves whatever value the object already had when it was
    // constructed, while a key present with null sets the property to null.
    return result.apply {
      if (mask1 and 0x1 == 0) {
        this.verifiedPrimaryEmail = verifiedPrimaryEmail
      }
      if (mask1 and 0x2 == 0) {
        this.verifiedSecondaryEmail = verifiedSecondaryEmail
      }
      if (mask1 and 0x4 == 0) {
        this.verifiedPrimaryPhone = verifiedPrimaryPhone
      }
      if (mask1 and 0x8 == 0) {
        this.verifiedSecondaryPhone = verifiedSecondaryPhone
      }
    }
  }

  /**
   * Writes all 31 keys in the same order as the options table, whatever their values. Whether null
   * values appear in the output depends on the writer's serializeNulls setting. Key spellings here
   * must stay in step with the options table so that a written object reads back into the same
   * properties.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullname")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("selected_gender")
    optionKeyValueAdapter.toJson(writer, value_.selectedGender)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("selected_country")
    optionKeyValueAdapter.toJson(writer, value_.selectedCountry)
    writer.name("selected_language")
    optionKeyValueAdapter.toJson(writer, value_.selectedLanguage)
    writer.name("tnc")
    booleanAdapter.toJson(writer, value_.tnc)
    writer.name("primary_email")
    stringAdapter.toJson(writer, value_.primaryEmail)
    writer.name("is_primary_email_verified")
    booleanAdapter.toJson(writer, value_.isPrimaryEmailVerified)
    writer.name("secondary_email")
    stringAdapter.toJson(writer, value_.secondaryEmail)
    writer.name("is_secondary_email_verified")
    booleanAdapter.toJson(writer, value_.isSecondaryEmailVerified)
    writer.name("primary_phone")
    stringAdapter.toJson(writer, value_.primaryPhone)
    writer.name("selected_primary_phone_country_code")
    countryOptionKeyValueAdapter.toJson(writer, value_.selectedPrimaryPhoneCountryCode)
    writer.name("is_primary_phone_verified")
    booleanAdapter.toJson(writer, value_.isPrimaryPhoneVerified)
    writer.name("secondary_phone")
    stringAdapter.toJson(writer, value_.secondaryPhone)
    writer.name("selected_secondary_phone_country_code")
    countryOptionKeyValueAdapter.toJson(writer, value_.selectedSecondaryPhoneCountryCode)
    writer.name("is_secondary_phone_verified")
    booleanAdapter.toJson(writer, value_.isSecondaryPhoneVerified)
    writer.name("selected_country_iso")
    optionKeyValueAdapter.toJson(writer, value_.selectedCountryIso)
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("house_flat")
    stringAdapter.toJson(writer, value_.houseFlat)
    writer.name("appartment_road_area")
    // Written under the key appartment_road_area, which fromJson maps back to apartmentRoadArea.
    stringAdapter.toJson(writer, value_.apartmentRoadArea)
    writer.name("selected_areacode")
    stringAdapter.toJson(writer, value_.selectedAreaCode)
    writer.name("city_state_country")
    // Written under the key city_state_country, which fromJson reads into
    // selectedCityStateCountry.
    stringAdapter.toJson(writer, value_.selectedCityStateCountry)
    writer.name("profile_picture")
    stringAdapter.toJson(writer, value_.profilePicture)
    writer.name("short_bio")
    stringAdapter.toJson(writer, value_.shortBio)
    writer.name("selected_maritial_status")
    optionKeyValueAdapter.toJson(writer, value_.selectedMaritalStatus)
    writer.name("selected_highest_education")
    optionKeyValueAdapter.toJson(writer, value_.selectedHighestEducation)
    writer.name("selected_working_status")
    optionKeyValueAdapter.toJson(writer, value_.selectedWorkingStatus)
    // These four keys are camelCase while the others are snake_case. Both here and in the options
    // table the spellings are matched literally.
    writer.name("verifiedPrimaryEmail")
    stringAdapter.toJson(writer, value_.verifiedPrimaryEmail)
    writer.name("verifiedSecondaryEmail")
    stringAdapter.toJson(writer, value_.verifiedSecondaryEmail)
    writer.name("verifiedPrimaryPhone")
    stringAdapter.toJson(writer, value_.verifiedPrimaryPhone)
    writer.name("verifiedSecondaryPhone")
    stringAdapter.toJson(writer, value_.verifiedSecondaryPhone)
    writer.endObject()
  }
}
