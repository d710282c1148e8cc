/*
 * Converts between JSON objects and Ribbon instances for Moshi. fromJson reads the five keys in
 * any order and uses a mask to track only whether "designation_type" appeared. It then calls the
 * constructor directly or, when that key was missing, calls Kotlin's defaults constructor through
 * reflection so the declared default of 0 applies. toJson writes all five keys in table order.
 */
package com.dallenia.notifications.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class RibbonJsonAdapter(moshi: Moshi) : JsonAdapter<Ribbon>() {
    /**
     * Indexes here are the when branches in fromJson; "designation_type" sits at index 1, which is
     * why its branch clears bit 1.
     */
    @JvmField
    val options: JsonReader.Options

    @JvmField
    val stringAdapter: JsonAdapter<String?>

    @JvmField
    val intAdapter: JsonAdapter<Int>

    /**
     * Filled on the first Ribbon whose JSON lacks "designation_type" and reused afterwards;
     * concurrent first calls may each store an equivalent constructor.
     */
    @Volatile
    @JvmField
    var constructorCache: Constructor<Ribbon>? = null

    init {
        val options = JsonReader.Options.of(
            "designation",
            "designation_type",
            "designation_color_code",
            "designation_text_color_code",
            "designation_color_code_old"
        )
        this.options = options

        this.stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "designation")

        this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "designationType")
    }

    override fun fromJson(reader: JsonReader): Ribbon {
        reader.beginObject()
        var designation: String? = null
        // Starts at 0, not null, because newInstance must unbox it into an int even when the mask
        // tells the constructor to use the default.
        var designationType: Int? = 0
        var designationColorCode: String? = null
        var designationTextColorCode: String? = null
        var designationTextColorCodeOld: String? = null
        // Only bit 1 is ever cleared, and -1 and -3 gives -3. The string keys need no bit because
        // their parameters have no default, so missing ones are simply passed as null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unmatched name is skipped before its value so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> designation = this.stringAdapter.fromJson(reader)
                1 -> {
                    designationType = this.intAdapter.fromJson(reader)
                    if (designationType == null) {
                        throw Util.unexpectedNull(
                            "designationType",
                            "designation_type",
                            reader
                        )
                    }
                    mask = mask and -3
                }

                2 -> designationColorCode = this.stringAdapter.fromJson(reader)
                3 -> designationTextColorCode = this.stringAdapter.fromJson(reader)
                4 -> designationTextColorCodeOld = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -3 means "designation_type" was read, so the one defaulted parameter already has a
        // value.
        if (mask == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            return Ribbon(
                designation,
                designationType!!,
                designationColorCode,
                designationTextColorCode,
                designationTextColorCodeOld
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<Ribbon>? = this.constructorCache
            if (localConstructor == null) {
                val cl = String::class.java
                val cl2 = Int::class.javaPrimitiveType
                // The signature is the five declared parameters in declaration order, then the int
                // mask, then the marker type.
                val constructor: Constructor<Ribbon> = Ribbon::class.java.getDeclaredConstructor(
                    cl,
                    cl2,
                    cl,
                    cl,
                    cl,
                    cl2,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorCache = constructor
                localConstructor = constructor
            }
            // Here mask is -1: bit 1 makes the constructor substitute 0 for designationType, and
            // the other set bits have no effect because those parameters have no defaults.
            val result = localConstructor.newInstance(
                designation,
                designationType,
                designationColorCode,
                designationTextColorCode,
                designationTextColorCodeOld,
                mask,
                null /* DefaultConstructorMarker */
            )
            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Ribbon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in table order, with the designationTextColorCodeOld value under
        // "designation_color_code_old".
        writer.beginObject()
        writer.name("designation")
        stringAdapter.toJson(writer, value_.designation)
        writer.name("designation_type")
        intAdapter.toJson(writer, value_.designationType)
        writer.name("designation_color_code")
        stringAdapter.toJson(writer, value_.designationColorCode)
        writer.name("designation_text_color_code")
        stringAdapter.toJson(writer, value_.designationTextColorCode)
        writer.name("designation_color_code_old")
        stringAdapter.toJson(writer, value_.designationTextColorCodeOld)
        writer.endObject()
    }

    public override fun toString(): String {
        // 28 is the exact length of "GeneratedJsonAdapter(Ribbon)": 21 + 6 + 1 characters.
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Ribbon").append(')')
        return sb.toString()
    }
}
