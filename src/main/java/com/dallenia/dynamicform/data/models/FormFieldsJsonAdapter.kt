/*
 * Converts FormFields to and from a JSON object whose keys are the names listed in options.
 * fromJson reads keys in any order into local variables and records in two bit masks which of the
 * 42 keys it saw. If it saw all of them, it calls the FormFields constructor directly. Otherwise
 * it calls a default-argument constructor found by reflection and cached in constructorRef, which
 * takes the masks and lets FormFields supply defaults for the unseen parameters. toJson writes the
 * same keys in the same order, so fromJson can read its output back, and nested objects and lists
 * go through adapters taken from the Moshi instance at construction.
 */
package com.dallenia.dynamicform.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class FormFieldsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormFields>() {
  /**
   * A name's position in this list is the index selectName returns and the when branches in
   * fromJson match on. It also fixes that key's bit in mask0 (indices 0-31) or mask1 (32-41), so
   * inserting or reordering a name shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "image_url",
      "placeholder", "value", "type", "type_values", "selected_country_code", "selected_iso_code",
      "key", "help_text", "key_city_id", "required", "is_enabled", "validation_regex",
      "image_validations", "type_validation", "error_message", "color", "is_selected",
      "is_connected", "id", "influencerId", "socialId", "socialName", "profileUrl", "slug",
      "profileImage", "followerCount", "postCount", "meta", "updatedAt", "social_type", "sdk_name",
      "on_change", "cta_info", "validation", "verification_meta", "sdk_icon", "is_read_only",
      "job", "content_type", "social_name")

  /**
   * One nullable String adapter serves every optional text key in both directions, so a JSON null
   * comes back as a Kotlin null without error.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val typeValuesAdapter: JsonAdapter<List<FormTypeValue>?> = moshi.adapter(newParameterizedType(List::class.java,
      FormTypeValue::class.java), emptySet(), "typeValues")

  /**
   * Boxed Int adapter for the optional numeric keys key_city_id, id, followerCount, postCount and
   * is_read_only, so a JSON null becomes null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "keyCityId")

  /**
   * Same String type as stringAdapter but typed non-null; fromJson still checks the result and
   * rejects a JSON null for is_enabled.
   */
  private val isEnabledAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isEnabled")

  private val imageValidationsAdapter: JsonAdapter<ImageValidations?> = moshi.adapter(ImageValidations::class.java,
      emptySet(), "imageValidation")

  /**
   * Primitive int adapter shared by is_selected and influencerId; fromJson throws if either key
   * holds JSON null.
   */
  private val isSelectedAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "isSelected")

  /**
   * Used only for is_connected, which fromJson also rejects when its value is null.
   */
  private val isConnectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isConnected")

  private val metaAdapter: JsonAdapter<FormFields.Meta?> = moshi.adapter(FormFields.Meta::class.java,
      emptySet(), "meta")

  private val socialTypeAdapter: JsonAdapter<FormFields.SocialType?> =
      moshi.adapter(FormFields.SocialType::class.java, emptySet(), "socialType")

  private val onChangeAdapter: JsonAdapter<FormFields.OnChange?> = moshi.adapter(FormFields.OnChange::class.java,
      emptySet(), "onChange")

  private val ctaInfoAdapter: JsonAdapter<FormFields.CtaInfo?> = moshi.adapter(FormFields.CtaInfo::class.java,
      emptySet(), "ctaInfo")

  private val validationAdapter: JsonAdapter<FormFields.Validation?> =
      moshi.adapter(FormFields.Validation::class.java, emptySet(), "validation")

  private val verificationMetaAdapter: JsonAdapter<FormFields.VerificationMeta?> =
      moshi.adapter(FormFields.VerificationMeta::class.java, emptySet(), "verificationMeta")

  @Volatile
  private var constructorRef: Constructor<FormFields>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FormFields").append(')')
  }

  /**
   * Reads one JSON object. Unknown keys are skipped, and a key that appears twice keeps its last
   * value. A JSON null for is_enabled, is_selected, is_connected or influencerId throws before any
   * object is built.
   */
  public override fun fromJson(reader: JsonReader): FormFields {
    var label: String? = null
    var imageUrl: String? = null
    var placeholder: String? = null
    var value: String? = null
    var type: String? = null
    var typeValues: List<FormTypeValue>? = null
    var selectedCountryCode: String? = null
    var selectedIsoCode: String? = null
    var key: String? = null
    var helpText: String? = null
    var keyCityId: Int? = null
    var required: String? = null
    var isEnabled: String? = null
    var validationRegex: String? = null
    var imageValidation: ImageValidations? = null
    var typeValidation: ImageValidations? = null
    var errorMessage: String? = null
    var color: String? = null
    // Starts at 0 rather than null because the reflective call below passes it to a primitive int
    // parameter and cannot unbox null. If the key never appears, its mask bit stays set and the
    // constructor's default is used.
    var isSelected: Int? = 0
    // Likewise starts at false, so the primitive boolean parameter receives a non-null value.
    var isConnected: Boolean? = false
    var id: Int? = null
    // Starts from isSelected, that is 0, for the same primitive int parameter reason.
    var influencerId: Int? = isSelected
    var socialId: String? = null
    var socialName: String? = null
    var profileUrl: String? = null
    var slug: String? = null
    var profileImage: String? = null
    var followerCount: Int? = null
    var postCount: Int? = null
    var meta: FormFields.Meta? = null
    var updatedAt: String? = null
    var socialType: FormFields.SocialType? = null
    var sdkName: String? = null
    var onChange: FormFields.OnChange? = null
    var ctaInfo: FormFields.CtaInfo? = null
    var validation: FormFields.Validation? = null
    var verificationMeta: FormFields.VerificationMeta? = null
    var sdkIcon: String? = null
    var isReadOnly: Int? = null
    var job: String? = null
    var contentType: String? = null
    var socialNameValue: String? = null
    // Every bit starts set, meaning "not seen". Reading key index i clears bit i of mask0, or bit
    // i-32 of mask1 for indices 32-41. A key whose value is JSON null still clears its bit, so the
    // constructor receives null instead of its default.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index. It returns -1,
      // without consuming the name, when the key is not listed.
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0 for index 0, and each later branch clears the next bit; for
          // example, index 5 uses 0xffffffdf to clear bit 5.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          placeholder = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          typeValues = typeValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          selectedCountryCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          selectedIsoCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          key = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          helpText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          keyCityId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          required = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          isEnabled = isEnabledAdapter.fromJson(reader)
          if (isEnabled == null) {
            // Throws a JsonDataException naming both the Kotlin property and the JSON key, because
            // this constructor parameter is non-null.
            throw unexpectedNull("isEnabled", "is_enabled", reader)
          }
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          validationRegex = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          imageValidation = imageValidationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          typeValidation = imageValidationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          errorMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          color = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          isSelected = isSelectedAdapter.fromJson(reader)
          if (isSelected == null) {
            throw unexpectedNull("isSelected", "is_selected", reader)
          }
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          isConnected = isConnectedAdapter.fromJson(reader)
          if (isConnected == null) {
            throw unexpectedNull("isConnected", "is_connected", reader)
          }
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          influencerId = isSelectedAdapter.fromJson(reader)
          if (influencerId == null) {
            throw unexpectedNull("influencerId", "influencerId", reader)
          }
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          socialId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          socialName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          profileUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          profileImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          followerCount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          postCount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          meta = metaAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          updatedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          socialType = socialTypeAdapter.fromJson(reader)
          // Bit 31 is the sign bit, so 0x7fffffff already fits in an Int and needs no toInt().
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          sdkName = stringAdapter.fromJson(reader)
          // Index 32 starts over at bit 0 of mask1, since an Int holds only 32 bits.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          onChange = onChangeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          ctaInfo = ctaInfoAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          validation = validationAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          verificationMeta = verificationMetaAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          sdkIcon = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          isReadOnly = integerAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          job = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          contentType = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          socialNameValue = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        -1 -> {
          // skipName drops the unmatched key, and skipValue discards its whole value, including
          // any nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When every key was seen, mask0 has all 32 bits cleared (0) and mask1 has its low ten bits
    // cleared (0xfffffc00, which is -1024). If job were missing, bit 7 of mask1 would remain set,
    // mask1 would be -896, and the read would take the reflective path.
    if (mask0 == 0 && mask1 == -1024) {
      // On this path each null-checked variable was assigned in its branch, so every !! here
      // receives a non-null value.
      return FormFields(
        label,
        imageUrl,
        placeholder,
        value,
        type,
        typeValues,
        selectedCountryCode,
        selectedIsoCode,
        key,
        helpText,
        keyCityId,
        required,
        isEnabled!!,
        validationRegex,
        imageValidation,
        typeValidation,
        errorMessage,
        color,
        isSelected!!,
        isConnected!!,
        id,
        influencerId!!,
        socialId,
        socialName,
        profileUrl,
        slug,
        profileImage,
        followerCount,
        postCount,
        meta,
        updatedAt,
        socialType,
        sdkName,
        onChange,
        ctaInfo,
        validation,
        verificationMeta,
        sdkIcon,
        isReadOnly,
        job,
        contentType,
        socialNameValue,
      )
    } else {
      // The parameter types mirror the 42 constructor parameters in order, using primitive types
      // where the property is a non-null Int or Boolean. They are followed by the two Int masks
      // and the marker class that Kotlin adds to a default-argument constructor. Any change to
      // FormFields's parameters must be matched here and in the argument list below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: FormFields::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          ImageValidations::class.java,
          ImageValidations::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          FormFields.Meta::class.java, String::class.java, FormFields.SocialType::class.java,
          String::class.java, FormFields.OnChange::class.java, FormFields.CtaInfo::class.java,
          FormFields.Validation::class.java, FormFields.VerificationMeta::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java,
          Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that later reads skip the reflective lookup.
        constructorRef = it
      }
      // Arguments follow the same order. mask0 and mask1 tell the constructor which parameters to
      // replace with their defaults, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          label,
          imageUrl,
          placeholder,
          value,
          type,
          typeValues,
          selectedCountryCode,
          selectedIsoCode,
          key,
          helpText,
          keyCityId,
          required,
          isEnabled,
          validationRegex,
          imageValidation,
          typeValidation,
          errorMessage,
          color,
          isSelected,
          isConnected,
          id,
          influencerId,
          socialId,
          socialName,
          profileUrl,
          slug,
          profileImage,
          followerCount,
          postCount,
          meta,
          updatedAt,
          socialType,
          sdkName,
          onChange,
          ctaInfo,
          validation,
          verificationMeta,
          sdkIcon,
          isReadOnly,
          job,
          contentType,
          socialNameValue,
          mask0,
          mask1,
          null,
      )
    }
  }

  /**
   * Writes all 42 keys under the same names used in options, with nested values going through
   * their own adapters. Whether keys with null values appear in the output depends on the writer's
   * null-serialization setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FormFields?) {
    if (value_ == null) {
      // A null FormFields is rejected here; callers that need to write null must use the
      // nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("placeholder")
    stringAdapter.toJson(writer, value_.placeholder)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("type_values")
    typeValuesAdapter.toJson(writer, value_.typeValues)
    writer.name("selected_country_code")
    stringAdapter.toJson(writer, value_.selectedCountryCode)
    writer.name("selected_iso_code")
    stringAdapter.toJson(writer, value_.selectedIsoCode)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("help_text")
    stringAdapter.toJson(writer, value_.helpText)
    writer.name("key_city_id")
    integerAdapter.toJson(writer, value_.keyCityId)
    writer.name("required")
    stringAdapter.toJson(writer, value_.required)
    writer.name("is_enabled")
    isEnabledAdapter.toJson(writer, value_.isEnabled)
    writer.name("validation_regex")
    stringAdapter.toJson(writer, value_.validationRegex)
    // The key is image_validations while the property is imageValidation. Both directions use this
    // same key, so the value survives a round trip.
    writer.name("image_validations")
    imageValidationsAdapter.toJson(writer, value_.imageValidation)
    writer.name("type_validation")
    imageValidationsAdapter.toJson(writer, value_.typeValidation)
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("is_selected")
    isSelectedAdapter.toJson(writer, value_.isSelected)
    writer.name("is_connected")
    isConnectedAdapter.toJson(writer, value_.isConnected)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("influencerId")
    isSelectedAdapter.toJson(writer, value_.influencerId)
    writer.name("socialId")
    stringAdapter.toJson(writer, value_.socialId)
    writer.name("socialName")
    stringAdapter.toJson(writer, value_.socialName)
    writer.name("profileUrl")
    stringAdapter.toJson(writer, value_.profileUrl)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("profileImage")
    stringAdapter.toJson(writer, value_.profileImage)
    writer.name("followerCount")
    integerAdapter.toJson(writer, value_.followerCount)
    writer.name("postCount")
    integerAdapter.toJson(writer, value_.postCount)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("social_type")
    socialTypeAdapter.toJson(writer, value_.socialType)
    writer.name("sdk_name")
    stringAdapter.toJson(writer, value_.sdkName)
    writer.name("on_change")
    onChangeAdapter.toJson(writer, value_.onChange)
    writer.name("cta_info")
    ctaInfoAdapter.toJson(writer, value_.ctaInfo)
    writer.name("validation")
    validationAdapter.toJson(writer, value_.validation)
    writer.name("verification_meta")
    verificationMetaAdapter.toJson(writer, value_.verificationMeta)
    writer.name("sdk_icon")
    stringAdapter.toJson(writer, value_.sdkIcon)
    writer.name("is_read_only")
    integerAdapter.toJson(writer, value_.isReadOnly)
    writer.name("job")
    stringAdapter.toJson(writer, value_.job)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("social_name")
    stringAdapter.toJson(writer, value_.mSocialName)
    writer.endObject()
  }
}
