/*
 * Converts EVouchers to and from JSON, mapping sixteen keys to properties of the same name, except
 * that the "disabled" key maps to isDisabled. fromJson accepts keys in any order and records each
 * key it sees in a bitmask. When all sixteen keys are present, it calls the primary constructor
 * directly. Otherwise it reflectively calls Kotlin's synthetic defaults constructor, so each
 * missing property gets its data class default. toJson hands all sixteen properties to the writer
 * in a fixed order, and constructorRef caches the reflective lookup across calls.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class EVouchersJsonAdapter(moshi: Moshi) : JsonAdapter<EVouchers>() {
    /**
     * Each key's index in this list is the number returned by selectName and matched by the
     * branches in fromJson. An unknown key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "providerName", "providerLogo",
            "providerSubcategoryName", "code", "type", "benefit", "status", "disabled", "startDate", "endDate",
            "leftCount", "vipCreditImage", "spendCredits", "description", "equivalentCredits")

    /**
     * One Int adapter is shared by the four int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Typed as String?, so a JSON null becomes a null property instead of an error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "providerName")

    /**
     * Volatile makes a constructor cached by one thread visible to the others. Two threads racing
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EVouchers>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EVouchers").append(')')
    }

    override fun fromJson(reader: JsonReader): EVouchers {
        // All bits start set, and each key that is read clears its bit (bit i for option index i).
        // With all sixteen keys present, the low 16 bits are cleared, which leaves 0xFFFF0000.
        var mask = -1
        // These locals are only placeholders. For a missing key, the defaults constructor ignores
        // the placeholder and uses the data class default, so a missing id becomes -1, not 0.
        var id = 0
        var providerName: String? = null
        var providerLogo: String? = null
        var providerSubcategoryName: String? = null
        var code: String? = null
        var type: String? = null
        var benefit: String? = null
        var status = 0
        var isDisabled = 0
        var startDate: String? = null
        var endDate: String? = null
        var leftCount: String? = null
        var vipCreditImage: String? = null
        var spendCredits: String? = null
        var description: String? = null
        var equivalentCredits = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for an int property throws a JsonDataException that
                    // names the property and the JSON key.
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }

                //providerName
                1 -> {
                    providerName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                //providerLogo
                2 -> {
                    providerLogo = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    providerSubcategoryName = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    code = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    benefit = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    // Here the property name (isDisabled) and the JSON key (disabled) differ, and
                    // the error reports both.
                    isDisabled = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisabled", "disabled", reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    startDate = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    endDate = stringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    leftCount = stringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    vipCreditImage = stringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    spendCredits = stringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    equivalentCredits = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equivalentCredits", "equivalentCredits", reader)
                    mask = mask and 32768.inv()
                }

                -1 -> {
                    // Drops the unknown key and its value, including any nested object, so parsing
                    // continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if "code" is absent, bit 4 (16) stays set and mask becomes 0xFFFF0010, so
        // the defaults path is taken.
        if (mask == 0xffff0000.toInt()) {
            return EVouchers(id, providerName, providerLogo, providerSubcategoryName, code, type, benefit, status,
                    isDisabled, startDate, endDate, leftCount, vipCreditImage, spendCredits, description,
                    equivalentCredits)
        } else {
            // This signature is the 16 property types followed by an Int bitmask and the
            // DefaultConstructorMarker. It must change in step with the data class constructor.
            val localConstructor: Constructor<EVouchers> = this.constructorRef ?: EVouchers::class.java.getDeclaredConstructor(Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit in mask tells the constructor to replace that argument with its
            // declared default. The trailing null fills the marker slot.
            return localConstructor.newInstance(id, providerName, providerLogo, providerSubcategoryName, code, type, benefit, status, isDisabled, startDate, endDate, leftCount, vipCreditImage, spendCredits, description,
                    equivalentCredits, mask, null)
        }
    }

    /**
     * A top-level null is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EVouchers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null strings are still passed to stringAdapter. Whether their keys then appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("providerName")
        this.stringAdapter.toJson(writer, value_.providerName)
        writer.name("providerLogo")
        this.stringAdapter.toJson(writer, value_.providerLogo)
        writer.name("providerSubcategoryName")
        this.stringAdapter.toJson(writer, value_.providerSubcategoryName)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("benefit")
        this.stringAdapter.toJson(writer, value_.benefit)
        writer.name("status")
        this.intAdapter.toJson(writer, value_.status)
        // Written under "disabled" to match option index 8 in fromJson, so the value survives a
        // round trip.
        writer.name("disabled")
        this.intAdapter.toJson(writer, value_.isDisabled)
        writer.name("startDate")
        this.stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        this.stringAdapter.toJson(writer, value_.endDate)
        writer.name("leftCount")
        stringAdapter.toJson(writer, value_.leftCount)
        writer.name("vipCreditImage")
        stringAdapter.toJson(writer, value_.vipCreditImage)
        writer.name("spendCredits")
        stringAdapter.toJson(writer, value_.spendCredits)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("equivalentCredits")
        intAdapter.toJson(writer, value_.equivalentCredits)

        writer.endObject()
    }
}
