/*
 * Converts ContactDetails to and from JSON with Moshi, using the snake_case keys listed in
 * options. fromJson reads each known key into a local and clears one bit per property in mask to
 * record which keys were seen. When all six keys are present it uses the plain constructor. When
 * some are absent it uses Kotlin's defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package com.dallenia.ecommerce.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

class ContactDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ContactDetails>() {
    /**
     * The position in this list is what selectName returns, and each position matches one when
     * branch and one mask bit, so index 0 clears bit 0 and index 5 clears bit 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "fullname",
            "email",
            "is_email_verified",
            "phone",
            "selected_phone_country_code",
            "is_phone_verified",
        )

    /**
     * One adapter is shared by all three String properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fullName",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "emailVerified",
        )

    private val countryOptionAdapter: JsonAdapter<CountryOption?> =
        moshi.adapter(
            CountryOption::class.java,
            emptySet(),
            "phoneCountryInfo",
        )

    @Volatile
    private var constructorRef: Constructor<ContactDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ContactDetails"})"

    override fun fromJson(reader: JsonReader): ContactDetails {
        var fullName: String? = null
        var email: String? = null
        var emailVerified: Boolean? = null
        var mobileNumber: String? = null
        var phoneCountryInfo: CountryOption? = null
        var mobileNumberVerified: Boolean? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // value are both skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and its bit stays cleared.
                    fullName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    emailVerified = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    phoneCountryInfo =
                        countryOptionAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    mobileNumberVerified = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark properties missing from the JSON; those go through the defaults constructor.
        return if (mask == 0xffffffc0.toInt()) {
            ContactDetails(fullName, email, emailVerified, mobileNumber,
                phoneCountryInfo, mobileNumberVerified)
        } else {
            val localConstructor: Constructor<ContactDetails> =
                this.constructorRef ?: ContactDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    CountryOption::class.java,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Each set bit in mask tells the defaults constructor to ignore the argument passed
            // and use the declared default instead. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                fullName,
                email,
                emailVerified,
                mobileNumber,
                phoneCountryInfo,
                mobileNumberVerified,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ContactDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullname")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("is_email_verified")
        booleanAdapter.toJson(writer, value.emailVerified)
        writer.name("phone")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("selected_phone_country_code")
        countryOptionAdapter.toJson(writer, value.phoneCountryInfo)
        writer.name("is_phone_verified")
        booleanAdapter.toJson(writer, value.mobileNumberVerified)
        writer.endObject()
    }
}
