/*
 * Reads and writes ParentTownChildInfo as a flat JSON object of 21 keys through Moshi. fromJson
 * matches each key by its index in options, decodes it with one of three shared adapters and
 * clears the bit of that index in a presence mask. When the object ends, a mask showing every key
 * seen builds the object through its primary constructor. Otherwise the Kotlin default-argument
 * constructor is found by reflection, cached, and given the mask so that absent properties take
 * their declared defaults. toJson writes the same 21 keys in the same order.
 */
package com.dallenia.utils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Bridges JSON and object conversions.
 *
 * Converts JSON to object instances and back again.
 *
 * Wrap with [JsonAdapter.nullSafe] to write null values.
 *
 */
internal class ParentTownChildInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ParentTownChildInfo>() {
    /**
     * Position in this list is the index selectName returns, and that index is the when branch,
     * the mask bit and the constructor parameter position; inserting a key in the middle shifts
     * every later branch and bit, so the constructor argument order must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name", "gender", "dob", "id", "image", "user_id", "insertedTime",
            "first_name", "last_name", "date_of_delivery", "birth_timezone", "blood_type", "hospital_name", "days_in_hospital",
            "birth_type", "birth_height", "birth_weight", "head_circumference", "is_jaundice", "is_initial_breastfeeding","is_nicu"
    )

    /**
     * One nullable String adapter serves every string property; the "name" argument only labels
     * the adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built for primitive int and shared by id, user_id and is_initial_breastfeeding, which are
     * all non-null properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Uses the boxed Long type so that insertedTime can be null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "insertedTime")

    /**
     * Looking up the default-argument constructor by reflection is done on first need and then
     * reused; volatile makes a constructor resolved on one thread visible to the others.
     */
    @Volatile
    private var cachedConstructor: Constructor<ParentTownChildInfo>? = null

    /**
     * Keys may arrive in any order, a repeated key keeps its last value, and keys not in options
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): ParentTownChildInfo {
        var name: String? = null
        var gender: String? = null
        var dob: String? = null
        // Starts at 0 rather than null so the non-null arguments below always have a value; when
        // id is absent its mask bit stays set and the constructor replaces this 0 with the
        // declared default.
        var id: Int? = 0
        var image: String? = null
        var userId: Int? = 0
        var insertedTime: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfDelivery: String? = null
        var birthTimezone: String? = null
        var bloodType: String? = null
        var hospitalName: String? = null
        var daysInHospital: String? = null
        var birthType: String? = null
        var birthHeight: String? = null
        var birthWeight: String? = null
        var headCircumference: String? = null
        var isJaundice: String? = null
        var isInitialBreastfeeding: Int? = 0
        var isNicu: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = 0xffffffff.toInt()


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still counts as present: the bit is cleared and null
                    // is passed, overriding any default.
                    name = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    gender = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    dob = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    // A null id is rejected rather than defaulted, unlike the nullable string
                    // properties.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    userId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "user_id", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    insertedTime = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    dateOfDelivery = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    birthTimezone = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    bloodType = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    hospitalName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    daysInHospital = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    birthType = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }

                15 -> {
                    birthHeight = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    birthWeight = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    headCircumference = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }

                18 -> {
                    isJaundice = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    // As with id and user_id, a null here is rejected instead of falling back to a
                    // default.
                    isInitialBreastfeeding = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInitialBreastfeeding", "is_initial_breastfeeding", reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    isNicu = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }
                -1 -> {
                    // selectName returns -1 for keys not in options; both the name and the value
                    // must be consumed to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 20 are ever cleared, so 0xffe00000 means all 21 keys were seen. Example:
        // if only "image" is missing, bit 4 stays set, the mask is 0xffe00010, and the constructor
        // path runs.
        return if (mask == 0xffe00000.toInt()) {

            // The !! cannot fail because these three locals start at 0 and every branch that
            // assigns them throws on null.
            ParentTownChildInfo (
                    name, gender, dob, id!!, image, userId!!, insertedTime, firstName, lastName,
                    dateOfDelivery, birthTimezone, bloodType, hospitalName, daysInHospital, birthType,
                    birthHeight, birthWeight, headCircumference, isJaundice, isInitialBreastfeeding!!, isNicu
            )
        } else {

            // Missing properties fall back to their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: ParentTownChildInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    String::class.java, Int::class.javaPrimitiveType!!, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    String::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor so later partial objects skip reflection. It is declared
                // with the 21 property types in order, then an Int mask, then the marker type, and
                // must match the class exactly or the lookup throws.
                this.cachedConstructor = it
            }
            // Arguments follow property order, then the mask marking which parameters take their
            // defaults, then null for the marker parameter.
            localConstructor.newInstance(
                    name, gender, dob, id, image, userId, insertedTime, firstName, lastName,
                    dateOfDelivery, birthTimezone, bloodType, hospitalName, daysInHospital, birthType,
                    birthHeight, birthWeight, headCircumference, isJaundice, isInitialBreastfeeding, isNicu,
                    mask, null
            )
        }

    }
    /**
     * Writes all 21 keys in the order of options, each through the same adapter fromJson uses to
     * read it.
     */
    override fun toJson(writer: JsonWriter, value_: ParentTownChildInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("gender")
        stringAdapter.toJson(writer, value_.gender)
        writer.name("dob")
        stringAdapter.toJson(writer, value_.dob)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("insertedTime")
        // insertedTime may be null and goes through the boxed Long adapter.
        longAdapter.toJson(writer, value_.insertedTime)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("date_of_delivery")
        stringAdapter.toJson(writer, value_.dateOfDelivery)
        writer.name("birth_timezone")
        stringAdapter.toJson(writer, value_.birthTimezone)
        writer.name("blood_type")
        stringAdapter.toJson(writer, value_.bloodType)
        writer.name("hospital_name")
        stringAdapter.toJson(writer, value_.hospitalName)
        writer.name("days_in_hospital")
        stringAdapter.toJson(writer, value_.daysInHospital)
        writer.name("birth_type")
        stringAdapter.toJson(writer, value_.birthType)
        writer.name("birth_height")
        stringAdapter.toJson(writer, value_.birthHeight)
        writer.name("birth_weight")
        stringAdapter.toJson(writer, value_.birthWeight)
        writer.name("head_circumference")
        stringAdapter.toJson(writer, value_.headCircumference)
        writer.name("is_jaundice")
        stringAdapter.toJson(writer, value_.isJaundice)
        writer.name("is_initial_breastfeeding")
        intAdapter.toJson(writer, value_.isInitialBreastfeeding)
        writer.name("is_nicu")
        stringAdapter.toJson(writer, value_.isNicu)
        writer.endObject()
    }

    override fun toString(): String {
        // The builder capacity is only a size hint; the result is
        // GeneratedJsonAdapter(ParentTownChildInfo).
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ParentTownChildInfo").append(')').toString()
    }
}
