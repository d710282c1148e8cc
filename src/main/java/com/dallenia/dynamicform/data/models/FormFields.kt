/*
 * Models one form field that Moshi decodes from JSON and that can be passed between Android
 * components inside a Parcel. FormFields and each nested type write their properties in a fixed
 * order in writeToParcel. They read them back in that same order, either in a Parcel constructor
 * or in createFromParcel, and the CREATOR companion exposes that reading to Android. FormFields
 * writes its nested Meta, SocialType, OnChange, CtaInfo, Validation and VerificationMeta values
 * inline in its own stream, and VerificationMeta does the same with BadgeInfo and CtaInfo. A
 * Parcel stores no field names, so one value added, dropped or swapped on only one side shifts
 * every later read.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FormFields(
    @Json(name = "label") var label: String? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "placeholder") var placeholder: String? = null,
    @Json(name = "value") var value: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "type_values") var typeValues: List<FormTypeValue>? = null,
    @Json(name = "selected_country_code") var selectedCountryCode: String? = null,
    @Json(name = "selected_iso_code") var selectedIsoCode: String? = null,
    @Json(name = "key") var key: String? = null,
    @Json(name = "help_text") var helpText: String? = null,
    @Json(name = "key_city_id") var keyCityId: Int? = null,
    @Json(name = "required") var required: String? = null,
    @Json(name = "is_enabled") var isEnabled: String = "true",
    @Json(name = "validation_regex") var validationRegex: String? = null,
    @Json(name = "image_validations") var imageValidation: ImageValidations? = null,
    @Json(name = "type_validation") var typeValidation: ImageValidations? = null,
    @Json(name = "error_message") var errorMessage: String? = null,
    @Json(name = "color") var color: String? = null,
    @Json(name = "is_selected") var isSelected: Int = 0,
    @Json(name = "is_connected") var isConnected: Boolean = false,
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "influencerId") val influencerId: Int = 0,
    @Json(name = "socialId") val socialId: String? = "",
    @Json(name = "socialName") val socialName: String? = "",
    @Json(name = "profileUrl") val profileUrl: String? = "",
    @Json(name = "slug") val slug: String? = "",
    @Json(name = "profileImage") val profileImage: String? = "",
    @Json(name = "followerCount") val followerCount: Int? = 0,
    @Json(name = "postCount") val postCount: Int? = 0,
    @Json(name = "meta") val meta: Meta? = null,
    @Json(name = "updatedAt") val updatedAt: String? = "",
    @Json(name = "social_type") val socialType: SocialType? = null,
    @Json(name = "sdk_name") val sdkName: String? = "",
    @Json(name = "on_change") val onChange: OnChange? = null,
    @Json(name = "cta_info") val ctaInfo: CtaInfo? = null,
    @Json(name = "validation") val validation: Validation? = null,
    @Json(name = "verification_meta") val verificationMeta: VerificationMeta? = null,
    @Json(name = "sdk_icon") val sdkIcon: String? = "",
    @Json(name = "is_read_only") val isReadOnly: Int? = 0,
    @Json(name = "job") val job: String? = null,
    @Json(name = "content_type") val contentType: String? = null,
    @Json(name = "social_name") val mSocialName: String? = null,
) : Parcelable {
    // When the JSON omits digit_count and pin_expiry they default to 4 and 60, and isVerified is
    // kept as a string rather than a boolean.
    @JsonClass(generateAdapter = true)
    @Keep
    data class Meta(
        @Json(name = "label") var label: String? = null,
        @Json(name = "placeholder") var placeholder: String? = null,
        @Json(name = "digit_count") var digitCount: Int = 4,
        @Json(name = "pin_expiry") var pinExpiry: Int = 60,
        @Json(name = "target_url") var targetUrl: String? = null,
        @Json(name = "target_title") var targetTitle: String? = null,
        @Json(name = "token") var token: String? = null,
        @Json(name = "is_verified") var isVerified: String? = "false"
    ) : Parcelable {
        /**
         * Reads two strings, two ints and then four strings, which is exactly the sequence
         * writeToParcel emits. A null written with writeString is read back as null, so the
         * nullable strings need no presence flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(placeholder)
            parcel.writeInt(digitCount)
            parcel.writeInt(pinExpiry)
            parcel.writeString(targetUrl)
            parcel.writeString(targetTitle)
            parcel.writeString(token)
            parcel.writeString(isVerified)
        }

        /**
         * Returning 0 declares that no file descriptors or other special objects are carried in
         * this parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up when unmarshalling. newArray returns an array of nulls for the caller to fill.
         */
        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Its JSON keys mix snake_case and camelCase, and every field has a default, so a partial
    // object still decodes.
    @JsonClass(generateAdapter = true)
    @Keep
    data class SocialType(
        @Json(name = "sdk_icon") var sdkIcon: String? = null,
        @Json(name = "sdk_name") var sdkName: String? = null,
        @Json(name = "socialName") var socialName: String? = null,
        @Json(name = "profileImage") var profileImage: String? = null,
        @Json(name = "info") var info: String? = null,
        @Json(name = "type") var type: String? = null,
        @Json(name = "followerCount") var followerCount: Int = 0,
        @Json(name = "influencerId") var influencerId: String? = null,
        @Json(name = "isConnected") var isConnected: Boolean = false
    ) : Parcelable {
        /**
         * The last int is converted back with != 0, so any non-zero value becomes true, matching
         * the 1/0 that writeToParcel writes for isConnected.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        /**
         * The order here must match the constructor: six strings, followerCount, influencerId,
         * then the connected flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sdkIcon)
            parcel.writeString(sdkName)
            parcel.writeString(socialName)
            parcel.writeString(profileImage)
            parcel.writeString(info)
            parcel.writeString(type)
            parcel.writeInt(followerCount)
            parcel.writeString(influencerId)
            parcel.writeInt(if (isConnected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SocialType> {
            override fun createFromParcel(parcel: Parcel): SocialType {
                return SocialType(parcel)
            }

            override fun newArray(size: Int): Array<SocialType?> {
                return arrayOfNulls(size)
            }
        }
    }

    // All three properties are non-null and have no defaults, so the generated adapter rejects a
    // badge object that lacks any of these keys.
    @JsonClass(generateAdapter = true)
    @Keep
    data class BadgeInfo(
        @Json(name = "type") val type: String,
        @Json(name = "icon") val icon: String,
        @Json(name = "label") val label: String
    ) : Parcelable {
        /**
         * Each !! throws if a null string sits at that position, which can only happen when the
         * stream is misaligned, because writeToParcel only ever writes these non-null values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(icon)
            parcel.writeString(label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BadgeInfo> {
            override fun createFromParcel(parcel: Parcel): BadgeInfo {
                return BadgeInfo(parcel)
            }

            override fun newArray(size: Int): Array<BadgeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Only source_info is optional; label and message must be present and non-null in the JSON.
    @JsonClass(generateAdapter = true)
    @Keep
    data class CtaInfo(
        @Json(name = "label") val label: String,
        @Json(name = "source_info") val sourceInfo: String?,
        @Json(name = "message") val message: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(sourceInfo)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CtaInfo> {
            override fun createFromParcel(parcel: Parcel): CtaInfo {
                return CtaInfo(parcel)
            }

            override fun newArray(size: Int): Array<CtaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JsonClass(generateAdapter = true)
    @Keep
    data class VerificationMeta(
        @Json(name = "verification_type") var verificationType: String,
        @Json(name = "badge_info") val badgeInfo: List<BadgeInfo>,
        @Json(name = "cta_info") val ctaInfo: CtaInfo
    ) : Parcelable {
        /**
         * The badge list is read as a count followed by that many BadgeInfo records, with no
         * presence flag, and the CtaInfo record follows directly after it. For example, two badges
         * give: the type string, the int 2, three strings per badge, then three CtaInfo strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ArrayList<BadgeInfo>().apply {
                repeat(parcel.readInt()) {
                    add(BadgeInfo.createFromParcel(parcel))
                }
            },
            CtaInfo.createFromParcel(parcel)
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The size is written before the badges so that the constructor's repeat knows how many
         * records to read. An empty list writes 0 and comes back as an empty ArrayList.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(verificationType)
            parcel.writeInt(badgeInfo.size)
            badgeInfo.forEach {
                it.writeToParcel(parcel, flags)
            }
            ctaInfo.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<VerificationMeta> {
            override fun createFromParcel(parcel: Parcel): VerificationMeta {
                return VerificationMeta(parcel)
            }

            override fun newArray(size: Int): Array<VerificationMeta?> {
                return arrayOfNulls(size)
            }
        }

    }

    // min and max fall back to 0 and 100 when they are absent, but unit has no default. Nothing
    // here checks that min is not greater than max.
    @JsonClass(generateAdapter = true)
    @Keep
    data class Validation(
        @Json(name = "min") val min: Int = 0,
        @Json(name = "max") val max: Int = 100,
        @Json(name = "unit") val unit: String
    ) : Parcelable {
        /**
         * The read order must match writeToParcel: min, max, then unit.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(min)
            parcel.writeInt(max)
            parcel.writeString(unit)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Validation> {
            override fun createFromParcel(parcel: Parcel): Validation {
                return Validation(parcel)
            }

            override fun newArray(size: Int): Array<Validation?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Both properties are required; a missing target_url or keys makes decoding fail.
    @JsonClass(generateAdapter = true)
    @Keep
    data class OnChange(
        @Json(name = "target_url") val targetUrl: String,
        @Json(name = "keys") val keys: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(targetUrl)
            parcel.writeString(keys)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OnChange> {
            override fun createFromParcel(parcel: Parcel): OnChange {
                return OnChange(parcel)
            }

            override fun newArray(size: Int): Array<OnChange?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are written after a 0/1 flag telling whether they are present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString already encodes null by itself, so these plain string fields are written
        // without the presence flag that nullable ints and objects need.
        parcel.writeString(label)
        parcel.writeString(imageUrl)
        parcel.writeString(placeholder)
        parcel.writeString(value)
        parcel.writeString(type)
        // The list is encoded as a presence flag, then its size, then each element. A list of 3
        // writes 1, 3 and three entries; an empty list writes 1, 0 and is read back as an empty
        // list rather than null.
        if (typeValues == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(typeValues!!.size)
            typeValues!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(selectedCountryCode)
        parcel.writeString(selectedIsoCode)
        parcel.writeString(key)
        parcel.writeString(helpText)
        // The flag lets a null city id and a real id of 0 be told apart when read back.
        if (keyCityId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            keyCityId?.let { parcel.writeInt(it) }
        }
        parcel.writeString(required)
        // isEnabled cannot be null, and createFromParcel applies !! at this position.
        parcel.writeString(isEnabled)
        parcel.writeString(validationRegex)
        if (imageValidation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            imageValidation?.writeToParcel(parcel, flags)
        }
        if (typeValidation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            typeValidation?.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorMessage)
        parcel.writeString(color)
        // isSelected is a plain int and isConnected is stored as 1 or 0; neither gets a presence
        // flag because neither can be null.
        parcel.writeInt(isSelected)
        parcel.writeInt(if (isConnected) 1 else 0)
        // id defaults to 0 but is nullable, because the JSON can send null, so it still needs the
        // flag.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // influencerId is a non-null Int and is written bare, unlike the flagged nullable ints
        // around it.
        parcel.writeInt(influencerId)
        parcel.writeString(socialId)
        parcel.writeString(socialName)
        parcel.writeString(profileUrl)
        parcel.writeString(slug)
        parcel.writeString(profileImage)
        if (followerCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            followerCount?.let { parcel.writeInt(it) }
        }
        if (postCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            postCount?.let { parcel.writeInt(it) }
        }
        // Nested objects are written inline through their own writeToParcel, so no class name is
        // stored. The reader must call the matching CREATOR at exactly this position.
        if (meta == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            meta?.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        if (socialType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            socialType?.writeToParcel(parcel, flags)
        }
        parcel.writeString(sdkName)
        if (onChange == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            onChange?.writeToParcel(parcel, flags)
        }
        if (ctaInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ctaInfo?.writeToParcel(parcel, flags)
        }
        if (validation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            validation?.writeToParcel(parcel, flags)
        }
        // This writes the verification type, the badge count, every badge and the CtaInfo, all
        // inside this stream, before sdkIcon.
        if (verificationMeta == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            verificationMeta?.writeToParcel(parcel, flags)
        }
        parcel.writeString(sdkIcon)
        if (isReadOnly == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            isReadOnly?.let { parcel.writeInt(it) }
        }
        // A new property has to be written and read at the same position on both sides, for
        // example both appended after mSocialName.
        parcel.writeString(job)
        parcel.writeString(contentType)
        parcel.writeString(mSocialName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormFields> {
        /**
         * The arguments are positional, in primary-constructor order, and that order coincides
         * with the write order. Each nullable entry first consumes its 0/1 flag and reads the
         * value only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): FormFields {
            return FormFields(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<FormTypeValue>().apply {
                    repeat(parcel.readInt()) {
                        // parcelableCreator obtains the CREATOR of FormTypeValue, and each
                        // iteration reads one element written by that element's writeToParcel.
                        add(kotlinx.parcelize.parcelableCreator<FormTypeValue>().createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ImageValidations>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<ImageValidations>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Meta.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SocialType.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OnChange.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CtaInfo.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Validation.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VerificationMeta.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Android uses newArray when it unparcels arrays of FormFields; the slots start as null.
         */
        override fun newArray(size: Int): Array<FormFields?> {
            return arrayOfNulls(size)
        }
    }
}
