/*
 * Converts ShippingDetails to and from JSON with Moshi without reflecting over its fields.
 * fromJson walks the object's keys and matches each against options by index. It stores the value
 * in a local and clears that field's bit in mask0. Afterwards, the bits still set decide whether
 * the plain constructor can be called or the default-argument constructor must fill in missing
 * parameters. isSelected is set on the result after construction, and toJson writes every field,
 * including isSelected, in the same key order as options.
 */
package com.dallenia.ecommerce.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingDetails>() {
    /**
     * The index in this list is the value selectName returns, so the when branches in fromJson
     * depend on this order; isSelected uses its property name rather than a snake_case key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address_id",
            "address_type", "address_field", "sub_district", "postal_code", "district", "province",
            "country", "mobile_number", "country_code", "iso_code", "full_name", "email",
            "is_default", "isSelected")

    /**
     * Uses the object Int type, so a JSON null maps to a null addressId.
     */
    private val addressIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "addressId")

    /**
     * This one adapter reads and writes all thirteen string fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "addressType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isSelected")

    @Volatile
    private var constructorCache: Constructor<ShippingDetails>? = null

    override fun fromJson(reader: JsonReader): ShippingDetails {
        var addressId: Int? = null
        var addressType: String? = null
        var address: String? = null
        var subDistrict: String? = null
        var postalCode: String? = null
        var district: String? = null
        var province: String? = null
        var country: String? = null
        var mobileNumber: String? = null
        var countryCode: String? = null
        var isoCode: String? = null
        var fullName: String? = null
        var email: String? = null
        var isDefault: String? = null
        var isSelected: Boolean? = null
        // Starts with all 32 bits set; branch i clears bit i when key i is read, so a set bit
        // among the low 14 marks a constructor parameter that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addressId = addressIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addressType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    address = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subDistrict = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    district = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    province = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    mobileNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isoCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    isDefault = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                // isSelected has no mask bit because it is not a constructor parameter; a JSON
                // null here throws instead of clearing it.
                14 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSelected", "isSelected", reader)
                }
            }
        }
        reader.endObject()
        val result: ShippingDetails
        // 0xffffc000 is the mask with bits 0 to 13 cleared, meaning all fourteen parameters were
        // present. Example: JSON with only address_id and email leaves mask0 at 0xffffeffe, so the
        // else branch runs and the other twelve fields take their defaults.
        if (mask0 == 0xffffc000.toInt()) {
            // Every constructor parameter was read, so no defaults are needed
            result = ShippingDetails(
                addressId = addressId,
                addressType = addressType,
                address = address,
                subDistrict = subDistrict,
                postalCode = postalCode,
                district = district,
                province = province,
                country = country,
                mobileNumber = mobileNumber,
                countryCode = countryCode,
                isoCode = isoCode,
                fullName = fullName,
                email = email,
                isDefault = isDefault
            )
        } else {
            // The lookup asks for the fourteen values plus an Int mask and the marker type, which
            // is the shape of Kotlin's default-argument constructor; two threads racing here may
            // each look it up, and each finds the same constructor.
            val localConstructor: Constructor<ShippingDetails> = constructorCache ?:
                    ShippingDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also  {
                constructorCache = it
            }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults; the trailing null fills the marker slot.
            result = localConstructor.newInstance(
                addressId,
                addressType,
                address,
                subDistrict,
                postalCode,
                district,
                province,
                    country,
                    mobileNumber,
                    countryCode,
                    isoCode,
                    fullName,
                    email,
                    isDefault,
                    mask0,
                    null
            )
        }
        // An absent isSelected keeps the false set by the property initializer.
        result.isSelected = isSelected ?: result.isSelected
        return result
    }

    /**
     * Fields are written in a fixed order, and whether a null field's key is kept or dropped
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ShippingDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address_id")
        addressIdAdapter.toJson(writer, value.addressId)
        writer.name("address_type")
        stringAdapter.toJson(writer, value.addressType)
        writer.name("address_field")
        stringAdapter.toJson(writer, value.address)
        writer.name("sub_district")
        stringAdapter.toJson(writer, value.subDistrict)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("mobile_number")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.name("country_code")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("iso_code")
        stringAdapter.toJson(writer, value.isoCode)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("is_default")
        stringAdapter.toJson(writer, value.isDefault)
        writer.name("isSelected")
        // isSelected is written here and read back by fromJson, so it survives a JSON round trip
        // but not a parcel round trip.
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type; 37 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ShippingDetails").append(')')
        }
}
