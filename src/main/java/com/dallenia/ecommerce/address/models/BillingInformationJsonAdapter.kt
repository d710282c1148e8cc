/*
 * Converts BillingInformation to and from JSON objects for Moshi, using the same snake_case keys
 * as the @Json annotations. fromJson matches each key to its index in options, reads the value
 * with one of three shared delegate adapters, and clears that index's bit in mask0. If every key
 * appeared, it calls the constructor directly. Otherwise it calls the cached default-arguments
 * constructor so missing properties take their declared defaults. toJson writes all fifteen keys
 * in a fixed order.
 */
package com.dallenia.ecommerce.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.internal.DefaultConstructorMarker

class BillingInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingInformation>() {
    /**
     * selectName returns a position in this list, so the order here must match the case numbers 0
     * to 14 in fromJson and the bit assigned to each case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address_id",
        "address_field",
        "sub_district",
        "postal_code",
        "district",
        "province",
        "country",
        "country_code",
        "iso_code",
        "mobile_number",
        "mobile_number_verified",
        "email",
        "email_verified",
        "full_name",
        "sync_with_profile"
    )
    /**
     * One String adapter serves all eleven String properties; the last argument names a property
     * only for Moshi's own reporting.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * javaObjectType gives java.lang.Integer, which can hold null, so the property's nullability
     * is kept.
     */
    private val addressIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "addressId"
    )

    /**
     * Shared by the three Boolean properties, boxed for the same reason as the Int adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "mobileNumberVerified"
    )

    @Volatile
    private var constructorCache: Constructor<BillingInformation>? = null

    override fun fromJson(reader: JsonReader): BillingInformation {
        reader.beginObject()
        var addressId: Int? = null
        var address: String? = null
        var subDistrict: String? = null
        var postalCode: String? = null
        var district: String? = null
        var province: String? = null
        var country: String? = null
        var countryCode: String? = null
        var isoCode: String? = null
        var mobileNumber: String? = null
        var mobileNumberVerified: Boolean? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var fullName: String? = null
        var syncWithProdile: Boolean? = null
        // Starts with all bits set; bit i is cleared when option i is read. For example, reading
        // only address_id and email clears bits 0 and 11 and leaves the rest set.
        var mask0 = -1
        while (reader.hasNext()) {
            // Returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key's value is skipped too, so extra fields in the payload are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so a present null counts as
                    // supplied rather than defaulted.
                    addressId = addressIdAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subDistrict = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    district = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    province = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    isoCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    mobileNumberVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    emailVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    syncWithProdile = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
            }
        }
        reader.endObject()
        // All 15 properties were read, so no default values are needed
        if (mask0 == -32768) {
            return BillingInformation(
                addressId,
                address,
                subDistrict,
                postalCode,
                district,
                province,
                country,
                countryCode,
                isoCode,
                mobileNumber,
                mobileNumberVerified,
                email,
                emailVerified,
                fullName,
                syncWithProdile
            )
        } else {
            // At least one key was absent, so defaults must be applied through reflection.
            var constructor: Constructor<BillingInformation>? = constructorCache
            if (constructor == null) {
                // Matches Kotlin's synthetic default-arguments constructor: the fifteen property
                // types in declaration order, then an int bitmask and a DefaultConstructorMarker.
                // Boolean::class.javaObjectType is java.lang.Boolean, which matches the nullable
                // Boolean parameters.
                constructor = BillingInformation::class.java.getDeclaredConstructor(
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorCache = constructor
            }
            // Each bit still set in mask0 makes the constructor use that parameter's declared
            // default instead of the passed value. If address_id was missing, bit 0 stays set and
            // addressId gets its default of null. The marker argument is passed as null.
            return constructor.newInstance(
                addressId,
                address,
                subDistrict,
                postalCode,
                district,
                province,
                country,
                countryCode,
                isoCode,
                mobileNumber,
                mobileNumberVerified,
                email,
                emailVerified,
                fullName,
                syncWithProdile,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BillingInformation?
    ) {
        // A null BillingInformation throws NullPointerException here; callers that need to write
        // null must wrap this adapter with nullSafe().
        Objects.requireNonNull<Any?>(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every property, null or not, is handed to its delegate adapter, always in the same key
        // order as options.
        writer.beginObject()
        writer.name("address_id")
        addressIdAdapter.toJson(
            writer,
            value_!!.addressId
        )
        writer.name("address_field")
        stringAdapter.toJson(
            writer,
            value_.address
        )
        writer.name("sub_district")
        stringAdapter.toJson(
            writer,
            value_.subDistrict
        )
        writer.name("postal_code")
        stringAdapter.toJson(
            writer,
            value_.postalCode
        )
        writer.name("district")
        stringAdapter.toJson(
            writer,
            value_.district
        )
        writer.name("province")
        stringAdapter.toJson(
            writer,
            value_.province
        )
        writer.name("country")
        stringAdapter.toJson(
            writer,
            value_.country
        )
        writer.name("country_code")
        stringAdapter.toJson(
            writer,
            value_.countryCode
        )
        writer.name("iso_code")
        stringAdapter.toJson(
            writer,
            value_.isoCode
        )
        writer.name("mobile_number")
        stringAdapter.toJson(
            writer,
            value_.mobileNumber
        )
        writer.name("mobile_number_verified")
        booleanAdapter.toJson(
            writer,
            value_.mobileNumberVerified
        )
        writer.name("email")
        stringAdapter.toJson(
            writer,
            value_.email
        )
        writer.name("email_verified")
        booleanAdapter.toJson(
            writer,
            value_.emailVerified
        )
        writer.name("full_name")
        stringAdapter.toJson(
            writer,
            value_.fullName
        )
        writer.name("sync_with_profile")
        booleanAdapter.toJson(
            writer,
            value_.syncWithProfile
        )
        // Closes the object opened by beginObject; each name call above must be followed by
        // exactly one value before this.
        writer.endObject()
    }

    /**
     * Returns the fixed label "GeneratedJsonAdapter(BillingInformation)" for logs and debugging.
     */
    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("BillingInformation").append(')')
        return sb.toString()
    }
}
