/*
 * Converts SectionData to and from JSON with Moshi. fromJson reads each key named in options
 * through a delegate adapter and clears one mask bit for each key seen. It builds the object with
 * the primary constructor when all five keys were present; otherwise it uses a cached reflective
 * constructor that applies defaults for the rest. toJson names all five keys in options order.
 */
package com.velvovan.rewards.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SectionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionData>() {
    /**
     * The index in this list is what selectName returns, so it must line up with the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "transaction_date",
        "transaction_type",
        "transaction_value",
        "meta"
    )
    /**
     * Shared by title, transactionDate and transactionType.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )
    /**
     * Uses the boxed Integer type so that a JSON null can be read into the nullable
     * transactionValue.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "transactionValue"
    )
    private val metaDataAdapter: JsonAdapter<SectionMetaData?> = moshi.adapter(
        SectionMetaData::class.java,
        emptySet(),
        "metaData"
    )

    /**
     * Caches the default-arguments constructor after its first lookup; concurrent first calls may
     * each store an equivalent one.
     */
    @Volatile
    private var constructorCache: Constructor<SectionData>? = null

    override fun fromJson(reader: JsonReader): SectionData {
        var title: String? = null
        var transactionDate: String? = null
        var transactionType: String? = null
        var transactionValue: Int? = null
        var metaData: SectionMetaData? = null
        // Bits 0x1 (title) to 0x10 (meta) are cleared as the keys are read, including keys whose
        // value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value, so extra fields do
            // not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    transactionDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    transactionType = stringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    transactionValue = integerAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    metaData = metaDataAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 (-32) means all five low bits were cleared, so no default is needed.
        if (mask == 0xFFFFFFE0.toInt()) {
            return SectionData(
                title = title,
                transactionDate = transactionDate,
                transactionType = transactionType,
                transactionValue = transactionValue,
                metaData = metaData
            )
        } else {
            // For {"title":"x"} the mask is 0xFFFFFFFE, and the default-arguments constructor
            // takes it with a null marker and uses null defaults for the four absent properties;
            // Integer::class.java matches the boxed Int? parameter.
            val localConstructorRef = constructorCache ?: SectionData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    SectionMetaData::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also {
                    constructorCache = it
                }

            return localConstructorRef.newInstance(
                title,
                transactionDate,
                transactionType,
                transactionValue,
                metaData,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SectionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("transaction_date")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("transaction_type")
        stringAdapter.toJson(writer, value_.transactionType)
        writer.name("transaction_value")
        integerAdapter.toJson(writer, value_.transactionValue)
        writer.name("meta")
        metaDataAdapter.toJson(writer, value_.metaData)
        writer.endObject()
    }

    /**
     * Capacity 33 is 21 for the prefix, 11 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SectionData").append(')')
    }
}
